/*
 * Checks that an already inflated view holds two required children, an edit-text widget and an
 * error text view, and wraps only the root in a binding.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.edit_text.StateEditText;

import androidx.viewbinding.ViewBinding;

public final class LayoutErrorMessageEditTextBinding implements ViewBinding {
  public final View rootView;

  public LayoutErrorMessageEditTextBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutErrorMessageEditTextBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first child not
    // found; the later checks then never run.
    missingId: {
      id = R.id.stateEditText;
      StateEditText stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      return new LayoutErrorMessageEditTextBinding(rootView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing child rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
