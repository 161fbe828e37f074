/*
 * Binds the item_userpic2 layout, a FrameLayout root that contains the cvUserpic card and the
 * ivUserpic image, and exposes the image. bind checks the card and then the image, throwing a
 * NullPointerException that names the first one absent. Both inflate methods finish by calling
 * bind.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserpic2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserpic;

  public ItemUserpic2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserpic) {
    this.rootView = rootView;
    this.ivUserpic = ivUserpic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserpic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserpic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params, but the root is not attached to it here;
    // addView below does that when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_userpic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserpic2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break from this block leaves it on the missing view's ID,
    // with cvUserpic checked before ivUserpic.
    missingId: {
      id = R.id.cvUserpic;
      CardView cvUserpic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUserpic == null) {
        break missingId;
      }

      id = R.id.ivUserpic;
      ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserpic == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; another root type throws ClassCastException even after
      // both lookups succeed.
      return new ItemUserpic2Binding((FrameLayout) rootView, ivUserpic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
