/*
 * Binds the search loading layout, whose root is a single ProgressBar. inflate creates it
 * unattached, optionally adds it to parent, and hands it to bind. bind rejects null and casts the
 * root, with no child lookups because nothing else is held.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhSearchLoadingBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ProgressBar rootView;

  public VhSearchLoadingBinding(@androidx.annotation.NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSearchLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSearchLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the ProgressBar itself because attachToRoot is false; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.vh_search_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSearchLoadingBinding bind(@androidx.annotation.NonNull View rootView) {
    // A null root would pass the cast unchanged, so it is rejected here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is not a ProgressBar.
    return new VhSearchLoadingBinding((ProgressBar) rootView);
  }
}
