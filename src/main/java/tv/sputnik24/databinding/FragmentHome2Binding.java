/*
 * Binds the two-list home layout: a categories list and a channels list, each paired with its own
 * progress bar, plus a focusPixel view. inflate builds fragment_home2 and passes the root to bind.
 * bind resolves the five children in a fixed order and returns a binding over the ConstraintLayout
 * root, or throws naming the first ID it could not find.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget with this ID in the layout satisfies bind.
   */
  @NonNull
  public final View focusPixel;

  /**
   * Each list has its own progress bar, so categories and channels can show loading state
   * separately.
   */
  @NonNull
  public final ProgressBar pbCategories;

  @NonNull
  public final ProgressBar pbChannels;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvChannels;

  public FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull View focusPixel,
      @NonNull ProgressBar pbCategories, @NonNull ProgressBar pbChannels,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvChannels) {
    this.rootView = rootView;
    this.focusPixel = focusPixel;
    this.pbCategories = pbCategories;
    this.pbChannels = pbChannels;
    this.rvCategories = rvCategories;
    this.rvChannels = rvChannels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; the manual addView
    // keeps attach behaviour without binding the parent by mistake.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null exits this block, leaving id set to the missing view's ID for
    // the error below.
    missingId: {
      id = R.id.focusPixel;
      // Lookups run in this order, so if both rvCategories and rvChannels are missing,
      // rvCategories is named.
      View focusPixel = ViewBindings.findChildViewById(rootView, id);
      if (focusPixel == null) {
        break missingId;
      }

      id = R.id.pbCategories;
      ProgressBar pbCategories = ViewBindings.findChildViewById(rootView, id);
      if (pbCategories == null) {
        break missingId;
      }

      id = R.id.pbChannels;
      ProgressBar pbChannels = ViewBindings.findChildViewById(rootView, id);
      if (pbChannels == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvChannels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentHome2Binding((ConstraintLayout) rootView, focusPixel, pbCategories,
          pbChannels, rvCategories, rvChannels);
    }
    // getResourceName converts the int ID into its package:type/entry name so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
