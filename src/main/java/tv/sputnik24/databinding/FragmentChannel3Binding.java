/*
 * Binds the inflated fragment_channel3 layout to typed, final references for its buttons,
 * containers, progress bars, lists and text views. inflate builds the tree and passes it to bind,
 * which looks up twenty-one required ids in a fixed order. If any is absent, it stops with a
 * NullPointerException naming the first one missing. Otherwise it hands eighteen of the found
 * views, plus the root, to the constructor. The other three ids must exist but are not kept as
 * fields.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentChannel3Binding implements ViewBinding {
  /**
   * Returned by getRoot. Every other field is a descendant that bind found under this view.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built through bind, each child field is non-null, because bind throws before construction
   * if any of them is missing. The public constructor simply stores whatever the caller passes.
   */
  @NonNull
  public final VerticalSmartButton2 btnChat;

  @NonNull
  public final VerticalSmartButton2 btnFavorite;

  @NonNull
  public final VerticalSmartButton2 btnFullscreen;

  @NonNull
  public final View buttonsBackground;

  @NonNull
  public final ConstraintLayout channelContent;

  @NonNull
  public final CardView cvPlayerContainer;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ImageView ivVolumeOff;

  @NonNull
  public final ProgressBar pbChannelContent;

  @NonNull
  public final ProgressBar pbProgram;

  @NonNull
  public final LinearLayout programContainer;

  @NonNull
  public final RecyclerView rvChannelTags;

  @NonNull
  public final RecyclerView rvWatchNextProgram;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvErrorPlayerMessage;

  @NonNull
  public final TextView tvLiveProgramName;

  @NonNull
  public final TextView tvLiveProgramTime;

  /**
   * Arguments map one-to-one onto the fields and are passed positionally by bind. Adding or
   * removing a view therefore means changing the field list, this signature and the call in bind
   * together.
   */
  public FragmentChannel3Binding(@NonNull FrameLayout rootView,
      @NonNull VerticalSmartButton2 btnChat, @NonNull VerticalSmartButton2 btnFavorite,
      @NonNull VerticalSmartButton2 btnFullscreen, @NonNull View buttonsBackground,
      @NonNull ConstraintLayout channelContent, @NonNull CardView cvPlayerContainer,
      @NonNull ConstraintLayout descriptionContainer, @NonNull ImageView ivVolumeOff,
      @NonNull ProgressBar pbChannelContent, @NonNull ProgressBar pbProgram,
      @NonNull LinearLayout programContainer, @NonNull RecyclerView rvChannelTags,
      @NonNull RecyclerView rvWatchNextProgram, @NonNull TextView tvChannelDescription,
      @NonNull TextView tvChannelName, @NonNull TextView tvErrorPlayerMessage,
      @NonNull TextView tvLiveProgramName, @NonNull TextView tvLiveProgramTime) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnFavorite = btnFavorite;
    this.btnFullscreen = btnFullscreen;
    this.buttonsBackground = buttonsBackground;
    this.channelContent = channelContent;
    this.cvPlayerContainer = cvPlayerContainer;
    this.descriptionContainer = descriptionContainer;
    this.ivVolumeOff = ivVolumeOff;
    this.pbChannelContent = pbChannelContent;
    this.pbProgram = pbProgram;
    this.programContainer = programContainer;
    this.rvChannelTags = rvChannelTags;
    this.rvWatchNextProgram = rvWatchNextProgram;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelName = tvChannelName;
    this.tvErrorPlayerMessage = tvErrorPlayerMessage;
    this.tvLiveProgramName = tvLiveProgramName;
    this.tvLiveProgramTime = tvLiveProgramTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannel3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout parameters are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attachment happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannel3Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the throw can name it. For example, if the first
    // seven views are found but ivVolumeOff is not, the message names ivVolumeOff and no
    // constructor runs.
    int id;
    // A failed lookup breaks out of this labeled block past the return and onto the throw. When
    // several ids are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.btnChat;
      // findChildViewById searches beneath the root, not the root itself. Each cast throws
      // ClassCastException if the view with that id is of a different class.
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
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.channelContent;
      ConstraintLayout channelContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (channelContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Because this cast comes after five lookups, a missing id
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

      id = R.id.ivVolumeOff;
      ImageView ivVolumeOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVolumeOff == null) {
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
      // Must exist for bind to succeed, but it is not passed to the constructor and gets no field.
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

      id = R.id.tvErrorPlayerMessage;
      TextView tvErrorPlayerMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPlayerMessage == null) {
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
      // This view and tvTitleWatchNext are required to be present, yet neither is stored in the
      // binding.
      TextView tvLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWatchNext;
      TextView tvTitleWatchNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWatchNext == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentChannel3Binding(rootView_, btnChat, btnFavorite,
          btnFullscreen, buttonsBackground, channelContent, cvPlayerContainer, descriptionContainer,
          ivVolumeOff, pbChannelContent, pbProgram, programContainer, rvChannelTags,
          rvWatchNextProgram, tvChannelDescription, tvChannelName, tvErrorPlayerMessage,
          tvLiveProgramName, tvLiveProgramTime);
    }
    // getResourceName converts the numeric id into a package:id/entry name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
