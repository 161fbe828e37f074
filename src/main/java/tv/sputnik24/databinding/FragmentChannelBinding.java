/*
 * Checks that the inflated fragment_channel layout contains thirty required child views, then
 * wraps its root FrameLayout in a binding that keeps only that root. inflate builds the tree and
 * passes it to bind, which can also be called directly on a tree inflated elsewhere. bind casts
 * the root first, then looks up each id in a fixed order. It throws a NullPointerException naming
 * the first id absent. getRoot returns the view bind received.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.ScrollIndicator;
import tv.sputnik24.ui.view.SimpleButton;

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * The only view held. It is set by bind only after the root cast and all thirty lookups succeed.
   */
  @NonNull
  public final FrameLayout rootView;

  public FragmentChannelBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are generated for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout parameters. The explicit addView
    // below attaches it, and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw can name it. For example, if clFavoriteBtn
    // through cvChannelLogo are found but cvQrCode is not, the message names cvQrCode.
    int id;
    // A failed lookup breaks out of this labeled block past the return and onto the throw. The
    // lookup order decides which missing id is reported first.
    missingId: {
      // The root cast happens before any lookup here. A root that is not a FrameLayout therefore
      // fails with ClassCastException even when children are also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.clFavoriteBtn;
      // findChildViewById searches the root's descendants rather than the root itself. The cast
      // throws ClassCastException if the view with this id has another class.
      ConstraintLayout clFavoriteBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteBtn == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clTopInfo;
      ConstraintLayout clTopInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      id = R.id.cvQrCode;
      CardView cvQrCode = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.cvTvProgram;
      CardView cvTvProgram = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvTvProgram == null) {
        break missingId;
      }

      id = R.id.darkCover;
      // There is no cast for this one, dividerTopButtonContainer or space1, so a view of any type
      // with these ids is accepted.
      View darkCover = ViewBindings.findChildViewById(rootView, id);
      if (darkCover == null) {
        break missingId;
      }

      id = R.id.dividerTopButtonContainer;
      View dividerTopButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopButtonContainer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.llButtonContainer;
      LinearLayout llButtonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtonContainer == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llLetsWatchBtn;
      // Both this id and llRetry must resolve to SimpleButton instances despite their ll prefix. A
      // LinearLayout with this id would fail the cast.
      SimpleButton llLetsWatchBtn = (SimpleButton) ViewBindings.findChildViewById(rootView, id);
      if (llLetsWatchBtn == null) {
        break missingId;
      }

      id = R.id.llRetry;
      SimpleButton llRetry = (SimpleButton) ViewBindings.findChildViewById(rootView, id);
      if (llRetry == null) {
        break missingId;
      }

      id = R.id.pbChannel;
      ProgressBar pbChannel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbChannel == null) {
        break missingId;
      }

      id = R.id.pbProgram;
      ProgressBar pbProgram = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbProgram == null) {
        break missingId;
      }

      id = R.id.permissionContainer;
      LinearLayout permissionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionContainer == null) {
        break missingId;
      }

      id = R.id.realtimeBlurView2;
      RealtimeBlurView realtimeBlurView2 = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView2 == null) {
        break missingId;
      }

      id = R.id.realtimeBlurView3;
      RealtimeBlurView realtimeBlurView3 = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView3 == null) {
        break missingId;
      }

      id = R.id.rlPg;
      RelativeLayout rlPg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPg == null) {
        break missingId;
      }

      id = R.id.rvProgramGuide;
      RecyclerView rvProgramGuide = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProgramGuide == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.scrollIndicator;
      // This must be the project's ScrollIndicator class. A plain view with this id throws
      // ClassCastException rather than the missing-view exception.
      ScrollIndicator scrollIndicator = (ScrollIndicator) ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tvChannelDescription;
      TextView tvChannelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyProgram;
      TextView tvEmptyProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyProgram == null) {
        break missingId;
      }

      id = R.id.tvLikeBtnText;
      TextView tvLikeBtnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLikeBtnText == null) {
        break missingId;
      }

      id = R.id.tvPg;
      TextView tvPg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDialogTitle;
      TextView tvSubscriptionDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDialogTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The found children only prove the layout
      // contains them, and just the root is stored.
      return new FragmentChannelBinding(root);
    }
    // getResourceName converts the numeric id into a package:id/entry name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
