/*
 * Checks that a view already in the hierarchy contains the child-mode controls: two SimpleButtons,
 * a ConstraintLayout container, a CardView, a darkHood View and a title TextView. There is no
 * inflate here, so callers pass an existing view to bind. bind checks the six ids in order and
 * wraps the root as a plain View.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SimpleButton;

public final class ViewChildModeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewChildModeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Because rootView is kept as a plain View, no cast is made and only the six lookups can fail.
   * The first missing id is the one reported, for example cvChildIcon when the container exists.
   */
  @NonNull
  public static ViewChildModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRemoveChildModePassword;
      SimpleButton btnRemoveChildModePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveChildModePassword == null) {
        break missingId;
      }

      id = R.id.btnSetChildModePassword;
      SimpleButton btnSetChildModePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetChildModePassword == null) {
        break missingId;
      }

      id = R.id.clChildModeContainer;
      ConstraintLayout clChildModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clChildModeContainer == null) {
        break missingId;
      }

      id = R.id.cvChildIcon;
      CardView cvChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvChildIcon == null) {
        break missingId;
      }

      id = R.id.darkHood;
      View darkHood = ViewBindings.findChildViewById(rootView, id);
      if (darkHood == null) {
        break missingId;
      }

      id = R.id.tvTitleWatchNext;
      TextView tvTitleWatchNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWatchNext == null) {
        break missingId;
      }

      return new ViewChildModeBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
