/*
 * Binds the item_profile layout, whose root is a LinearLayout. inflate produces the view tree, and
 * bind verifies the cvUserpic, ivUserpic and tvProfileName descendants before wrapping the root.
 * Only the root is stored and returned by getRoot.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_profile XML file.
 */
public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only shapes layout
    // parameters. addView does the attaching when requested.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvUserpic;
      CardView cvUserpic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvUserpic == null) {
        break missingId;
      }

      id = R.id.ivUserpic;
      ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserpic == null) {
        break missingId;
      }

      // The cast runs after the first two lookups, so a layout missing cvUserpic reports that ID
      // before a non-LinearLayout root would raise ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      return new ItemProfileBinding(root);
    }
    // Reached only through a break; id then holds the child that was just looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
