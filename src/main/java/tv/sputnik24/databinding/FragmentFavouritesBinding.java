/*
 * Binds the favourites screen layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the fragment_favourites
 * layout and passes the root to bind. bind looks up each required child by ID and returns a
 * binding that holds them, or throws if any one is absent. Each view sits in a final field set
 * once by the constructor, and getRoot returns the ConstraintLayout that a fragment or parent
 * attaches.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartButton2 btnLetsAuth;

  @NonNull
  public final ProgressBar pbChannels;

  @NonNull
  public final RecyclerView rvFavouriteChannels;

  @NonNull
  public final TextView tvEmptyChannels;

  @NonNull
  public final TextView tvFavouriteTitle;

  @NonNull
  public final LinearLayout unAuthorizedContainer;

  /**
   * Takes views that bind has already found; calling it directly skips the presence checks, so the
   * caller must supply views from the same tree.
   */
  public FragmentFavouritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnLetsAuth, @NonNull ProgressBar pbChannels,
      @NonNull RecyclerView rvFavouriteChannels, @NonNull TextView tvEmptyChannels,
      @NonNull TextView tvFavouriteTitle, @NonNull LinearLayout unAuthorizedContainer) {
    this.rootView = rootView;
    this.btnLetsAuth = btnLetsAuth;
    this.pbChannels = pbChannels;
    this.rvFavouriteChannels = rvFavouriteChannels;
    this.tvEmptyChannels = tvEmptyChannels;
    this.tvFavouriteTitle = tvFavouriteTitle;
    this.unAuthorizedContainer = unAuthorizedContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params. addView then attaches the root, and bind receives the inflated root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can name it; only a complete set of lookups reaches the
    // return inside.
    missingId: {
      id = R.id.btnLetsAuth;
      // findChildViewById searches below the root, not the root itself. Checks run in this order,
      // so when several views are missing the first one here is the one reported.
      SmartButton2 btnLetsAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsAuth == null) {
        break missingId;
      }

      id = R.id.pbChannels;
      ProgressBar pbChannels = ViewBindings.findChildViewById(rootView, id);
      if (pbChannels == null) {
        break missingId;
      }

      id = R.id.rvFavouriteChannels;
      RecyclerView rvFavouriteChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteChannels == null) {
        break missingId;
      }

      id = R.id.tvEmptyChannels;
      TextView tvEmptyChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyChannels == null) {
        break missingId;
      }

      id = R.id.tvFavouriteTitle;
      TextView tvFavouriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteTitle == null) {
        break missingId;
      }

      id = R.id.unAuthorizedContainer;
      LinearLayout unAuthorizedContainer = ViewBindings.findChildViewById(rootView, id);
      if (unAuthorizedContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, btnLetsAuth, pbChannels,
          rvFavouriteChannels, tvEmptyChannels, tvFavouriteTitle, unAuthorizedContainer);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/pbChannels when that lookup failed, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
