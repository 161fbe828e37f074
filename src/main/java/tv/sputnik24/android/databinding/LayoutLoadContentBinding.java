/*
 * Wraps a layout whose root is a single ProgressBar; inflate builds it and bind casts the root
 * without searching for any children.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadContentBinding implements ViewBinding {
  public final ProgressBar rootView;

  public LayoutLoadContentBinding(ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutLoadContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutLoadContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; the root is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_load_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutLoadContentBinding bind(View rootView) {
    // A null root throws here with the label rootView; a root that is not a ProgressBar throws on
    // the cast that follows.
    Objects.requireNonNull(rootView, "rootView");
    ProgressBar rootView_ = (ProgressBar) rootView;
    return new LayoutLoadContentBinding(rootView_);
  }
}
