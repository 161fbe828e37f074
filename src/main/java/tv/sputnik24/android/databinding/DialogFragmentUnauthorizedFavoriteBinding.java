/*
 * Binds dialog_fragment_unauthorized_favorite, a LinearLayout root with a description text and the
 * button bGoToAuth. bind requires both views, and they are then kept as fields.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.varni.vastushastraintelugu.R;

/** Binding for dialog_fragment_unauthorized_favorite.xml. */
public final class DialogFragmentUnauthorizedFavoriteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bGoToAuth;

  public final TextView tvDescription;

  private DialogFragmentUnauthorizedFavoriteBinding(LinearLayout rootView, TextView bGoToAuth, TextView tvDescription) {
    this.rootView = rootView;
    this.bGoToAuth = bGoToAuth;
    this.tvDescription = tvDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root takes no layout params from a
   * container until one adds it.
   */
  public static DialogFragmentUnauthorizedFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentUnauthorizedFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_unauthorized_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the views below rootView.
   * rootView itself is never matched, so a root that is not a ViewGroup finds nothing and throws.
   */
  public static DialogFragmentUnauthorizedFavoriteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bGoToAuth;
      TextView bGoToAuth = ViewBindings.findChildViewById(rootView, id);
      if (bGoToAuth == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      // This line is reached only when both views exist. The root must be a LinearLayout, or the
      // cast throws.
      return new DialogFragmentUnauthorizedFavoriteBinding((LinearLayout) rootView, bGoToAuth, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
