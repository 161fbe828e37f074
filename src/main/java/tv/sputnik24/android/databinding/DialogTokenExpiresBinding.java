/*
 * Binds dialog_token_expires, a LinearLayout root with two required buttons, bGoToAuth and bSkip.
 * bind finds both once, and they are kept as fields.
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

/** Binding for dialog_token_expires.xml. */
public final class DialogTokenExpiresBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bGoToAuth;

  public final TextView bSkip;

  private DialogTokenExpiresBinding(LinearLayout rootView, TextView bGoToAuth, TextView bSkip) {
    this.rootView = rootView;
    this.bGoToAuth = bGoToAuth;
    this.bSkip = bSkip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTokenExpiresBinding inflate(LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the root keeps no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  public static DialogTokenExpiresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching means the returned view is the layout root, not
    // parent. Its layout params suit parent.
    View root = inflater.inflate(R.layout.dialog_token_expires, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTokenExpiresBinding bind(View rootView) {
    int id;
    // A missing bGoToAuth stops the search before bSkip is looked up. So the error always names
    // the first absent view in this order.
    missingId: {
      id = R.id.bGoToAuth;
      TextView bGoToAuth = ViewBindings.findChildViewById(rootView, id);
      if (bGoToAuth == null) {
        break missingId;
      }
      id = R.id.bSkip;
      TextView bSkip = ViewBindings.findChildViewById(rootView, id);
      if (bSkip == null) {
        break missingId;
      }
      return new DialogTokenExpiresBinding((LinearLayout) rootView, bGoToAuth, bSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
