/*
 * Inflates or binds a search layout, verifying that it holds an appcompat SearchView and a custom
 * buttons view before returning a binding that keeps only the LinearLayout root. The two children
 * are checked in that order, so a layout lacking both reports the search view.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.search.SearchViewButtons;

import androidx.viewbinding.ViewBinding;

public final class LayoutSearchViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public LayoutSearchViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutSearchViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSearchViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSearchViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mSearchView;
      SearchView mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.searchViewButtons;
      // The result is assigned to the custom SearchViewButtons type, so a different class under
      // this ID fails with a ClassCastException rather than a missing-view error.
      SearchViewButtons searchViewButtons = ViewBindings.findChildViewById(rootView, id);
      if (searchViewButtons == null) {
        break missingId;
      }

      // The root cast happens only after both children are found.
      return new LayoutSearchViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
