/*
 * Binds the interests settings layout: a settings list of interests with its loading bar, a title
 * and a description. inflate builds fragment_interests_settings and passes the root to bind. bind
 * resolves all four children in order and returns a binding over the ConstraintLayout root, or
 * throws at the first ID it cannot find.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentInterestsSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Shows loading state for the settings list below.
   */
  @NonNull
  public final ProgressBar pbInterests;

  @NonNull
  public final RecyclerView rvInterestsSettings;

  @NonNull
  public final TextView tvInterestsDescription;

  @NonNull
  public final TextView tvInterestsTitle;

  public FragmentInterestsSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbInterests, @NonNull RecyclerView rvInterestsSettings,
      @NonNull TextView tvInterestsDescription, @NonNull TextView tvInterestsTitle) {
    this.rootView = rootView;
    this.pbInterests = pbInterests;
    this.rvInterestsSettings = rvInterestsSettings;
    this.tvInterestsDescription = tvInterestsDescription;
    this.tvInterestsTitle = tvInterestsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout itself; attaching happens through
    // addView so that bind never sees the parent.
    View root = inflater.inflate(R.layout.fragment_interests_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early keeps id set to the failed lookup, which the code after the
    // block reports.
    missingId: {
      id = R.id.pbInterests;
      // findChildViewById looks below the root, not at it. Checks run in this order, so with both
      // text views missing tvInterestsDescription is named first.
      ProgressBar pbInterests = ViewBindings.findChildViewById(rootView, id);
      if (pbInterests == null) {
        break missingId;
      }

      id = R.id.rvInterestsSettings;
      RecyclerView rvInterestsSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvInterestsSettings == null) {
        break missingId;
      }

      id = R.id.tvInterestsDescription;
      TextView tvInterestsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsDescription == null) {
        break missingId;
      }

      id = R.id.tvInterestsTitle;
      TextView tvInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type causes a ClassCastException here.
      return new FragmentInterestsSettingsBinding((ConstraintLayout) rootView, pbInterests,
          rvInterestsSettings, tvInterestsDescription, tvInterestsTitle);
    }
    // getResourceName yields a package:type/entry string, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
