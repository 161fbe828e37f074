/*
 * Binds the channel loading state layout, whose root is a FrameLayout. The binding holds only that
 * root. bind still requires a child with the id pbLoading to exist before it will build the
 * binding, and throws naming that id if it is absent. inflate creates the layout unattached,
 * optionally adds it to parent, and calls bind.
 */
package tv.sputnik24.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhStateLoadingChannelBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  public VhStateLoadingChannelBinding(@androidx.annotation.NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhStateLoadingChannelBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhStateLoadingChannelBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root itself, with parent used only for layout params.
    View root = inflater.inflate(R.layout.vh_state_loading_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhStateLoadingChannelBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block has a single check. A missing pbLoading breaks out with id already set,
    // so the error path can name it.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbLoading);
      if (pbLoading == null) {
        break missingId;
      }

      // Built from the root alone; the cast requires a FrameLayout.
      return new VhStateLoadingChannelBinding((FrameLayout) rootView);
    }
    // Resolves pbLoading's id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
