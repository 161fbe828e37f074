/*
 * Binds the interests selection layout: a list of interests with a loading bar and Next and Skip
 * buttons. inflate builds fragment_interests and hands the root to bind. bind looks up five
 * required children, casts the root partway through, and either returns the binding or throws
 * naming the first missing ID.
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

import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentInterestsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Next and Skip share the SmartButton2 type, so only the field name distinguishes them.
   */
  @NonNull
  public final SmartButton2 btnNext;

  @NonNull
  public final SmartButton2 btnSkip;

  @NonNull
  public final ProgressBar pbInterests;

  @NonNull
  public final RecyclerView rvInterests;

  public FragmentInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnNext, @NonNull SmartButton2 btnSkip,
      @NonNull ProgressBar pbInterests, @NonNull RecyclerView rvInterests) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.pbInterests = pbInterests;
    this.rvInterests = rvInterests;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is detached and keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root pointing at the inflated layout for bind; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that view's ID, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.btnNext;
      SmartButton2 btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      SmartButton2 btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later view is missing, before any missing-ID message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.pbInterests;
      ProgressBar pbInterests = ViewBindings.findChildViewById(rootView, id);
      if (pbInterests == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      RecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      // The title is required, but it is only checked and not stored, so the binding has no field
      // for it.
      id = R.id.tvInterestsTitle;
      TextView tvInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsTitle == null) {
        break missingId;
      }

      return new FragmentInterestsBinding(clContainer, btnNext, btnSkip, pbInterests,
          rvInterests);
    }
    // Converts the failed ID into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
