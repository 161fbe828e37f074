/*
 * Binds view_control_player, a FrameLayout root that must contain btnChatMode, btnPlayPause,
 * progressBar, tvAbsoluteTime and tvPlayTime. The binding holds only the root. bind checks the
 * five children in order before wrapping it, and throws naming the first one that is absent.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.PlayerButton2;
import tv.sputnik24.ui.view.SputnikProgressBar;

public final class ViewControlPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewControlPlayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewControlPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_control_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlPlayerBinding bind(@NonNull View rootView) {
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

      id = R.id.progressBar;
      SputnikProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast sits between lookups. A wrong root type throws ClassCastException
      // after the first three children were found but before the two time texts are checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvAbsoluteTime;
      TextView tvAbsoluteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsoluteTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      return new ViewControlPlayerBinding(rootLayout);
    }
    // This layout shares the ids btnChatMode, btnPlayPause and progressBar with
    // ViewControlPlayer2Binding, so the resource name in the message does not by itself tell which
    // layout lacked the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
