/*
 * Binds the search header layout: a LinearLayout root holding a search button, a progress bar, a
 * history RecyclerView and a SearchView. inflate creates the layout unattached, optionally adds it
 * to parent, and calls bind. bind needs five child ids to be present, checked in a fixed order,
 * before it builds the binding from the four views it keeps. A missing child stops the lookup at
 * once and is reported by its resource name.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.search.SearchView;

import androidx.viewbinding.ViewBinding;

public final class VhSearchHeaderBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id bSearch; the cast needs that view to be a MaterialButton.
   */
  @androidx.annotation.NonNull
  public final MaterialButton searchButton;

  @androidx.annotation.NonNull
  public final ProgressBar loading;

  /**
   * Keeps its layout id as its name; looked up third, after the button and the progress bar.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvHistoryList;

  /**
   * Typed as the app's own SearchView, so the view under this id must be that class or a subclass
   * for the cast to succeed.
   */
  @androidx.annotation.NonNull
  public final SearchView searchView;

  public VhSearchHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull MaterialButton searchButton,
      @androidx.annotation.NonNull ProgressBar loading,
      @androidx.annotation.NonNull RecyclerView rvHistoryList,
      @androidx.annotation.NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.loading = loading;
    this.rvHistoryList = rvHistoryList;
    this.searchView = searchView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSearchHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSearchHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the header root itself, which bind
    // relies on when it casts to LinearLayout.
    View root = inflater.inflate(R.layout.vh_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSearchHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is bSearch, loading, rvHistoryList, searchView, tvProgramTitle. id is set
    // before each search, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.bSearch;
      MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.bSearch);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvHistoryList);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, R.id.searchView);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProgramTitle);
      if (tvProgramTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. tvProgramTitle only had to be present and is not
      // passed to the constructor.
      return new VhSearchHeaderBinding((LinearLayout) rootView, searchButton, loading,
          rvHistoryList, searchView);
    }
    // Only the break path reaches this point. The id is turned into its resource entry name so the
    // exception identifies which header child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
