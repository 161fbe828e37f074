/*
 * Inflates or wraps the chat keyboard layout and checks it before use. Both inflate overloads
 * funnel into bind, which looks up 43 Key and two SystemKey children by id in a fixed order and
 * throws a NullPointerException naming the first one absent. On success the binding keeps the
 * GridLayout root plus four of the found views, btn1, btnABC, btnBackspace and btnSpace, as final
 * fields; the other keys are only checked for presence. The same checks run whether callers use
 * inflate with a LayoutInflater or pass an already inflated root to bind.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.keyboard.Key;
import tv.sputnik24.ui.view.keyboard.SystemKey;

/**
 * Holds references resolved once in bind; the fields are final, so they stay tied to the view tree
 * they were found in.
 */
public final class KeyboardChatBinding implements ViewBinding {
  /**
   * Typed as GridLayout, so bind requires the layout's root to be a GridLayout; getRoot widens it
   * back to View.
   */
  @NonNull
  public final GridLayout rootView;

  /**
   * btn1 is the only numbered key kept as a field; btn2 through btn42 are checked in bind but not
   * exposed.
   */
  @NonNull
  public final Key btn1;

  @NonNull
  public final Key btnABC;

  @NonNull
  public final SystemKey btnBackspace;

  @NonNull
  public final SystemKey btnSpace;

  /**
   * Performs no checks of its own; the non-null guarantees come from bind, which is also the path
   * both inflate methods use.
   */
  public KeyboardChatBinding(@NonNull GridLayout rootView, @NonNull Key btn1, @NonNull Key btnABC,
      @NonNull SystemKey btnBackspace, @NonNull SystemKey btnSpace) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btnABC = btnABC;
    this.btnBackspace = btnBackspace;
    this.btnSpace = btnSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflated root gets no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static KeyboardChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root rather than
    // the parent, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.keyboard_chat, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException. The view is attached before bind runs, so if a check then fails, the
    // view stays added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs. For example, a layout that has every key except
   * btnSpace passes 44 lookups and fails only at the 45th.
   */
  @NonNull
  public static KeyboardChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn1;
      Key btn1 = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // Order is by name as text, so btn10 to btn19 are checked before btn2; the first missing id
      // in this order is the one reported.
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

      // btn42 is the highest numbered key required here, giving 42 numbered keys, six fewer than
      // KeyboardBinding checks.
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

      id = R.id.btnABC;
      Key btnABC = (Key) ViewBindings.findChildViewById(rootView, id);
      if (btnABC == null) {
        break missingId;
      }

      // Only two SystemKey ids are required, btnBackspace and btnSpace; no caps lock or main
      // action key is looked up.
      id = R.id.btnBackspace;
      SystemKey btnBackspace = (SystemKey) ViewBindings.findChildViewById(rootView, id);
      if (btnBackspace == null) {
        break missingId;
      }

      id = R.id.btnSpace;
      SystemKey btnSpace = (SystemKey) ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      // The GridLayout cast runs only after all 45 lookups succeed. A root of another type that
      // has every key present therefore throws ClassCastException rather than the missing-view
      // error.
      return new KeyboardChatBinding((GridLayout) rootView, btn1, btnABC, btnBackspace, btnSpace);
    }
    // Reached only through a break, with id holding the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
