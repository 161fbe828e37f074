/*
 * Checks that an already inflated view contains a title text view and returns a binding that keeps
 * just the root.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutTitleEditTextBinding implements ViewBinding {
  public final View rootView;

  public LayoutTitleEditTextBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutTitleEditTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleEditTextBinding(rootView);
    }
    // The ID is converted to its resource name, so the exception names tvTitle rather than a
    // number; it is the only child this bind can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
