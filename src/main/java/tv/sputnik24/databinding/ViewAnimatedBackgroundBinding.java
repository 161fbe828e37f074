/*
 * Binds view_animated_background, a ConstraintLayout holding three circle ImageViews and a
 * RealtimeBlurView. The inflate overloads create the tree and pass it to bind. bind checks the
 * four children in order and returns a binding that exposes the root and the three ImageViews.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances built through bind have all three circle fields pointing at views found under the
 * root.
 */
public final class ViewAnimatedBackgroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircleLeft;

  @NonNull
  public final ImageView ivCircleMiddle;

  @NonNull
  public final ImageView ivCircleRight;

  public ViewAnimatedBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircleLeft, @NonNull ImageView ivCircleMiddle,
      @NonNull ImageView ivCircleRight) {
    this.rootView = rootView;
    this.ivCircleLeft = ivCircleLeft;
    this.ivCircleMiddle = ivCircleMiddle;
    this.ivCircleRight = ivCircleRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimatedBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. With attachToParent true and no parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_animated_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimatedBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCircleLeft;
      ImageView ivCircleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleLeft == null) {
        break missingId;
      }

      id = R.id.ivCircleMiddle;
      ImageView ivCircleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleMiddle == null) {
        break missingId;
      }

      id = R.id.ivCircleRight;
      ImageView ivCircleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleRight == null) {
        break missingId;
      }

      // realtimeBlurView is looked up last. A layout without it fails here after the three circles
      // were found, and the binding keeps no field for it.
      id = R.id.realtimeBlurView;
      RealtimeBlurView realtimeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView == null) {
        break missingId;
      }

      return new ViewAnimatedBackgroundBinding((ConstraintLayout) rootView, ivCircleLeft,
          ivCircleMiddle, ivCircleRight);
    }
    // getResourceName turns the saved int id into package:type/name text, so the error names the
    // exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
