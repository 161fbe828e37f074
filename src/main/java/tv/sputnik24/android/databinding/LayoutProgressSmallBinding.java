/*
 * Wraps a layout whose root is a single small ProgressBar; inflate builds the tree and bind only
 * checks and casts that root.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutProgressSmallBinding implements ViewBinding {
  public final ProgressBar rootView;

  public LayoutProgressSmallBinding(ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutProgressSmallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProgressSmallBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only sets layout params; the root is attached on the next line when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_progress_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProgressSmallBinding bind(View rootView) {
    // A null root throws here; a root of another type throws on the ProgressBar cast below.
    Objects.requireNonNull(rootView, "rootView");
    ProgressBar rootView_ = (ProgressBar) rootView;
    return new LayoutProgressSmallBinding(rootView_);
  }
}
