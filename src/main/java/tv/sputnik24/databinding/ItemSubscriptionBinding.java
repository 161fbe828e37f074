/*
 * Binds the item_subscription layout, a CardView root holding the btnSubscribe FrameLayout,
 * several images, the leftShadow and rightShadow views and several text views. Inflation always
 * goes through bind, which looks up twelve children in a fixed order. bind stops at the first
 * child that is absent; otherwise it passes the root and the views kept as fields to the
 * constructor. Callers reach the views through final fields, which keep pointing at the same
 * layout for the life of the binding.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout btnSubscribe;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSputnikLogo;

  /**
   * leftShadow and rightShadow are typed as plain View, so bind looks them up without a cast and
   * accepts a view of any type with those IDs.
   */
  @NonNull
  public final View leftShadow;

  @NonNull
  public final View rightShadow;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvSubscriptionDescription;

  @NonNull
  public final TextView tvSubscriptionName;

  /**
   * Assigns the views as given; no lookup or null check happens here, so code that calls it
   * directly must supply the matching views itself.
   */
  public ItemSubscriptionBinding(@NonNull CardView rootView, @NonNull FrameLayout btnSubscribe,
      @NonNull ImageView ivHeader, @NonNull ImageView ivSputnikLogo, @NonNull View leftShadow,
      @NonNull View rightShadow, @NonNull TextView tvBtn, @NonNull TextView tvPriceAmount,
      @NonNull TextView tvSubscriptionDescription, @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivHeader = ivHeader;
    this.ivSputnikLogo = ivSputnikLogo;
    this.leftShadow = leftShadow;
    this.rightShadow = rightShadow;
    this.tvBtn = tvBtn;
    this.tvPriceAmount = tvPriceAmount;
    this.tvSubscriptionDescription = tvSubscriptionDescription;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params for the root; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's ID is written to id before the search, so breaking out of this block leaves id
    // on the first missing view, and the exception after the block names it.
    missingId: {
      id = R.id.btnSubscribe;
      FrameLayout btnSubscribe = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing btnSubscribe is reported before a root
      // of the wrong type; a root that is not a CardView throws ClassCastException only once
      // btnSubscribe has been found.
      CardView root = (CardView) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSputnikLogo;
      ImageView ivSputnikLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSputnikLogo == null) {
        break missingId;
      }

      id = R.id.leftShadow;
      View leftShadow = ViewBindings.findChildViewById(rootView, id);
      if (leftShadow == null) {
        break missingId;
      }

      id = R.id.rightShadow;
      View rightShadow = ViewBindings.findChildViewById(rootView, id);
      if (rightShadow == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvPriceAmount;
      TextView tvPriceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tvPricePeriod;
      TextView tvPricePeriod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeriod == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDescription;
      TextView tvSubscriptionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDescription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      return new ItemSubscriptionBinding(root, btnSubscribe, ivHeader, ivSputnikLogo,
          leftShadow, rightShadow, tvBtn, tvPriceAmount, tvSubscriptionDescription,
          tvSubscriptionName);
    }
    // If tvPriceAmount is the first missing view, for example, the message ends with the resource
    // name ":id/tvPriceAmount" returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
