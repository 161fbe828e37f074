/*
 * Binds item_loading_category and keeps only its LinearLayout root. bind insists that a
 * progressBar child exists but does not expose it, so code that touches the bar must find it
 * through getRoot.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemLoadingCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLoadingCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params, and addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_loading_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingCategoryBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // the progressBar check.
    LinearLayout layout = (LinearLayout) rootView;
    // Resolves the required child view; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      // Presence and type check only: a view under this id that is not a ProgressBar throws
      // ClassCastException, and a missing one leaves the block.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemLoadingCategoryBinding(layout);
    }
    // Reached only when progressBar is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
