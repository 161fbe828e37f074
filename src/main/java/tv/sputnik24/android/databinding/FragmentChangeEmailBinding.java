/*
 * Wraps the views of the change-email screen. inflate builds the layout and hands its root to
 * bind, which looks up each required child by id. bind then either returns a binding that holds
 * those children or throws an exception naming the first id it could not find. The layout's root
 * must be an OverscrollLayout, and the binding's fields are fixed once built.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.edit_text.TitleErrorMessageEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeEmailBinding implements ViewBinding {
  public final MaterialButton changeEmailButton;

  public final TitleErrorMessageEditText emailInput;

  public final TitleErrorMessageEditText passwordInput;

  public final OverscrollLayout root;

  public FragmentChangeEmailBinding(final OverscrollLayout root,
      final MaterialButton changeEmailButton, final TitleErrorMessageEditText emailInput,
      final TitleErrorMessageEditText passwordInput) {
    this.root = root;
    this.changeEmailButton = changeEmailButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Looks children up in a fixed order, and the labelled block exits at the first null, so only
   * the first missing view is reported. For example, if emailInput is absent, id still holds
   * R.id.emailInput when the block exits, and the message names that resource.
   */
  public static FragmentChangeEmailBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.bChangeEmail;
      final MaterialButton changeEmailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changeEmailButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      final TitleErrorMessageEditText emailInput = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      final TitleErrorMessageEditText passwordInput = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The layout must contain this container for bind to succeed, although the binding keeps no
      // field for it.
      id = R.id.rootContainer;
      final LinearLayout rootContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an OverscrollLayout.
      return new FragmentChangeEmailBinding((OverscrollLayout) rootView, changeEmailButton, emailInput, passwordInput);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChangeEmailBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeEmailBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so that it can supply layout
    // parameters. Attaching, if asked for, is done separately, and asking for it with a null
    // parent fails at parent.addView.
    final View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
