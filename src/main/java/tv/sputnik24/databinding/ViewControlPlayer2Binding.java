/*
 * Binds view_control_player2, a ConstraintLayout with two PlayerButton2 controls, channel and
 * program name texts and a SputnikProgressBar. All five are exposed as final fields alongside the
 * root. inflate creates the tree detached, attaches it only on request and delegates to bind. bind
 * fetches children in the same order as the constructor parameters and gives up at the first
 * missing one.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.PlayerButton2;
import tv.sputnik24.ui.view.SputnikProgressBar;

public final class ViewControlPlayer2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerButton2 btnChatMode;

  @NonNull
  public final PlayerButton2 btnPlayPause;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final TextView programName;

  @NonNull
  public final SputnikProgressBar progressBar;

  /**
   * Parameter order matters. btnChatMode comes before btnPlayPause and channelName before
   * programName, and each pair shares a type, so swapped arguments still compile but wire the
   * wrong views.
   */
  public ViewControlPlayer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerButton2 btnChatMode, @NonNull PlayerButton2 btnPlayPause,
      @NonNull TextView channelName, @NonNull TextView programName,
      @NonNull SputnikProgressBar progressBar) {
    this.rootView = rootView;
    this.btnChatMode = btnChatMode;
    this.btnPlayPause = btnPlayPause;
    this.channelName = channelName;
    this.programName = programName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent, and that root
    // is what bind searches under.
    View root = inflater.inflate(R.layout.view_control_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlPlayer2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChatMode;
      PlayerButton2 btnChatMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChatMode == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      PlayerButton2 btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.programName;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SputnikProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ViewControlPlayer2Binding((ConstraintLayout) rootView, btnChatMode, btnPlayPause,
          channelName, programName, progressBar);
    }
    // For a missing programName, the message carries that id's full resource name, since id was
    // set just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
