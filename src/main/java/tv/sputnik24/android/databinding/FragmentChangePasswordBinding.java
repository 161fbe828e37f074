/*
 * Holds the views of the change-password screen: a progress button and three text inputs, found by
 * bind under an OverscrollLayout root. inflate produces that root from the layout and optionally
 * adds it to a parent before binding. Construction either yields every view or throws naming the
 * first absent id.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.edit_text.TitleErrorMessageEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangePasswordBinding implements ViewBinding {
  public final ProgressButton bChangePassword;

  public final TitleErrorMessageEditText newPasswordInput;

  public final TitleErrorMessageEditText oldPasswordInput;

  public final TitleErrorMessageEditText repeatNewPasswordInput;

  public final OverscrollLayout root;

  /**
   * The three inputs share a type, so swapping them here compiles silently. bind supplies them in
   * the order new, old, repeat, matching the ids it looked up.
   */
  public FragmentChangePasswordBinding(final OverscrollLayout root,
      final ProgressButton bChangePassword, final TitleErrorMessageEditText newPasswordInput,
      final TitleErrorMessageEditText oldPasswordInput,
      final TitleErrorMessageEditText repeatNewPasswordInput) {
    this.root = root;
    this.bChangePassword = bChangePassword;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.repeatNewPasswordInput = repeatNewPasswordInput;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * A null from any lookup breaks out of the labelled block, and id then still names that view, so
   * getResourceName turns it into the message. For example, a layout lacking textInputOldPassword
   * yields "Missing required view with ID: package:id/textInputOldPassword".
   */
  public static FragmentChangePasswordBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.bChangePassword;
      final ProgressButton bChangePassword = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (bChangePassword == null) {
        break missingId;
      }

      // Field names differ from the layout ids: newPasswordInput comes from textInputNewPassword,
      // and likewise for the other two inputs.
      id = R.id.textInputNewPassword;
      final TitleErrorMessageEditText newPasswordInput = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.textInputOldPassword;
      final TitleErrorMessageEditText oldPasswordInput = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.textInputRepeatNewPassword;
      final TitleErrorMessageEditText repeatNewPasswordInput = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordInput == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((OverscrollLayout) rootView, bChangePassword, newPasswordInput, oldPasswordInput, repeatNewPasswordInput);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChangePasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePasswordBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
