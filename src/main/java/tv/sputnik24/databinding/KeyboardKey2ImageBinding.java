/*
 * Wraps a key view after confirming that it holds an ImageView child with id ivKey; otherwise it
 * throws a NullPointerException carrying that id's resource name.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class KeyboardKey2ImageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public KeyboardKey2ImageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardKey2ImageBinding bind(@NonNull View rootView) {
    // The cast accepts null, so a missing ivKey reaches the null test, while a child with that id
    // that is not an ImageView throws ClassCastException instead.
    ImageView ivKey = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivKey);
    if (ivKey == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ivKey);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KeyboardKey2ImageBinding(rootView);
  }
}
