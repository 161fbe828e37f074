/*
 * Checks that the inflated fragment_channel2 layout holds nineteen required child views, then
 * wraps its root FrameLayout in a binding that keeps only that root. inflate builds the view tree
 * and hands it to bind. bind can also be called on its own for a tree inflated elsewhere. It looks
 * up each id in a fixed order and throws a NullPointerException naming the first one absent.
 * getRoot returns the same view that bind received.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.VerticalSmartButton2;

public final class FragmentChannel2Binding implements ViewBinding {
  /**
   * The only view this binding holds; bind sets it from its argument, and only after every
   * required child has been found.
   */
  @NonNull
  public final FrameLayout rootView;

  public FragmentChannel2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it. Attaching
    // is done by the explicit addView below instead, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannel2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    // For example, if btnChat and btnFavorite are found but btnFullscreen is not, the message
    // names btnFullscreen.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. When several ids are missing, the order of the lookups decides which one is reported.
    missingId: {
      id = R.id.btnChat;
      // findChildViewById searches the root's descendants rather than the root itself. The cast
      // throws ClassCastException if the view with this id has another type.
      VerticalSmartButton2 btnChat = (VerticalSmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      VerticalSmartButton2 btnFavorite = (VerticalSmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      VerticalSmartButton2 btnFullscreen = (VerticalSmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.buttonsBackground;
      // There is no cast here, so a view of any type with this id passes.
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.channelContent;
      ConstraintLayout channelContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelContent == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. This cast runs after five lookups, so a missing id
      // among those five is reported before a wrong root type.
      FrameLayout rootView_ = (FrameLayout) rootView;
      id = R.id.cvPlayerContainer;
      CardView cvPlayerContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerContainer == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.pbChannelContent;
      ProgressBar pbChannelContent = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbChannelContent == null) {
        break missingId;
      }

      id = R.id.pbProgram;
      ProgressBar pbProgram = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbProgram == null) {
        break missingId;
      }

      id = R.id.playerNavHostFragment;
      FragmentContainerView playerNavHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (playerNavHostFragment == null) {
        break missingId;
      }

      id = R.id.programContainer;
      LinearLayout programContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (programContainer == null) {
        break missingId;
      }

      id = R.id.rvChannelTags;
      RecyclerView rvChannelTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChannelTags == null) {
        break missingId;
      }

      id = R.id.rvWatchNextProgram;
      RecyclerView rvWatchNextProgram = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWatchNextProgram == null) {
        break missingId;
      }

      id = R.id.tvChannelDescription;
      TextView tvChannelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvLiveProgramName;
      TextView tvLiveProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProgramName == null) {
        break missingId;
      }

      id = R.id.tvLiveProgramTime;
      TextView tvLiveProgramTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveProgramTime == null) {
        break missingId;
      }

      id = R.id.tvLiveTitle;
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWatchNext;
      TextView tvTitleWatchNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWatchNext == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the found children are only checked for
      // presence, and just the root is stored.
      return new FragmentChannel2Binding(rootView_);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
