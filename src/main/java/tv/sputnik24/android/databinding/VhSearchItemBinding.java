/*
 * Binds the search result item layout, a ConstraintLayout root holding a channel icon, a like view
 * with a button, and three TextViews for description, rating and title. The inflate overloads
 * inflate without attaching, optionally add the view to parent, and call bind. bind resolves the
 * five children in a fixed order and builds the binding only when all are present; otherwise it
 * throws naming the first missing id.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.LikeViewWithButton;

import androidx.viewbinding.ViewBinding;

public final class VhSearchItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by ivChannelIcon, the first child that bind checks.
   */
  @androidx.annotation.NonNull
  public final ImageView channelIcon;

  /**
   * Bound from the id likeViewLayout and cast to the app's LikeViewWithButton, so the view under
   * that id must be of that type.
   */
  @androidx.annotation.NonNull
  public final LikeViewWithButton likeView;

  @androidx.annotation.NonNull
  public final TextView channelDesc;

  /**
   * From tvChannelRating. Like the other text fields it is a child view, and none of them is the
   * root.
   */
  @androidx.annotation.NonNull
  public final TextView channelRating;

  @androidx.annotation.NonNull
  public final TextView channelTitle;

  public VhSearchItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView channelIcon,
      @androidx.annotation.NonNull LikeViewWithButton likeView,
      @androidx.annotation.NonNull TextView channelDesc,
      @androidx.annotation.NonNull TextView channelRating,
      @androidx.annotation.NonNull TextView channelTitle) {
    this.rootView = rootView;
    this.channelIcon = channelIcon;
    this.likeView = likeView;
    this.channelDesc = channelDesc;
    this.channelRating = channelRating;
    this.channelTitle = channelTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSearchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.vh_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSearchItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order of checks: ivChannelIcon, likeViewLayout, tvChannelDesc, tvChannelRating,
    // tvChannelTitle. id is updated before each lookup, so a break leaves it on the one that
    // failed.
    missingId: {
      id = R.id.ivChannelIcon;
      ImageView channelIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivChannelIcon);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.likeViewLayout;
      LikeViewWithButton likeView = (LikeViewWithButton) ViewBindings.findChildViewById(rootView, R.id.likeViewLayout);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.tvChannelDesc;
      TextView channelDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChannelDesc);
      if (channelDesc == null) {
        break missingId;
      }

      id = R.id.tvChannelRating;
      TextView channelRating = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChannelRating);
      if (channelRating == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      TextView channelTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvChannelTitle);
      if (channelTitle == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, which is not the same as the lookup order.
      // The root cast requires a ConstraintLayout.
      return new VhSearchItemBinding((ConstraintLayout) rootView, channelIcon, likeView, channelDesc,
          channelRating, channelTitle);
    }
    // Converts the failing id into its resource entry name, so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
