/*
 * Binds the item_profile2 layout. Both inflate overloads build the views from the resource,
 * optionally add them to a parent, and finish in bind. bind walks six required descendants in
 * order and wraps the ConstraintLayout root only once all are found. The binding exposes nothing
 * beyond the root, and a failed lookup or a root of another type stops with an exception.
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
 * View binding for item_profile2 XML file.
 */
public final class ItemProfile2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProfile2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfile2Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order: cvProfile, isChildTag, ivUserpic, profileContainer,
    // tvProfileName, tvTag. Each break jumps past the return with id set to the view that was just
    // not found.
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

      id = R.id.profileContainer;
      LinearLayout profileContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemProfile2Binding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
