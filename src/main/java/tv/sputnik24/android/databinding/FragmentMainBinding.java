/*
 * Binds the main screen shell. inflate creates a FrameLayout-rooted layout, and bind checks for a
 * bottom navigation view, a fragment container and a custom toolbar, keeping the first and last. A
 * missing one ends binding with an exception naming its id.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.toolbar.SputnikToolbar;

import androidx.viewbinding.ViewBinding;

public final class FragmentMainBinding implements ViewBinding {
  public final BottomNavigationView bottomMenu;

  public final SputnikToolbar toolbar;

  public final FrameLayout root;

  public FragmentMainBinding(final FrameLayout root, final BottomNavigationView bottomMenu,
      final SputnikToolbar toolbar) {
    this.root = root;
    this.bottomMenu = bottomMenu;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Lookups stop at the first null. If only the toolbar is absent, the two earlier views are
   * found, id is left at R.id.toolbar, and the exception names that resource.
   */
  public static FragmentMainBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMenu;
      final BottomNavigationView bottomMenu = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // The fragment container must exist for bind to succeed, yet the binding stores no reference
      // to it.
      id = R.id.mainFragmentContainer;
      final FragmentContainerView mainFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final SputnikToolbar toolbar = (SputnikToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMainBinding((FrameLayout) rootView, bottomMenu, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentMainBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching happens separately after inflation, and a true attachToParent with a null parent
    // fails at addView.
    final View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
