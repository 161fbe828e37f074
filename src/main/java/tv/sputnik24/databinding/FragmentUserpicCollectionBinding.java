/*
 * Binds the fragment_userpic_collection layout, whose root is a FrameLayout holding a content
 * ConstraintLayout, a progress bar, a RecyclerView and two SmartButton2 buttons. inflate builds
 * the tree, and bind resolves seven child IDs in a fixed order, stopping at the first one that is
 * absent and throwing with its resource name. On success the root and five of the looked-up
 * children are stored in final fields, giving callers typed references with no further lookups.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentUserpicCollectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar pbUserpics;

  @NonNull
  public final RecyclerView rvUserpics;

  @NonNull
  public final SmartButton2 sbBack;

  @NonNull
  public final SmartButton2 sbSave;

  public FragmentUserpicCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ProgressBar pbUserpics,
      @NonNull RecyclerView rvUserpics, @NonNull SmartButton2 sbBack, @NonNull SmartButton2 sbSave) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.pbUserpics = pbUserpics;
    this.rvUserpics = rvUserpics;
    this.sbBack = sbBack;
    this.sbSave = sbSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserpicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserpicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root receive layout parameters suited to
    // that parent while leaving the attach decision to attachToParent. A null parent with
    // attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.fragment_userpic_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserpicCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path, with id already set
    // to the missing view.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // clUserpics and tvSettingsTitle are only checked for presence and are not passed to the
      // constructor.
      id = R.id.clUserpics;
      ConstraintLayout clUserpics = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserpics == null) {
        break missingId;
      }

      id = R.id.pbUserpics;
      ProgressBar pbUserpics = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbUserpics == null) {
        break missingId;
      }

      id = R.id.rvUserpics;
      RecyclerView rvUserpics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserpics == null) {
        break missingId;
      }

      id = R.id.sbBack;
      SmartButton2 sbBack = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (sbBack == null) {
        break missingId;
      }

      id = R.id.sbSave;
      SmartButton2 sbSave = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (sbSave == null) {
        break missingId;
      }

      // The FrameLayout cast sits between lookups. A root of another type therefore throws
      // ClassCastException only after the first six children were found, and before
      // tvSettingsTitle is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      return new FragmentUserpicCollectionBinding(root, clContent, pbUserpics,
          rvUserpics, sbBack, sbSave);
    }
    // Resolves the numeric ID to its resource name, so the exception text reads like
    // package:id/sbSave rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
