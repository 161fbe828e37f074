package tv.sputnik24.android.databinding;

import ac.ApiResultUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.search.SearchView;

import v1.ViewBinding;

/**
 * Views of fragment_change_favorites. All four are required and the root must be an
 * OverscrollLayout.
 */
public final class FragmentChangeFavoritesBinding implements ViewBinding {
  public final RecyclerView favoritesList;

  public final TextView emptyDescription;

  public final ProgressButton saveButton;

  public final SearchView searchView;

  public final OverscrollLayout root;

  public FragmentChangeFavoritesBinding(final OverscrollLayout root,
      final ProgressButton saveButton, final RecyclerView favoritesList, final SearchView searchView,
      final TextView emptyDescription) {
    this.root = root;
    this.saveButton = saveButton;
    this.favoritesList = favoritesList;
    this.searchView = searchView;
    this.emptyDescription = emptyDescription;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Looks views up in the order bSave, rvFavorites, searchView, tvEmptyDesc. When several are
   * absent, only the first one is reported.
   */
  public static FragmentChangeFavoritesBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.bSave;
      final ProgressButton saveButton = (ProgressButton) ApiResultUtils.findViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.ViewIds.rvFavorites;
      final RecyclerView favoritesList = (RecyclerView) ApiResultUtils.findViewById(rootView, id);
      if (favoritesList == null) {
        break missingId;
      }

      id = R.ViewIds.searchView;
      final SearchView searchView = (SearchView) ApiResultUtils.findViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptyDesc;
      final TextView emptyDescription = (TextView) ApiResultUtils.findViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      // The root cast runs only after every child check has passed. A non-OverscrollLayout root
      // then throws ClassCastException.
      return new FragmentChangeFavoritesBinding((OverscrollLayout) rootView, saveButton, favoritesList, searchView, emptyDescription);
    }
    // Reached only through a break, so id is the missing view. Its full resource name goes into
    // the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so layout attributes on the XML root have no parent to build
   * LayoutParams from.
   */
  public static FragmentChangeFavoritesBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeFavoritesBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching is
    // done separately below.
    final View root = inflater.inflate(R.layout.fragment_change_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
