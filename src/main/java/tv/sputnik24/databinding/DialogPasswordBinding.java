/*
 * Binds the password-entry layout, whose root is a LinearLayout, and exposes the send button, the
 * custom edit text, the on-screen Keyboard2 and the llEditing container. bind checks seven child
 * IDs in a fixed order. Three of them, the search icon, the progress bar and the title text, must
 * exist for binding to succeed but are not kept as fields. Any absent ID stops the checks and
 * raises a NullPointerException carrying that ID's resource name.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartButton2 btnSend;

  @NonNull
  public final CustomEditText customEditText;

  @NonNull
  public final Keyboard2 keyboard;

  @NonNull
  public final LinearLayout llEditing;

  public DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull SmartButton2 btnSend,
      @NonNull CustomEditText customEditText, @NonNull Keyboard2 keyboard,
      @NonNull LinearLayout llEditing) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.customEditText = customEditText;
    this.keyboard = keyboard;
    this.llEditing = llEditing;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. After a break it therefore names the first failing
    // view, e.g. ivEditSearchIcon when btnSend and customEditText were both found.
    int id;
    missingId: {
      id = R.id.btnSend;
      SmartButton2 btnSend = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.customEditText;
      CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      // The icon only has to be present; after this check the reference is dropped.
      id = R.id.ivEditSearchIcon;
      ImageView ivEditSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditSearchIcon == null) {
        break missingId;
      }

      id = R.id.keyboard;
      Keyboard2 keyboard = (Keyboard2) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llEditing;
      LinearLayout llEditing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditing == null) {
        break missingId;
      }

      // Like the icon, the progress bar and title below are presence checks only.
      id = R.id.pbEditingText;
      ProgressBar pbEditingText = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbEditingText == null) {
        break missingId;
      }

      id = R.id.tvEditingTitle;
      TextView tvEditingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException even
      // after all seven lookups succeed.
      return new DialogPasswordBinding((LinearLayout) rootView, btnSend, customEditText, keyboard,
          llEditing);
    }
    // getResourceName converts the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
