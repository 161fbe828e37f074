/*
 * Binds the smart_edit_text layout, rooted at a LinearLayout, and exposes the cursor, cursorHint,
 * scroll and tvEditText views as final fields. inflate creates the view tree and optionally
 * attaches it to parent. bind then looks up each child in a fixed order, stops at the first absent
 * one and throws with that child's resource name.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class SmartEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View cursor;

  @NonNull
  public final View cursorHint;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView tvEditText;

  public SmartEditTextBinding(@NonNull LinearLayout rootView, @NonNull View cursor,
      @NonNull View cursorHint, @NonNull HorizontalScrollView scroll,
      @NonNull TextView tvEditText) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.cursorHint = cursorHint;
    this.scroll = scroll;
    this.tvEditText = tvEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smart_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cursor;
      View cursor = ViewBindings.findChildViewById(rootView, id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.cursorHint;
      View cursorHint = ViewBindings.findChildViewById(rootView, id);
      if (cursorHint == null) {
        break missingId;
      }

      // The root itself fills the customEditText role. It is cast before the remaining lookups, so
      // a root that is not a LinearLayout fails with ClassCastException even if later children are
      // missing.
      LinearLayout customEditText = (LinearLayout) rootView;

      // customEditText2 is a separate LinearLayout below the root. It must be present for bind to
      // succeed, but the binding does not keep it.
      id = R.id.customEditText2;
      LinearLayout customEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (customEditText2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvEditText;
      TextView tvEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvEditText == null) {
        break missingId;
      }

      return new SmartEditTextBinding(customEditText, cursor, cursorHint, scroll,
          tvEditText);
    }
    // Reached only through a break, where id names the failed lookup. With cursor found but
    // cursorHint absent, the message reads Missing required view with ID: followed by the
    // cursorHint resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
