/*
 * Wraps the exit-confirmation layout so callers reach its action and cancel SmartButton2 views and
 * its error TextView through final fields instead of repeated lookups. Both inflate overloads end
 * in bind. bind checks each required child in turn and builds the binding only when all three are
 * found. Otherwise it throws, naming the first ID it could not find.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class DialogExitConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartButton2 btnAction;

  @NonNull
  public final SmartButton2 btnCancel;

  @NonNull
  public final TextView tvError;

  public DialogExitConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnAction, @NonNull SmartButton2 btnCancel,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching happens only when asked, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_exit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the first absent child. For example,
    // btnCancel is named when btnAction exists but btnCancel does not.
    int id;
    missingId: {
      id = R.id.btnAction;
      SmartButton2 btnAction = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new DialogExitConfirmBinding((ConstraintLayout) rootView, btnAction, btnCancel,
          tvError);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
