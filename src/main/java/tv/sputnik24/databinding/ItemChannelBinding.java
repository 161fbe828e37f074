/*
 * Binds the item_channel layout with a ConstraintLayout root. bind requires a logo card, a logo
 * image and a channel name text to exist, checking them in that order. It then keeps only the root
 * in the holder, so children must be found again through getRoot when needed. A missing child
 * stops binding with an exception that names it.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChannelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrongly typed root shows up
      // as ClassCastException and not as a missing-view error.
      return new ItemChannelBinding((ConstraintLayout) rootView);
    }
    // id holds the ID of the failed lookup. For example, if the logo card is found but the image
    // is not, the message names ivChannelLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
