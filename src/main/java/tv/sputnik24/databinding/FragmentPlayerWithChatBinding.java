/*
 * Binds the combined player-and-chat layout, whose holder exposes an ad container, its title, two
 * frames, a spacer and two nested bindings for the included chat and player layouts. bind checks
 * each id in order; for the two included views it first confirms the view exists and then calls
 * the nested binding's own bind, so a missing view inside either include also fails here. The
 * first id that cannot be found is named in a NullPointerException.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.AdViewContainer;

/**
 * chat and player are binding objects rather than views; their getRoot values are the included
 * views found under R.id.chat and R.id.player.
 */
public final class FragmentPlayerWithChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdViewContainer adView;

  @NonNull
  public final FragmentChat2Binding chat;

  @NonNull
  public final FrameLayout chatFrame;

  @NonNull
  public final Space chatSpace;

  @NonNull
  public final FragmentPlayer2Binding player;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final TextView tvAdTitle;

  public FragmentPlayerWithChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdViewContainer adView, @NonNull FragmentChat2Binding chat,
      @NonNull FrameLayout chatFrame, @NonNull Space chatSpace,
      @NonNull FragmentPlayer2Binding player, @NonNull FrameLayout playerFrame,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.chat = chat;
    this.chatFrame = chatFrame;
    this.chatSpace = chatSpace;
    this.player = player;
    this.playerFrame = playerFrame;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerWithChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerWithChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach handling as the other holders: inflate detached, then addView only if asked,
    // which fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_player_with_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerWithChatBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so it always names the
    // view whose lookup failed.
    missingId: {
      id = R.id.adView;
      AdViewContainer adView = (AdViewContainer) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Included layouts are bound through their own binding classes.
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // Binding the include immediately means a failure inside the chat layout throws from
      // FragmentChat2Binding.bind before chatFrame, chatSpace or any later id is checked.
      FragmentChat2Binding binding_chat = FragmentChat2Binding.bind(chat);

      id = R.id.chatFrame;
      FrameLayout chatFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.chatSpace;
      Space chatSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (chatSpace == null) {
        break missingId;
      }

      id = R.id.player;
      View player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }
      // FragmentPlayer2Binding.bind casts this included view to ConstraintLayout and requires
      // playerControlView and playerView beneath it; if it lacks either, the error names that
      // inner id rather than R.id.player.
      FragmentPlayer2Binding binding_player = FragmentPlayer2Binding.bind(player);

      id = R.id.playerFrame;
      FrameLayout playerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playerFrame == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup and both nested binds have
      // succeeded.
      return new FragmentPlayerWithChatBinding((ConstraintLayout) rootView, adView, binding_chat,
          chatFrame, chatSpace, binding_player, playerFrame, tvAdTitle);
    }
    // Example: if tvAdTitle is absent, every earlier step passes, id equals R.id.tvAdTitle, and
    // the message ends with package:id/tvAdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
