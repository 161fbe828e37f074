/*
 * Binds the player layout, a ConstraintLayout holding a PlayerView and a PlayerControlView, to a
 * holder with those two references. inflate creates the view tree and bind finds both children by
 * id, building the holder or throwing with the missing id's name. bind is also called directly on
 * an included view by FragmentPlayerWithChatBinding.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPlayer2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final PlayerView playerView;

  public FragmentPlayer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerControlView playerControlView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playerControlView = playerControlView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; addView attaches it only on request, and
    // throws NullPointerException if that request comes with a null parent.
    View root = inflater.inflate(R.layout.fragment_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayer2Binding bind(@NonNull View rootView) {
    int id;
    // playerControlView is checked before playerView, so when both are missing the error names
    // playerControlView.
    missingId: {
      id = R.id.playerControlView;
      PlayerControlView playerControlView = (PlayerControlView) ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, including when this method
      // binds the included player view inside the player-with-chat layout.
      return new FragmentPlayer2Binding((ConstraintLayout) rootView, playerControlView, playerView);
    }
    // getResourceName turns the failed id into a name such as package:id/playerView for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
