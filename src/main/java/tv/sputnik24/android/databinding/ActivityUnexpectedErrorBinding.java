/*
 * Binds the unexpected-error activity's layout, a LinearLayout root with a message text and an OK
 * button. bind looks both views up once, and they are then kept as fields.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.varni.vastushastraintelugu.R;

/** Binding for activity_unexpected_error.xml. */
public final class ActivityUnexpectedErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bOk;

  public final TextView tvMessage;

  private ActivityUnexpectedErrorBinding(LinearLayout rootView, TextView bOk, TextView tvMessage) {
    this.rootView = rootView;
    this.bOk = bOk;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUnexpectedErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUnexpectedErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout's own root, not the
    // parent. That root carries layout params that suit the parent.
    View root = inflater.inflate(R.layout.activity_unexpected_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUnexpectedErrorBinding bind(View rootView) {
    int id;
    // Views are checked in order, bOk then tvMessage. The first one absent stops the search, and
    // id still names it when the NullPointerException is built.
    missingId: {
      id = R.id.bOk;
      TextView bOk = ViewBindings.findChildViewById(rootView, id);
      if (bOk == null) {
        break missingId;
      }
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      return new ActivityUnexpectedErrorBinding((LinearLayout) rootView, bOk, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/name text. It throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
