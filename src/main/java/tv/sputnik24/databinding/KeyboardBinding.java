/*
 * Checks that an inflated keyboard view tree contains every key it needs before wrapping it. bind
 * looks up 49 Key children and four SystemKey children by resource id, one after another. It then
 * either returns a KeyboardBinding holding just the root, or throws a NullPointerException naming
 * the first id it could not find. Callers supply an already inflated root, and bind is the only
 * factory that runs the checks. The binding keeps no state beyond rootView, which getRoot hands
 * back unchanged.
 */
package tv.sputnik24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.keyboard.Key;
import tv.sputnik24.ui.view.keyboard.SystemKey;

/**
 * Holds only the root view; bind uses its key lookups purely as presence checks and keeps none of
 * the found views as fields.
 */
public final class KeyboardBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned by getRoot; it may be any View type, since nothing in
   * this class casts it.
   */
  @NonNull
  public final View rootView;

  /**
   * Stores the root as given without looking anything up, so a binding built this way has not been
   * through the key checks in bind.
   */
  public KeyboardBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  /**
   * Satisfies ViewBinding by returning the same root instance that was passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the 53 required children in a fixed order and stops at the first absent one, so a
   * layout lacking several keys reports only the earliest in that order. For example, if both btn2
   * and btn15 are missing, btn15 is reported, because btn15 is checked before btn2.
   */
  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the throw below,
    // while full success leaves through the return at the end. The code after the block therefore
    // runs only on failure, and id then holds the id that failed.
    missingId: {
      // id is reassigned before each lookup so that, at the moment of a break, it names exactly
      // the view that was not found.
      id = R.id.btn1;
      // The cast is applied before the null test. A null result passes the cast unchanged, but a
      // view with this id that is not a Key throws ClassCastException here instead of the
      // missing-view error.
      Key btn1 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // Ids are checked in name order as text rather than numeric order, so btn10 through btn19
      // come right after btn1 and before btn2.
      id = R.id.btn10;
      Key btn10 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Key btn11 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Key btn12 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Key btn13 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Key btn14 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Key btn15 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      Key btn16 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      Key btn17 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      Key btn18 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      Key btn19 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Key btn2 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn20;
      Key btn20 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn21;
      Key btn21 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      Key btn22 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn23;
      Key btn23 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn24;
      Key btn24 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn25;
      Key btn25 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn26;
      Key btn26 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn27;
      Key btn27 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn28;
      Key btn28 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn29;
      Key btn29 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn29 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Key btn3 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn30;
      Key btn30 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn31;
      Key btn31 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn31 == null) {
        break missingId;
      }

      id = R.id.btn32;
      Key btn32 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn33;
      Key btn33 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.btn34;
      Key btn34 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn35;
      Key btn35 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn35 == null) {
        break missingId;
      }

      id = R.id.btn36;
      Key btn36 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn36 == null) {
        break missingId;
      }

      id = R.id.btn37;
      Key btn37 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn37 == null) {
        break missingId;
      }

      id = R.id.btn38;
      Key btn38 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn38 == null) {
        break missingId;
      }

      id = R.id.btn39;
      Key btn39 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn39 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Key btn4 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      // btn40 through btn48 are the highest numbered keys required; with btn1 to btn39 that makes
      // 48 numbered keys, plus btnABC for 49 Key lookups.
      id = R.id.btn40;
      Key btn40 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn40 == null) {
        break missingId;
      }

      id = R.id.btn41;
      Key btn41 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn41 == null) {
        break missingId;
      }

      id = R.id.btn42;
      Key btn42 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn42 == null) {
        break missingId;
      }

      id = R.id.btn43;
      Key btn43 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn44;
      Key btn44 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn44 == null) {
        break missingId;
      }

      id = R.id.btn45;
      Key btn45 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn45 == null) {
        break missingId;
      }

      id = R.id.btn46;
      Key btn46 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn46 == null) {
        break missingId;
      }

      id = R.id.btn47;
      Key btn47 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn47 == null) {
        break missingId;
      }

      id = R.id.btn48;
      Key btn48 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn48 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Key btn5 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Key btn6 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Key btn7 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Key btn8 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Key btn9 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // btnABC is cast to an ordinary Key, unlike the four ids that follow, whose views must be
      // SystemKey instances.
      id = R.id.btnABC;
      Key btnABC = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btnABC == null) {
        break missingId;
      }

      // From here on each lookup casts to SystemKey, so a view carrying one of these ids must be a
      // SystemKey or the cast throws.
      id = R.id.btnBackspace;
      SystemKey btnBackspace = (SystemKey) ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btnCapsLock;
      SystemKey btnCapsLock = (SystemKey) ViewBindings.findChildViewById(rootView, id);
      if (btnCapsLock == null) {
        break missingId;
      }

      id = R.id.btnMainAction;
      SystemKey btnMainAction = (SystemKey) ViewBindings.findChildViewById(rootView, id);
      if (btnMainAction == null) {
        break missingId;
      }

      // btnSpace is the last of the 53 checks; if it alone is absent, all 52 earlier lookups have
      // already run before the exception.
      id = R.id.btnSpace;
      SystemKey btnSpace = (SystemKey) ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; only the root is wrapped.
      return new KeyboardBinding(rootView);
    }
    // Turns the failing numeric id into its full resource name in the package:type/entry form, so
    // the message identifies the view. This local String shares the label's name, which is legal
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null return promise for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
