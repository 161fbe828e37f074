/*
 * Binds the item_channel2 layout, a ConstraintLayout row showing a channel logo inside a card, a
 * SputnikProgressBar, and channel and program name texts. inflate creates the tree, and bind looks
 * up the four child views by ID in order, throwing with the resource name of the first one not
 * found. rootView and channelRoot both end up referring to the same root object, so either can be
 * used to reach the whole row.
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

import tv.sputnik24.ui.view.SputnikProgressBar;

public final class ItemChannel2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the layout root.
   */
  @NonNull
  public final ConstraintLayout channelRoot;

  @NonNull
  public final CardView cvChannelLogo;

  @NonNull
  public final ImageView ivChannelLogo;

  /**
   * Typed as SputnikProgressBar, so the view with this ID in the layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SputnikProgressBar progressBar;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvProgramName;

  public ItemChannel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout channelRoot, @NonNull CardView cvChannelLogo,
      @NonNull ImageView ivChannelLogo, @NonNull SputnikProgressBar progressBar,
      @NonNull TextView tvChannelName, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.channelRoot = channelRoot;
    this.cvChannelLogo = cvChannelLogo;
    this.ivChannelLogo = ivChannelLogo;
    this.progressBar = progressBar;
    this.tvChannelName = tvChannelName;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request; parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.item_channel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannel2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-view check runs.
      ConstraintLayout channelRoot = (ConstraintLayout) rootView;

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

      id = R.id.progressBar;
      SputnikProgressBar progressBar = (SputnikProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // rootView is cast again here, giving the constructor two references to one view, rootView
      // and channelRoot.
      return new ItemChannel2Binding((ConstraintLayout) rootView, channelRoot, cvChannelLogo,
          ivChannelLogo, progressBar, tvChannelName, tvProgramName);
    }
    // The ID kept in id belongs to the lookup that returned null, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
