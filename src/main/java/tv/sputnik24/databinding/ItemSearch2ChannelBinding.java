/*
 * Wraps the item_search2_channel layout, a ConstraintLayout root with the cvChannelLogo card, the
 * ivChannelLogo and ivProgramPreview images and four text views, and gives typed references to
 * them. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing view to bind. Both paths end in bind, which looks up each required child in a fixed
 * order and builds the binding only when all of them are found. The fields are final and set once
 * in the constructor, so a binding keeps pointing at the views of one layout.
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

public final class ItemSearch2ChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvChannelLogo;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final ImageView ivProgramPreview;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvShortDescription;

  /**
   * Stores the views exactly as given, with no lookup or null check; bind is the caller here and
   * passes only views it has already found.
   */
  public ItemSearch2ChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvChannelLogo, @NonNull ImageView ivChannelLogo,
      @NonNull ImageView ivProgramPreview, @NonNull TextView tvChannelName, @NonNull TextView tvNow,
      @NonNull TextView tvProgramName, @NonNull TextView tvShortDescription) {
    this.rootView = rootView;
    this.cvChannelLogo = cvChannelLogo;
    this.ivChannelLogo = ivChannelLogo;
    this.ivProgramPreview = ivProgramPreview;
    this.tvChannelName = tvChannelName;
    this.tvNow = tvNow;
    this.tvProgramName = tvProgramName;
    this.tvShortDescription = tvShortDescription;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearch2ChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearch2ChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_search2_channel, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearch2ChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID to id, so a break leaves this block with id naming the first
    // absent view, and the code after the block turns that ID into the exception message.
    missingId: {
      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      id = R.id.cvProgramPreview;
      CardView cvProgramPreview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvProgramPreview == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivProgramPreview;
      ImageView ivProgramPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProgramPreview == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvNow;
      TextView tvNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type ends in a
      // ClassCastException even when every child exists.
      return new ItemSearch2ChannelBinding((ConstraintLayout) rootView, cvChannelLogo,
          ivChannelLogo, ivProgramPreview, tvChannelName, tvNow, tvProgramName,
          tvShortDescription);
    }
    // getResourceName returns the full resource name, so if only tvNow is missing the message ends
    // in ":id/tvNow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
