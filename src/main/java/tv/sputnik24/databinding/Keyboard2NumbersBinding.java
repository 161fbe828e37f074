/*
 * Binds the numeric keyboard layout by checking that each of eleven key IDs exists under the root
 * as a Key2, stopping at the first one absent. Only the root and the delete key are kept, and bind
 * throws an exception naming the missing ID if any check fails.
 */
package tv.sputnik24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.keyboard.Key2;

/**
 * Holds just two final references; the digit keys are checked by bind but not kept.
 */
public final class Keyboard2NumbersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Key2 btnDelete;

  /**
   * Stores both arguments without checking them; bind is the path that ensures they are non-null.
   */
  public Keyboard2NumbersBinding(@NonNull View rootView, @NonNull Key2 btnDelete) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Keyboard2NumbersBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and reaches the throw, with id still set to the key
    // that was not found.
    missingId: {
      id = R.id.btn1;
      Key2 btn1 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      Key2 btn10 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      // btn2 is checked after btn10 because IDs follow name order; if both btn2 and btn5 are
      // absent, btn2 is the one reported.
      id = R.id.btn2;
      Key2 btn2 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Key2 btn3 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Key2 btn4 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Key2 btn5 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Key2 btn6 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Key2 btn7 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Key2 btn8 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Key2 btn9 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Key2 btnDelete = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Reached only when all eleven checks passed; only btnDelete is stored as a key field.
      return new Keyboard2NumbersBinding(rootView, btnDelete);
    }
    // id holds the failing ID, for example R.id.btn5 when only that key is absent; it is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
