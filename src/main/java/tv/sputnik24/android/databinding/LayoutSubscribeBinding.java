/*
 * Inflates or binds the subscription screen and exposes all seven of its children: a subscribe
 * button, a loading bar, an error text and four text views for the description, status, support
 * details and title. inflate creates the tree and passes it to bind. bind checks the children one
 * by one and builds the binding only when every one was found. A missing child ends bind with an
 * exception naming that child.
 */
package tv.sputnik24.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSubscribeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar pbLoading;

  public final TextView tvErrorMessage;

  public final MaterialButton bSubscribe;

  public final TextView tvSubscribeStatus;

  public final TextView tvSubDesc;

  public final TextView tvSupportAddress;

  public final TextView tvTitle;

  /**
   * Parameters come sorted by ID name, starting with bSubscribe, which differs from the field
   * order; each is still stored under the field of the same name.
   */
  public LayoutSubscribeBinding(LinearLayout rootView, MaterialButton bSubscribe,
      ProgressBar pbLoading, TextView tvErrorMessage, TextView tvSubDesc, TextView 
      tvSubscribeStatus, TextView tvSupportAddress, TextView tvTitle) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.tvErrorMessage = tvErrorMessage;
    this.bSubscribe = bSubscribe;
    this.tvSubscribeStatus = tvSubscribeStatus;
    this.tvSubDesc = tvSubDesc;
    this.tvSupportAddress = tvSupportAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutSubscribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSubscribeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for layout params but is not attached by the inflater.
    // The explicit addView below does that, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSubscribeBinding bind(View rootView) {
    int id;
    // Lookups run in the constructor's parameter order. If, for example, bSubscribe and tvTitle
    // are both absent, the break at the first check leaves id as R.id.bSubscribe, and only that
    // child is reported.
    missingId: {
      id = R.id.bSubscribe;
      MaterialButton bSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bSubscribe == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvSubDesc;
      TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      id = R.id.tvSubscribeStatus;
      TextView tvSubscribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.tvSupportAddress;
      TextView tvSupportAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportAddress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is reached only after all seven children were
      // found.
      return new LayoutSubscribeBinding((LinearLayout) rootView, bSubscribe, pbLoading,
          tvErrorMessage, tvSubDesc, tvSubscribeStatus, tvSupportAddress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
