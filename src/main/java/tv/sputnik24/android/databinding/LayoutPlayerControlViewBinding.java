/*
 * Inflates or binds the player's control strip and exposes four image buttons: chat, fullscreen,
 * play switch and sound. bind checks five children in order, the four buttons plus a custom time
 * bar, and throws an exception naming the first one missing. The time bar must be present but is
 * not kept as a field. inflate always goes through bind, so a missing child in the layout surfaces
 * at inflation time.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.SputnikTimeBar;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerControlViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageButton exoChat;

  public final ImageButton exoFullscreen;

  public final ImageButton exoPlaySwitch;

  public final ImageButton exoSound;

  public LayoutPlayerControlViewBinding(LinearLayout rootView, ImageButton exoChat,
      ImageButton exoFullscreen, ImageButton exoPlaySwitch, ImageButton exoSound) {
    this.rootView = rootView;
    this.exoChat = exoChat;
    this.exoFullscreen = exoFullscreen;
    this.exoPlaySwitch = exoPlaySwitch;
    this.exoSound = exoSound;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutPlayerControlViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlayerControlViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.exoChat;
      ImageButton exoChat = ViewBindings.findChildViewById(rootView, id);
      if (exoChat == null) {
        break missingId;
      }

      id = R.id.exoFullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exoPlaySwitch;
      ImageButton exoPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaySwitch == null) {
        break missingId;
      }

      // The time bar is assigned to its own custom type, so a view of a different class under this
      // ID fails at this assignment with a ClassCastException.
      id = R.id.exoProgress;
      SputnikTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exoSound;
      ImageButton exoSound = ViewBindings.findChildViewById(rootView, id);
      if (exoSound == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails on this cast, after all five
      // lookups have succeeded.
      return new LayoutPlayerControlViewBinding((LinearLayout) rootView, exoChat, exoFullscreen,
          exoPlaySwitch, exoSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
