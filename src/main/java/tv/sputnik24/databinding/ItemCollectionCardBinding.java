/*
 * Binds item_collection_card and keeps only its ConstraintLayout root as a field. bind still looks
 * up cvChannelLogo, ivCollectionLogo and tvCollectionName, so a layout lacking any of them throws
 * instead of returning a binding. Callers that need those views must find them again from getRoot.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemCollectionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCollectionCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout params, and addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionCardBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // These three lookups only check presence; the views found go out of scope and are not
      // passed to the constructor.
      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivCollectionLogo;
      ImageView ivCollectionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionLogo == null) {
        break missingId;
      }

      id = R.id.tvCollectionName;
      TextView tvCollectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      // The root is cast only here, after all three ids were found, so a wrong root type surfaces
      // as ClassCastException only once the checks pass.
      return new ItemCollectionCardBinding((ConstraintLayout) rootView);
    }
    // Example: a layout without tvCollectionName leaves id at R.id.tvCollectionName, and that id's
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
