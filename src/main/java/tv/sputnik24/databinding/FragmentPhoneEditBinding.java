/*
 * Binds the phone-editing layout to a holder exposing its cancel and set-phone buttons, the
 * delete-number row and icon, the custom edit text, the keyboard and the editing container. The
 * inflate overloads inflate the layout without attaching, optionally add it to a parent, and hand
 * the root to bind. bind checks twelve ids in order, stores eight of the found views and throws
 * with the resource name of the first absent one. The resulting object holds references only and
 * keeps no other state.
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

/**
 * Fields are final and set once by the constructor; when bind creates the instance, all of them
 * point into the tree rooted at rootView.
 */
public final class FragmentPhoneEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartButton2 btnCancel;

  @NonNull
  public final LinearLayout btnDeletePhoneNumber;

  @NonNull
  public final SmartButton2 btnSetNewPhone;

  @NonNull
  public final CustomEditText customEditText;

  @NonNull
  public final ImageView ivDeletePhoneNumber;

  @NonNull
  public final Keyboard2 keyboard;

  @NonNull
  public final LinearLayout llEditing;

  public FragmentPhoneEditBinding(@NonNull LinearLayout rootView,
      @NonNull SmartButton2 btnCancel, @NonNull LinearLayout btnDeletePhoneNumber,
      @NonNull SmartButton2 btnSetNewPhone, @NonNull CustomEditText customEditText,
      @NonNull ImageView ivDeletePhoneNumber, @NonNull Keyboard2 keyboard,
      @NonNull LinearLayout llEditing) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeletePhoneNumber = btnDeletePhoneNumber;
    this.btnSetNewPhone = btnSetNewPhone;
    this.customEditText = customEditText;
    this.ivDeletePhoneNumber = ivDeletePhoneNumber;
    this.keyboard = keyboard;
    this.llEditing = llEditing;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Hands back the LinearLayout root that bind received, which callers use as the view to
    // display.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view while still letting a
    // non-null parent supply layout parameters; attachment is then done by addView. A true flag
    // with a null parent ends in NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneEditBinding bind(@NonNull View rootView) {
    // Views without a field are still required to be present in the layout.
    int id;
    // A lookup that returns null jumps past the return to the error path below, with id still set
    // to the id that failed.
    missingId: {
      id = R.id.btnCancel;
      SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeletePhoneNumber;
      // Although named like a button, this view is cast to LinearLayout; any other widget type
      // under this id throws ClassCastException here.
      LinearLayout btnDeletePhoneNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoneNumber == null) {
        break missingId;
      }

      id = R.id.btnSetNewPhone;
      SmartButton2 btnSetNewPhone = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSetNewPhone == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      LinearLayout containerButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.customEditText;
      // CustomEditText is cast unchecked, so the layout must declare this id on that exact class
      // or a subclass of it.
      CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.ivDeletePhoneNumber;
      ImageView ivDeletePhoneNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoneNumber == null) {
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

      id = R.id.pbEditingText;
      ProgressBar pbEditingText = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbEditingText == null) {
        break missingId;
      }

      id = R.id.tvDeletePhoneNumber;
      TextView tvDeletePhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneSubTitle;
      TextView tvNewPhoneSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneTitle;
      TextView tvNewPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; this cast runs only after all twelve
      // lookups succeed.
      return new FragmentPhoneEditBinding((LinearLayout) rootView, btnCancel, btnDeletePhoneNumber,
          btnSetNewPhone, customEditText, ivDeletePhoneNumber, keyboard, llEditing);
    }
    // Example: with tvNewPhoneTitle missing, the last lookup breaks out, id equals
    // R.id.tvNewPhoneTitle, and the message names the resource as package:id/tvNewPhoneTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
