/*
 * Binds the search history item layout, whose root is one TextView with no child views. inflate
 * creates that view, optionally adds it to the parent, and bind wraps it after a null check and a
 * TextView cast.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhSearchHistoryItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final TextView rootView;

  public VhSearchHistoryItemBinding(@androidx.annotation.NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSearchHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSearchHistoryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the TextView itself is returned, and parent is used only for
    // layout params. Attaching happens below when asked for.
    View root = inflater.inflate(R.layout.vh_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSearchHistoryItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Rejects a null root here, because the cast below would let null through and leave the
    // NonNull field empty.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root has to be a TextView; otherwise the cast throws ClassCastException.
    return new VhSearchHistoryItemBinding((TextView) rootView);
  }
}
