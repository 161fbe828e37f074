/*
 * Binds the avatar chooser: inflate creates a FrameLayout-rooted layout, and bind finds its
 * progress bar and recycler list, throwing with the missing id if either is absent.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseAvatarBinding implements ViewBinding {
  public final RecyclerView rvAvatars;

  public final ProgressBar loading;

  public final FrameLayout root;

  /**
   * Parameters go root, loading, rvAvatars, the reverse of the declaration order of the two child
   * fields.
   */
  public FragmentChooseAvatarBinding(final FrameLayout root,
      final ProgressBar loading, final RecyclerView rvAvatars) {
    this.root = root;
    this.loading = loading;
    this.rvAvatars = rvAvatars;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * With only two lookups, the exception names loading if both views are missing, and names
   * rvAvatars only when loading was found.
   */
  public static FragmentChooseAvatarBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      final ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvAvatars;
      final RecyclerView rvAvatars = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other root type makes this cast throw.
      return new FragmentChooseAvatarBinding((FrameLayout) rootView, loading, rvAvatars);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChooseAvatarBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChooseAvatarBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // bind runs on the new root whether or not it was added to the parent, and addView needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.fragment_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
