/*
 * Binds the item_profile3 layout and keeps the CardView, LinearLayout, ImageView, container and
 * TextView it finds as public fields. inflate builds the view tree and defers to bind. bind checks
 * descendants in a fixed order, takes the root itself as profileContainer, and constructs the
 * binding once every required child is found. A missing child throws a NullPointerException naming
 * its resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_profile3 XML file.
 */
public final class ItemProfile3Binding implements ViewBinding {
  /**
   * The fields are final and set once by the constructor; bind passes the same object for rootView
   * and profileContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final LinearLayout isChildTag;

  @NonNull
  public final ImageView ivUserpic;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Stores the references as given without checking them; bind is the path that verifies they come
   * from the layout.
   */
  public ItemProfile3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cvProfile,
      @NonNull LinearLayout isChildTag, @NonNull ImageView ivUserpic,
      @NonNull ConstraintLayout profileContainer, @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.cvProfile = cvProfile;
    this.isChildTag = isChildTag;
    this.ivUserpic = ivUserpic;
    this.profileContainer = profileContainer;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfile3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only provides layout parameters. addView then attaches
    // the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfile3Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break below reports the first absent child.
    // profileContainer needs no lookup and cannot cause a break.
    missingId: {
      id = R.id.cvProfile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.isChildTag;
      LinearLayout isChildTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (isChildTag == null) {
        break missingId;
      }

      id = R.id.ivUserpic;
      ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserpic == null) {
        break missingId;
      }

      // The root layout itself serves as the profile container.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemProfile3Binding((ConstraintLayout) rootView, cvProfile, isChildTag, ivUserpic,
          profileContainer, tvProfileName);
    }
    // Turns the failing ID into its package:type/name resource name for the message; for example,
    // a layout lacking tvTag reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
