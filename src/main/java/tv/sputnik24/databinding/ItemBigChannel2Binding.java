/*
 * Binds the item_big_channel2 layout, whose root is a CardView. bind confirms that the channel
 * logo ImageView and the logo placeholder TextView both exist, then wraps only the root, so
 * callers reach children through getRoot. A missing child aborts binding with an exception naming
 * its ID.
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
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBigChannel2Binding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemBigChannel2Binding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when the view is not attached; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_big_channel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigChannel2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when all children exist.
      CardView root = (CardView) rootView;

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // The placeholder is checked after the logo, so if both are missing only ivChannelLogo is
      // reported.
      id = R.id.tvLogoPlaceholder;
      TextView tvLogoPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogoPlaceholder == null) {
        break missingId;
      }

      return new ItemBigChannel2Binding(root);
    }
    // id still holds whichever ID was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
