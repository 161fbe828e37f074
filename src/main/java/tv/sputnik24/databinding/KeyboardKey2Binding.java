/*
 * Wraps a key view after confirming that it has a TextView child with id tvKey; otherwise it
 * throws a NullPointerException naming that id. Only the root is stored.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class KeyboardKey2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public KeyboardKey2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardKey2Binding bind(@NonNull View rootView) {
    // Only one view is required, so the id is used directly rather than through the labeled-block
    // pattern; the TextView itself is not kept.
    TextView tvKey = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvKey);
    if (tvKey == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvKey);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new KeyboardKey2Binding(rootView);
  }
}
