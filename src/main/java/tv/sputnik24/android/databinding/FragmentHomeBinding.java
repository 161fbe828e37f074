/*
 * Binds the home screen, whose layout root is itself the RecyclerView, so no child lookup takes
 * place and both fields refer to the same view.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {
  public final RecyclerView contentList;

  public final RecyclerView root;

  public FragmentHomeBinding(final RecyclerView root, final RecyclerView contentList) {
    this.root = root;
    this.contentList = contentList;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Rejects a null view by name before casting; any non-null view that is not a RecyclerView makes
   * the cast throw ClassCastException instead.
   */
  public static FragmentHomeBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so contentList and root end up as the same object.
    final RecyclerView contentList = (RecyclerView) rootView;

    return new FragmentHomeBinding((RecyclerView) rootView, contentList);
  }

  public static FragmentHomeBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
