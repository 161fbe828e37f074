/*
 * Binds the item_big_channel layout with a ConstraintLayout root. bind requires four descendants
 * to be present and checks them in this order: two card background views, the channel logo and the
 * channel name. The holder then keeps only the root. inflate either leaves the new view detached
 * or adds it to the given parent before binding.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBigChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemBigChannelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters even when the view is not attached; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_big_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelCardBg;
      // The background views are looked up as plain View, so a view of any type with these IDs
      // passes; only a null result fails.
      View channelCardBg = ViewBindings.findChildViewById(rootView, id);
      if (channelCardBg == null) {
        break missingId;
      }

      id = R.id.channelCardBg2;
      View channelCardBg2 = ViewBindings.findChildViewById(rootView, id);
      if (channelCardBg2 == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups succeed, so a root of another type fails
      // with ClassCastException rather than with the missing-view exception.
      return new ItemBigChannelBinding((ConstraintLayout) rootView);
    }
    // Because each ID is stored before its lookup, the thrown message names the first of the four
    // views that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
