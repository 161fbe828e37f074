/*
 * Binds the fragment_update_app layout. inflate creates the view tree and passes its root to bind,
 * which checks four required children and keeps the two SmartButton2 buttons along with the
 * ConstraintLayout root. The lookups happen in a fixed order, and the first one that finds nothing
 * aborts binding with an exception naming that ID.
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

import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentUpdateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartButton2 btnSkip;

  @NonNull
  public final SmartButton2 btnUpdate;

  public FragmentUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnSkip, @NonNull SmartButton2 btnUpdate) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters are taken from parent, but the view is added to it only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id already
    // set to the view that was not found.
    missingId: {
      id = R.id.btnSkip;
      SmartButton2 btnSkip = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      SmartButton2 btnUpdate = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The description and title views must be present for binding to succeed, though neither is
      // kept in the holder.
      id = R.id.tvDiscription;
      TextView tvDiscription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last here, so a wrongly typed root fails with ClassCastException
      // only after all four children were found.
      return new FragmentUpdateAppBinding((ConstraintLayout) rootView, btnSkip, btnUpdate);
    }
    // id still holds the ID set just before the failing lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
