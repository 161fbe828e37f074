/*
 * Checks that the item_search_channel layout contains the cvChannelLogo card, the ivChannelLogo
 * image and the tvLogoPlaceholder text view, and wraps only its ConstraintLayout root. The inflate
 * methods build the view and pass it to bind. bind looks up the three children in order and throws
 * if any is absent, so a returned binding means they were all present when it was bound.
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

public final class ItemSearchChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemSearchChannelBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to create layout params; the root is added to parent below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchChannelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break from this block reports the first missing
    // view, checked in the order cvChannelLogo, ivChannelLogo, tvLogoPlaceholder.
    missingId: {
      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tvLogoPlaceholder;
      TextView tvLogoPlaceholder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogoPlaceholder == null) {
        break missingId;
      }

      return new ItemSearchChannelBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
