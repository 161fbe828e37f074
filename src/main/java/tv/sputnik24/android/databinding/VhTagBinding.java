/*
 * Binds the tag layout, whose root is a single TextView. That view is exposed as rootView and
 * again as text. inflate creates it unattached, optionally adds it to parent, and calls bind,
 * which checks for null and casts.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhTagBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final TextView rootView;

  /**
   * Same instance as rootView, so reading or writing text through this field affects the root
   * itself.
   */
  @androidx.annotation.NonNull
  public final TextView text;

  public VhTagBinding(@androidx.annotation.NonNull TextView rootView,
      @androidx.annotation.NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhTagBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached so the TextView root reaches bind directly.
    View root = inflater.inflate(R.layout.vh_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhTagBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root would pass both casts, so it is rejected here with a NullPointerException named
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, because the root is the text view. A non-TextView root throws on this
    // cast.
    TextView textView = (TextView) rootView;
    return new VhTagBinding((TextView) rootView, textView);
  }
}
