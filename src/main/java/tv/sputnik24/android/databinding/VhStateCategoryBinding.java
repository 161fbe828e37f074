/*
 * Binds the category state layout, a FrameLayout root holding a no-connection LinearLayout and a
 * ProgressBar. The inflate overloads inflate without attaching, optionally add the view to parent,
 * and call bind. bind needs three child ids to be present, in a fixed order, and keeps two of the
 * views. It throws naming the first id that is missing.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhStateCategoryBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  /**
   * Found under llNoConnection and cast to LinearLayout, so that view must be a LinearLayout in
   * the layout.
   */
  @androidx.annotation.NonNull
  public final LinearLayout noConnection;

  /**
   * Found under pLoading, the last id that bind checks.
   */
  @androidx.annotation.NonNull
  public final ProgressBar loading;

  public VhStateCategoryBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull LinearLayout noConnection,
      @androidx.annotation.NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.noConnection = noConnection;
    this.loading = loading;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhStateCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhStateCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the FrameLayout root the returned view, which bind depends on for
    // its cast.
    View root = inflater.inflate(R.layout.vh_state_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhStateCategoryBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in the order bRefresh, llNoConnection, pLoading. Each id is recorded before its
    // lookup, so the error path reports the first one absent.
    missingId: {
      id = R.id.bRefresh;
      MaterialButton bRefresh = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.bRefresh);
      if (bRefresh == null) {
        break missingId;
      }

      id = R.id.llNoConnection;
      LinearLayout noConnection = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llNoConnection);
      if (noConnection == null) {
        break missingId;
      }

      id = R.id.pLoading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pLoading);
      if (loading == null) {
        break missingId;
      }

      // Only the no-connection layout and the progress bar are kept alongside the root. The root
      // must be a FrameLayout or the cast throws.
      return new VhStateCategoryBinding((FrameLayout) rootView, noConnection, loading);
    }
    // Turns the recorded id into its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
