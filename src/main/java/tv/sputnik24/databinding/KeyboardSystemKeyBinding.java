/*
 * Checks that a system key view contains two ImageView children, ivSystemKey and
 * ivSystemKeyShadow, and wraps the root together with both of them for direct use. The first one
 * missing is named in a NullPointerException.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class KeyboardSystemKeyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivSystemKey;

  /**
   * Looked up second, so its absence is reported only when ivSystemKey was found.
   */
  @NonNull
  public final ImageView ivSystemKeyShadow;

  public KeyboardSystemKeyBinding(@NonNull View rootView, @NonNull ImageView ivSystemKey,
      @NonNull ImageView ivSystemKeyShadow) {
    this.rootView = rootView;
    this.ivSystemKey = ivSystemKey;
    this.ivSystemKeyShadow = ivSystemKeyShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardSystemKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSystemKey;
      ImageView ivSystemKey = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSystemKey == null) {
        break missingId;
      }

      id = R.id.ivSystemKeyShadow;
      ImageView ivSystemKeyShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSystemKeyShadow == null) {
        break missingId;
      }

      // The root stays typed as View, but findChildViewById searches only its descendants. A root
      // that is not a ViewGroup therefore makes the first lookup fail.
      return new KeyboardSystemKeyBinding(rootView, ivSystemKey, ivSystemKeyShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
