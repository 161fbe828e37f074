package tv.sputnik24.android.databinding;

import ac.ApiResultUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.edit_text.TitleErrorMessageEditText;

import v1.ViewBinding;

/**
 * Views of fragment_change_password. The three password fields are all TitleErrorMessageEditText
 * and all required.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  public final ProgressButton changePasswordButton;

  public final TitleErrorMessageEditText newPasswordInput;

  public final TitleErrorMessageEditText oldPasswordInput;

  public final TitleErrorMessageEditText repeatNewPasswordInput;

  public final OverscrollLayout root;

  /**
   * The three inputs share one type, so swapping arguments still compiles but fills the wrong
   * fields. Keep the order new, old, repeat.
   */
  public FragmentChangePasswordBinding(final OverscrollLayout root,
      final ProgressButton changePasswordButton, final TitleErrorMessageEditText newPasswordInput,
      final TitleErrorMessageEditText oldPasswordInput,
      final TitleErrorMessageEditText repeatNewPasswordInput) {
    this.root = root;
    this.changePasswordButton = changePasswordButton;
    this.newPasswordInput = newPasswordInput;
    this.oldPasswordInput = oldPasswordInput;
    this.repeatNewPasswordInput = repeatNewPasswordInput;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Checks the button first and then the inputs. The first one not found is named in the thrown
   * exception, and later ones are not checked.
   */
  public static FragmentChangePasswordBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.bChangePassword;
      final ProgressButton changePasswordButton = (ProgressButton) ApiResultUtils.findViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.ViewIds.textInputNewPassword;
      final TitleErrorMessageEditText newPasswordInput = (TitleErrorMessageEditText) ApiResultUtils.findViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.ViewIds.textInputOldPassword;
      final TitleErrorMessageEditText oldPasswordInput = (TitleErrorMessageEditText) ApiResultUtils.findViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.ViewIds.textInputRepeatNewPassword;
      final TitleErrorMessageEditText repeatNewPasswordInput = (TitleErrorMessageEditText) ApiResultUtils.findViewById(rootView, id);
      if (repeatNewPasswordInput == null) {
        break missingId;
      }

      // Argument order must match the constructor, because the type checker cannot tell the three
      // inputs apart.
      return new FragmentChangePasswordBinding((OverscrollLayout) rootView, changePasswordButton, newPasswordInput, oldPasswordInput, repeatNewPasswordInput);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChangePasswordBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only and is attached manually. A null parent with
   * attachToParent true throws NullPointerException.
   */
  public static FragmentChangePasswordBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
