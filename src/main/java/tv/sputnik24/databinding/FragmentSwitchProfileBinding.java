/*
 * Binds the views of the fragment_switch_profile layout. inflate builds the layout tree and hands
 * its root to bind, which looks up each required child by ID. bind then wraps the root and five of
 * the children in a holder whose final fields are set once in the constructor, so a holder always
 * refers to the same views. If any required child is missing, bind throws an exception instead of
 * returning a partial holder.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSwitchProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ProgressBar pbProfiles;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final TextView tvExit;

  public FragmentSwitchProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnExit, @NonNull ImageView ivExit, @NonNull ProgressBar pbProfiles,
      @NonNull RecyclerView rvProfiles, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivExit = ivExit;
    this.pbProfiles = pbProfiles;
    this.rvProfiles = rvProfiles;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters from it.
    // Attaching is always deferred (false) and done by hand below, so the returned view is the
    // layout root and not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_switch_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view. Because the checks run in order, only the first missing
    // view is reported.
    missingId: {
      id = R.id.btnExit;
      LinearLayout btnExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivExit;
      ImageView ivExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.pbProfiles;
      ProgressBar pbProfiles = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbProfiles == null) {
        break missingId;
      }

      id = R.id.rvProfiles;
      RecyclerView rvProfiles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProfiles == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      // This view must exist for binding to succeed, but it is only checked for presence and the
      // holder keeps no field for it.
      id = R.id.tvExitConfirmationTitle;
      TextView tvExitConfirmationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitConfirmationTitle == null) {
        break missingId;
      }

      return new FragmentSwitchProfileBinding(root, btnExit, ivExit,
          pbProfiles, rvProfiles, tvExit);
    }
    // Reaching here means one of the lookups above returned null. getResourceName turns that
    // numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
