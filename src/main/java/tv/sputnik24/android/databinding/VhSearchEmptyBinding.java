/*
 * Binds the empty search result layout, whose root is a single TextView, so there are no children
 * to look up. inflate builds that view and bind wraps it, checking only for null and for the
 * TextView type.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhSearchEmptyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final TextView rootView;

  public VhSearchEmptyBinding(@androidx.annotation.NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSearchEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSearchEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the TextView itself, and only afterwards added
    // to parent if requested.
    View root = inflater.inflate(R.layout.vh_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSearchEmptyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Casting null never fails in Java, so without this check a null root would be stored in a
    // field marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    return new VhSearchEmptyBinding((TextView) rootView);
  }
}
