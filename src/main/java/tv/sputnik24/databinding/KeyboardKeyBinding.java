/*
 * Inflates or wraps a single key layout whose LinearLayout root must contain an ImageView ivKey
 * and a TextView tvKey. Both inflate overloads end in bind, which checks the two children in that
 * order and throws a NullPointerException naming the first absent id.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class KeyboardKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public KeyboardKeyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the key's own root, which bind then casts to
    // LinearLayout. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.keyboard_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivKey;
      ImageView ivKey = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. With ivKey present, a root that is not a
      // LinearLayout throws ClassCastException before tvKey is checked, while a missing ivKey is
      // reported first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvKey;
      TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      return new KeyboardKeyBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
