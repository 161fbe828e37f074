/*
 * Wraps a layout whose root view is a RecyclerView for the program list; bind does no child
 * lookups and only checks and casts the root, and inflate always routes through bind.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class LayoutProgramListBinding implements ViewBinding {
  public final RecyclerView rootView;

  public LayoutProgramListBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutProgramListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProgramListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_program_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProgramListBinding bind(View rootView) {
    // A null root is rejected here, before the cast to RecyclerView.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView rootView_ = (RecyclerView) rootView;
    return new LayoutProgramListBinding(rootView_);
  }
}
