/*
 * Binds item_interest_tag and keeps only the LinearLayout root. bind requires a tvName child but
 * does not store it, so callers must find it from getRoot.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInterestTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemInterestTagBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_interest_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestTagBinding bind(@NonNull View rootView) {
    // The cast comes first: a root that is not a LinearLayout fails with ClassCastException before
    // the tvName check.
    LinearLayout layout = (LinearLayout) rootView;
    // Resolves the required child view; breaks out with its id if it is missing.
    int id;
    missingId: {
      id = R.id.tvName;
      // Presence check only; the view is dropped once the block exits.
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInterestTagBinding(layout);
    }
    // Reached only when tvName is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
