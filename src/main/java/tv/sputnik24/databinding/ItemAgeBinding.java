/*
 * Binds the item_age layout, a LinearLayout root with one TextView child, so callers can reach
 * tvAge without searching the tree. inflate creates the view, and bind checks for the TextView,
 * throwing if it is missing.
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

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  public ItemAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters; the view is attached by hand below and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failure path. Java's definite-assignment rule is still met
      // because id is read only after the break.
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAge);
      if (tvAge == null) {
        id = R.id.tvAge;
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException if the root view is of another type.
      return new ItemAgeBinding((LinearLayout) rootView, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
