/*
 * Wraps the phone-confirmation layout in a holder whose final fields point at its two buttons, the
 * keyboard and the new-phone text view. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and either builds the holder or throws, naming the first
 * id it could not find. Callers keep the instance and reach the layout through getRoot or the
 * public fields, which cannot be reassigned after construction.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

/**
 * When built through bind, each field refers to a view found inside the same inflated tree, so the
 * fields and getRoot describe one layout instance.
 */
public final class FragmentPhoneConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartButton2 btnCancel;

  @NonNull
  public final SmartButton2 btnConfirmPhone;

  @NonNull
  public final Keyboard2 keyboard;

  @NonNull
  public final TextView tvNewPhone;

  public FragmentPhoneConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull SmartButton2 btnCancel, @NonNull SmartButton2 btnConfirmPhone,
      @NonNull Keyboard2 keyboard, @NonNull TextView tvNewPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirmPhone = btnConfirmPhone;
    this.keyboard = keyboard;
    this.tvNewPhone = tvNewPhone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the view passed to bind, cast to LinearLayout; this is the view a caller adds to its
    // container or returns as the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root's layout parameters from the XML are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root and not the parent;
    // the parent still supplies layout parameters, and attaching happens only below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmBinding bind(@NonNull View rootView) {
    // Views without a field are still required to be present in the layout.
    int id;
    // Each failed lookup breaks out of this labeled block to one shared error path; id always
    // holds the id tried last, so it names the first missing view.
    missingId: {
      id = R.id.btnCancel;
      // The cast throws ClassCastException if the view carrying this id is not a SmartButton2, so
      // a type change in the layout fails here instead of returning null.
      SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirmPhone;
      SmartButton2 btnConfirmPhone = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPhone == null) {
        break missingId;
      }

      id = R.id.code0;
      TextView code0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code0 == null) {
        break missingId;
      }

      id = R.id.code1;
      TextView code1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      TextView code2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      TextView code3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      LinearLayout containerButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.keyboard;
      Keyboard2 keyboard = (Keyboard2) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pbEditingText;
      ProgressBar pbEditingText = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbEditingText == null) {
        break missingId;
      }

      id = R.id.tvNewPhone;
      TextView tvNewPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhone == null) {
        break missingId;
      }

      id = R.id.tvNewPhoneSubTitle;
      TextView tvNewPhoneSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPhoneSubTitle == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a layout whose root is not a LinearLayout passes all
      // lookups and then fails here with ClassCastException.
      return new FragmentPhoneConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirmPhone,
          keyboard, tvNewPhone);
    }
    // Example: if btnConfirmPhone is absent, id still equals R.id.btnConfirmPhone, getResourceName
    // gives a name of the form package:id/btnConfirmPhone, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
