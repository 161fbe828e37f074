/*
 * Binds the item_profile_create2 layout and exposes its views as public fields. inflate creates
 * the views from the resource and passes the root to bind. bind casts the root to
 * ConstraintLayout, reuses it as contentContainer, then looks up cvProfile, ivPlus and tvCreate in
 * that order. It builds the binding only if all three exist and otherwise throws a
 * NullPointerException naming the missing ID.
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

/**
 * View binding for item_profile_create2 XML file.
 */
public final class ItemProfileCreate2Binding implements ViewBinding {
  /**
   * rootView and contentContainer refer to the same ConstraintLayout when the binding comes from
   * bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCreate;

  public ItemProfileCreate2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull CardView cvProfile,
      @NonNull ImageView ivPlus, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.cvProfile = cvProfile;
    this.ivPlus = ivPlus;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCreate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCreate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_create2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCreate2Binding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a root of another type throws ClassCastException
    // even if every child is present.
    missingId: {
      // The root layout itself serves as the content container.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.cvProfile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      return new ItemProfileCreate2Binding((ConstraintLayout) rootView, contentContainer, cvProfile,
          ivPlus, tvCreate);
    }
    // id names the child whose lookup returned null; for example, it is R.id.ivPlus when cvProfile
    // was found but ivPlus was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
