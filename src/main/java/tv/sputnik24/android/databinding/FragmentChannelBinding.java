/*
 * Binds the channel detail screen. inflate builds the layout, and bind collects its images, like
 * view, text views, lists, progress bar and an included program section, all beneath an
 * OverscrollLayout root. The program section is a nested binding: the included view is found first
 * and then bound by LayoutProgramBinding. Every child is required, and the first one not found
 * stops binding with an exception naming its id. The binding's fields never change afterwards.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.LikeViewImage;
import tv.sputnik24.android.ui.view.OverscrollLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Nested binding for the included program view, built in bind from the view with id program.
   */
  public final LayoutProgramBinding programInfo;

  public final ImageView logoImage;

  public final ImageView playerImage;

  public final ImageView playerPreviewImage;

  public final LikeViewImage likeView;

  public final TextView channelDescription;

  public final TextView dinedDescription;

  public final TextView similarTitle;

  public final RecyclerView similarChannelsList;

  public final ProgressBar progressBar;

  public final RecyclerView tagsList;

  public final OverscrollLayout root;

  /**
   * Parameter order differs from field order, and several neighbours share a type (three
   * ImageViews, two RecyclerViews, three TextViews). A swap here compiles but puts views in the
   * wrong fields, so it must match exactly what bind passes.
   */
  public FragmentChannelBinding(final OverscrollLayout root, final ImageView logoImage,
      final ImageView playerImage, final ImageView playerPreviewImage, final LikeViewImage likeView,
      final LayoutProgramBinding programInfo, final ProgressBar progressBar,
      final RecyclerView tagsList, final RecyclerView similarChannelsList,
      final TextView channelDescription, final TextView dinedDescription,
      final TextView similarTitle) {
    this.root = root;
    this.logoImage = logoImage;
    this.playerImage = playerImage;
    this.playerPreviewImage = playerPreviewImage;
    this.likeView = likeView;
    this.programInfo = programInfo;
    this.progressBar = progressBar;
    this.tagsList = tagsList;
    this.similarChannelsList = similarChannelsList;
    this.channelDescription = channelDescription;
    this.dinedDescription = dinedDescription;
    this.similarTitle = similarTitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Twelve lookups run in a fixed order and break out of the labelled block at the first null,
   * leaving id on that view. For example, if tvChannelDesc is missing, the nine earlier lookups
   * succeed, the block exits with id equal to R.id.tvChannelDesc, and the exception names that
   * resource.
   */
  public static FragmentChannelBinding bind(final View rootView) {
    int id;
    missingId: {
      // The player frame must be present for bind to succeed, though no field holds it.
      id = R.id.fPlayer;
      final FrameLayout fPlayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fPlayer == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      final ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      final ImageView playerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerImage == null) {
        break missingId;
      }

      id = R.id.ivPlayerPreview;
      final ImageView playerPreviewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playerPreviewImage == null) {
        break missingId;
      }

      id = R.id.lv;
      final LikeViewImage likeView = (LikeViewImage) ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.program;
      final View program = ViewBindings.findChildViewById(rootView, id);
      if (program == null) {
        break missingId;
      }
      // This runs only after the included view is found. The program binding is built before the
      // remaining lookups, so it is created even if a later view turns out to be missing and the
      // method throws.
      final LayoutProgramBinding programInfo = LayoutProgramBinding.bind(program);

      id = R.id.progressProgram;
      final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChannelTags;
      final RecyclerView tagsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.rvSimilarChannels;
      final RecyclerView similarChannelsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (similarChannelsList == null) {
        break missingId;
      }

      id = R.id.tvChannelDesc;
      final TextView channelDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (channelDescription == null) {
        break missingId;
      }

      id = R.id.tvDinedDesc;
      final TextView dinedDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dinedDescription == null) {
        break missingId;
      }

      id = R.id.tvSimilar;
      final TextView similarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (similarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is an OverscrollLayout.
      return new FragmentChannelBinding((OverscrollLayout) rootView, logoImage, playerImage, playerPreviewImage, likeView, programInfo, progressBar, tagsList, similarChannelsList, channelDescription, dinedDescription, similarTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChannelBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChannelBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
