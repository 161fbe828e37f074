/*
 * Binds the favorites-editing screen's views. inflate creates the layout, and bind finds its four
 * required children by id under an OverscrollLayout root. A missing child ends binding with an
 * exception naming its id, so a returned binding always holds every view.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.search.SearchView;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangeFavoritesBinding implements ViewBinding {
  public final RecyclerView rvFavorites;

  public final TextView tvEmptyDesc;

  public final ProgressButton bSave;

  public final SearchView searchView;

  public final OverscrollLayout root;

  /**
   * Parameters are positional, and their order differs from the field declaration order; bind
   * passes them as bSave, rvFavorites, searchView, tvEmptyDesc.
   */
  public FragmentChangeFavoritesBinding(final OverscrollLayout root,
      final ProgressButton bSave, final RecyclerView rvFavorites, final SearchView searchView,
      final TextView tvEmptyDesc) {
    this.root = root;
    this.bSave = bSave;
    this.rvFavorites = rvFavorites;
    this.searchView = searchView;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Checks run in the order below and stop at the first null. If rvFavorites and searchView are
   * both absent, only rvFavorites is named, because id still holds R.id.rvFavorites at the break.
   */
  public static FragmentChangeFavoritesBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.bSave;
      final ProgressButton bSave = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (bSave == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      final RecyclerView rvFavorites = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.searchView;
      final SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      final TextView tvEmptyDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new FragmentChangeFavoritesBinding((OverscrollLayout) rootView, bSave, rvFavorites, searchView, tvEmptyDesc);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChangeFavoritesBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeFavoritesBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters, and bind runs on the
    // new root whether or not it was added.
    final View root = inflater.inflate(R.layout.fragment_change_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
