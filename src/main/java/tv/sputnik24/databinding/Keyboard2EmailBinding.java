/*
 * Binds the email keyboard layout to typed references for its keys. It uses the same letter and
 * control keys as the plain keyboard, plus btnAt, btnDotCom, btnDotRu, btnGmail and btnYandex. The
 * static bind method checks each required ID in a fixed order and stops at the first one absent
 * under the root. It then either returns a binding holding the root and fourteen keys or throws an
 * exception naming the absent ID. Lookups that are not kept in fields only have to succeed.
 */
package tv.sputnik24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.keyboard.Key2;

/**
 * Every field is final and assigned once in the constructor, so a binding never changes after
 * creation.
 */
public final class Keyboard2EmailBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Key2 btn1;

  @NonNull
  public final Key2 btn15;

  @NonNull
  public final Key2 btn16;

  @NonNull
  public final Key2 btn31;

  @NonNull
  public final Key2 btn32;

  @NonNull
  public final Key2 btnAbc123;

  @NonNull
  public final Key2 btnAt;

  @NonNull
  public final Key2 btnDelete;

  @NonNull
  public final Key2 btnDotCom;

  @NonNull
  public final Key2 btnDotRu;

  @NonNull
  public final Key2 btnGmail;

  @NonNull
  public final Key2 btnSpace;

  @NonNull
  public final Key2 btnSwitchLanguage;

  @NonNull
  public final Key2 btnYandex;

  public Keyboard2EmailBinding(@NonNull View rootView, @NonNull Key2 btn1, @NonNull Key2 btn15,
      @NonNull Key2 btn16, @NonNull Key2 btn31, @NonNull Key2 btn32, @NonNull Key2 btnAbc123,
      @NonNull Key2 btnAt, @NonNull Key2 btnDelete, @NonNull Key2 btnDotCom, @NonNull Key2 btnDotRu,
      @NonNull Key2 btnGmail, @NonNull Key2 btnSpace, @NonNull Key2 btnSwitchLanguage,
      @NonNull Key2 btnYandex) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btnAbc123 = btnAbc123;
    this.btnAt = btnAt;
    this.btnDelete = btnDelete;
    this.btnDotCom = btnDotCom;
    this.btnDotRu = btnDotRu;
    this.btnGmail = btnGmail;
    this.btnSpace = btnSpace;
    this.btnSwitchLanguage = btnSwitchLanguage;
    this.btnYandex = btnYandex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static Keyboard2EmailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can still read the last ID that was tried.
    int id;
    // A break from any check leaves this block before the return, so control reaches the throw
    // with id set to the missing key.
    missingId: {
      id = R.id.btn1;
      // findChildViewById returns null when no view below the root has this ID; a match of another
      // view type makes the cast throw ClassCastException instead.
      Key2 btn1 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      // btn10 is not passed to the constructor, but its absence still makes bind fail, as with the
      // other unkept btn lookups.
      Key2 btn10 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Key2 btn11 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Key2 btn12 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Key2 btn13 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Key2 btn14 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Key2 btn15 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      Key2 btn16 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      Key2 btn17 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      Key2 btn18 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      Key2 btn19 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn2;
      // The order is by name, so btn2 is checked after btn19; if btn2 and btn20 are both absent,
      // the message names btn2 because it is reached first.
      Key2 btn2 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn20;
      Key2 btn20 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn21;
      Key2 btn21 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      Key2 btn22 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn23;
      Key2 btn23 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn24;
      Key2 btn24 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn25;
      Key2 btn25 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn26;
      Key2 btn26 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn27;
      Key2 btn27 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn28;
      Key2 btn28 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn29;
      Key2 btn29 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn29 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Key2 btn3 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn30;
      Key2 btn30 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn31;
      // btn31 and btn32 become fields, joining btn1, btn15 and btn16 checked earlier.
      Key2 btn31 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn31 == null) {
        break missingId;
      }

      id = R.id.btn32;
      Key2 btn32 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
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

      id = R.id.btnAbc123;
      // From here on, every key checked is kept in a field, and each one is still required.
      Key2 btnAbc123 = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnAbc123 == null) {
        break missingId;
      }

      id = R.id.btnAt;
      // The email-specific keys are looked up in name order among the control keys, so a missing
      // btnAt is reported before a missing btnDelete.
      Key2 btnAt = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnAt == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Key2 btnDelete = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDotCom;
      Key2 btnDotCom = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnDotCom == null) {
        break missingId;
      }

      id = R.id.btnDotRu;
      Key2 btnDotRu = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnDotRu == null) {
        break missingId;
      }

      id = R.id.btnGmail;
      Key2 btnGmail = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnGmail == null) {
        break missingId;
      }

      id = R.id.btnSpace;
      Key2 btnSpace = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btnSwitchLanguage;
      Key2 btnSwitchLanguage = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchLanguage == null) {
        break missingId;
      }

      id = R.id.btnYandex;
      Key2 btnYandex = (Key2) ViewBindings.findChildViewById(rootView, id);
      if (btnYandex == null) {
        break missingId;
      }

      // Reached only when all checks passed; the fourteen kept keys are passed in the
      // constructor's parameter order.
      return new Keyboard2EmailBinding(rootView, btn1, btn15, btn16, btn31, btn32, btnAbc123, btnAt,
          btnDelete, btnDotCom, btnDotRu, btnGmail, btnSpace, btnSwitchLanguage, btnYandex);
    }
    // id is the ID whose lookup failed; if only btnYandex is absent it equals R.id.btnYandex, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so code that wants to handle a missing key must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
