/*
 * Validates that an already inflated view contains five required children, a button, a frame, a
 * guideline, an icon and a text view, and returns a binding that holds only the root. The children
 * are looked up in a fixed order. The first one not found ends the search and is named in the
 * thrown exception.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutLikeViewTextBinding implements ViewBinding {
  public final View rootView;

  public LayoutLikeViewTextBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutLikeViewTextBinding bind(View rootView) {
    int id;
    // If, say, the frame is missing, id still holds R.id.frame when the break fires, and the
    // guideline, icon and text view checks never run.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutLikeViewTextBinding(rootView);
    }
    // The resource name of the last ID tried goes into the message, so only the first missing
    // child is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
