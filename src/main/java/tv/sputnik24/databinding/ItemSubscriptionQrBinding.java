/*
 * Binds the item_subscription_qr layout, a LinearLayout root with the cvQr card, the ivQr image
 * and the tvSubscriptionTitle text view, and exposes all three along with the root. Both inflate
 * paths hand the new view to bind. bind checks the three children in order and throws on the first
 * one that is absent.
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

public final class ItemSubscriptionQrBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvQr;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvSubscriptionTitle;

  public ItemSubscriptionQrBinding(@NonNull LinearLayout rootView, @NonNull CardView cvQr,
      @NonNull ImageView ivQr, @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.cvQr = cvQr;
    this.ivQr = ivQr;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done separately
    // below when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_subscription_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionQrBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up, so after a break it identifies the first missing one of
    // cvQr, ivQr and tvSubscriptionTitle, which are checked in that order.
    missingId: {
      id = R.id.cvQr;
      CardView cvQr = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvQr == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all three lookups have passed.
      return new ItemSubscriptionQrBinding((LinearLayout) rootView, cvQr, ivQr, tvSubscriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
