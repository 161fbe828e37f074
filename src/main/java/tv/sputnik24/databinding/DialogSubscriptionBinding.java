/*
 * Binds the subscription dialog layout and keeps only its ConstraintLayout root. bind requires a
 * ProgressBar, a SubscriptionView and a title TextView to be present, in that order, and throws
 * naming the first missing one. Callers that need those children must look them up through
 * getRoot.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SubscriptionView;

public final class DialogSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogSubscriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params, then attached only if asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These three lookups only confirm the children exist; none of the found views is stored.
      id = R.id.pbSubscription;
      ProgressBar pbSubscription = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSubscription == null) {
        break missingId;
      }

      id = R.id.subscriptionView;
      SubscriptionView subscriptionView = (SubscriptionView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionView == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDialogTitle;
      TextView tvSubscriptionDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDialogTitle == null) {
        break missingId;
      }

      // The root cast runs after every presence check, so a wrong root type throws
      // ClassCastException only when all three children were found.
      return new DialogSubscriptionBinding((ConstraintLayout) rootView);
    }
    // id holds the ID of the lookup that failed, e.g. subscriptionView when the progress bar was
    // found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
