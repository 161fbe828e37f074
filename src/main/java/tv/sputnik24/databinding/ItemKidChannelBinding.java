/*
 * Gives typed access to item_kid_channel: a ConstraintLayout root with a channel logo card and
 * image, a program preview image and four text views. Both inflate overloads end in bind, which
 * looks up eight ids in order and throws with the first missing one's resource name. One of those
 * ids, cvProgramPreview, is required to exist but is not kept as a field, so the binding exposes
 * seven children.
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

public final class ItemKidChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Card wrapping the channel logo; bind casts it to CardView, so another view type under this id
   * throws ClassCastException.
   */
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
   * Takes seven children; cvProgramPreview is not among them even though bind requires it.
   */
  public ItemKidChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvChannelLogo, @NonNull ImageView ivChannelLogo,
      @NonNull ImageView ivProgramPreview, @NonNull TextView tvChannelName,
      @NonNull TextView tvNow, @NonNull TextView tvProgramName,
      @NonNull TextView tvShortDescription) {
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
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKidChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKidChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_kid_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKidChannelBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the earliest one here is the
      // one reported.
      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      // Presence check only; this card is not passed to the constructor, so callers reach it
      // through getRoot.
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

      // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout only
      // at this point.
      return new ItemKidChannelBinding((ConstraintLayout) rootView, cvChannelLogo, ivChannelLogo,
          ivProgramPreview, tvChannelName, tvNow, tvProgramName, tvShortDescription);
    }
    // Example: a layout lacking tvNow but having all earlier ids leaves id at R.id.tvNow, and that
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
