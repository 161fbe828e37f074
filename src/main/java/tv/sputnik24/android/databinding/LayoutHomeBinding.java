/*
 * Wraps a layout whose root is itself a RecyclerView, so there are no child lookups: inflate
 * builds the tree and bind only checks and casts the root.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutHomeBinding implements ViewBinding {
  public final RecyclerView rootView;

  public LayoutHomeBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added on the
    // next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHomeBinding bind(View rootView) {
    // A null root fails here with a NullPointerException labelled rootView; a non-null root that
    // is not a RecyclerView fails on the cast below.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView rootView_ = (RecyclerView) rootView;
    return new LayoutHomeBinding(rootView_);
  }
}
