/*
 * Wraps an already inflated view holding a bubble text and four triangle ImageViews, so callers
 * can reach each one by field. bind searches for the triangles in LB, LT, RB, RT order and then
 * the text, and throws with the first missing id. There is no inflate, and the root can be any
 * View.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewLearnBubbleBinding implements ViewBinding {
  /**
   * Kept as a plain View, so getRoot returns the same view that was passed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivTriangleLB;

  @NonNull
  public final ImageView ivTriangleLT;

  @NonNull
  public final ImageView ivTriangleRB;

  @NonNull
  public final ImageView ivTriangleRT;

  @NonNull
  public final TextView tvBubbleText;

  /**
   * The four ImageView parameters share a type, so their order LB, LT, RB, RT must match exactly.
   * A swap still compiles but binds the wrong triangle.
   */
  public ViewLearnBubbleBinding(@NonNull View rootView, @NonNull ImageView ivTriangleLB,
      @NonNull ImageView ivTriangleLT, @NonNull ImageView ivTriangleRB,
      @NonNull ImageView ivTriangleRT, @NonNull TextView tvBubbleText) {
    this.rootView = rootView;
    this.ivTriangleLB = ivTriangleLB;
    this.ivTriangleLT = ivTriangleLT;
    this.ivTriangleRB = ivTriangleRB;
    this.ivTriangleRT = ivTriangleRT;
    this.tvBubbleText = tvBubbleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLearnBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTriangleLB;
      ImageView ivTriangleLB = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLB == null) {
        break missingId;
      }

      id = R.id.ivTriangleLT;
      ImageView ivTriangleLT = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleLT == null) {
        break missingId;
      }

      id = R.id.ivTriangleRB;
      ImageView ivTriangleRB = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRB == null) {
        break missingId;
      }

      id = R.id.ivTriangleRT;
      ImageView ivTriangleRT = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleRT == null) {
        break missingId;
      }

      id = R.id.tvBubbleText;
      TextView tvBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleText == null) {
        break missingId;
      }

      return new ViewLearnBubbleBinding(rootView, ivTriangleLB, ivTriangleLT, ivTriangleRB,
          ivTriangleRT, tvBubbleText);
    }
    // If all triangles exist but tvBubbleText does not, id is still R.id.tvBubbleText here, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
