/*
 * Binds the item_userpic layout, a FrameLayout root that holds the cvUserpic card, the darkHover
 * view, the ivDone and ivUserpic images and the rlUserpic RelativeLayout. bind looks up those five
 * children in a fixed order and throws on the first one absent. Otherwise it keeps darkHover,
 * ivDone and ivUserpic as fields. Inflation always finishes through bind.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserpicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view with this ID without a cast.
   */
  @NonNull
  public final View darkHover;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivUserpic;

  public ItemUserpicBinding(@NonNull FrameLayout rootView, @NonNull View darkHover,
      @NonNull ImageView ivDone, @NonNull ImageView ivUserpic) {
    this.rootView = rootView;
    this.darkHover = darkHover;
    this.ivDone = ivDone;
    this.ivUserpic = ivUserpic;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; attaching is done by addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_userpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserpicBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the first missing one there for
    // the exception message; the order is cvUserpic, darkHover, ivDone, ivUserpic, then rlUserpic.
    missingId: {
      id = R.id.cvUserpic;
      CardView cvUserpic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUserpic == null) {
        break missingId;
      }

      id = R.id.darkHover;
      View darkHover = ViewBindings.findChildViewById(rootView, id);
      if (darkHover == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivUserpic;
      ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.rlUserpic;
      RelativeLayout rlUserpic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUserpic == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all five
      // lookups succeed.
      return new ItemUserpicBinding((FrameLayout) rootView, darkHover, ivDone, ivUserpic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
