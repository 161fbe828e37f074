/*
 * Binds the search suggestion layout, whose root is a single TextView. The binding exposes that
 * one view twice, as rootView and as text, so callers can use either name. inflate creates the
 * view, optionally attaches it, and passes it to bind.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhSearchSuggestBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final TextView rootView;

  /**
   * The same object as rootView, since bind passes one view for both fields. Text set through
   * either field shows in the same view.
   */
  @androidx.annotation.NonNull
  public final TextView text;

  public VhSearchSuggestBinding(@androidx.annotation.NonNull TextView rootView,
      @androidx.annotation.NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSearchSuggestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSearchSuggestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached so bind receives the TextView and not the parent.
    View root = inflater.inflate(R.layout.vh_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSearchSuggestBinding bind(@androidx.annotation.NonNull View rootView) {
    // Guards against null, which the casts below would accept without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is itself the TextView that the text field refers to.
    TextView textView = (TextView) rootView;
    return new VhSearchSuggestBinding((TextView) rootView, textView);
  }
}
