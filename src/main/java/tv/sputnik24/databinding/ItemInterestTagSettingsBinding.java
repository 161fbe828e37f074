/*
 * Binds item_interest_tag_settings: a LinearLayout root holding an ImageView ivInterestLogo and a
 * TextView tvInterestName. inflate builds the tree, attaches it to parent only on request, and
 * passes it to bind. bind resolves both children in order and throws naming the first missing id;
 * otherwise it returns a binding with every field set.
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
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemInterestTagSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivInterestLogo;

  @NonNull
  public final TextView tvInterestName;

  public ItemInterestTagSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInterestLogo, @NonNull TextView tvInterestName) {
    this.rootView = rootView;
    this.ivInterestLogo = ivInterestLogo;
    this.tvInterestName = tvInterestName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestTagSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestTagSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only shapes layout params, and addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_interest_tag_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestTagSettingsBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // ivInterestLogo is checked first, so if both ids are missing the message names
      // ivInterestLogo.
      id = R.id.ivInterestLogo;
      ImageView ivInterestLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInterestLogo == null) {
        break missingId;
      }

      id = R.id.tvInterestName;
      TextView tvInterestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterestName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found; a different root
      // type throws ClassCastException here.
      return new ItemInterestTagSettingsBinding((LinearLayout) rootView, ivInterestLogo,
          tvInterestName);
    }
    // Example: with ivInterestLogo present but tvInterestName missing, id holds
    // R.id.tvInterestName and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
