/*
 * Binds the userpic-collection dialog layout: cancel and save SmartButton2 views, the
 * current-userpic ImageView and its LinearLayout container, a ProgressBar, a RecyclerView for the
 * collection and a title TextView, under a ConstraintLayout root. bind checks eight child IDs in a
 * fixed order and builds the binding only when all are found. cvCurrentUserpic is among the
 * required IDs but is not stored. Any absent ID ends the checks with a NullPointerException naming
 * it, so a broken layout fails at bind time, not at first use.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class DialogUserpicCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartButton2 btnCancel;

  @NonNull
  public final SmartButton2 btnSave;

  @NonNull
  public final ImageView ivUserpic;

  @NonNull
  public final LinearLayout llCurrentUserpicContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUserpicCollection;

  @NonNull
  public final TextView tvUserpicTitle;

  /**
   * The constructor stores exactly what bind found; it makes no lookups or checks of its own.
   */
  public DialogUserpicCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnCancel, @NonNull SmartButton2 btnSave,
      @NonNull ImageView ivUserpic, @NonNull LinearLayout llCurrentUserpicContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUserpicCollection,
      @NonNull TextView tvUserpicTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivUserpic = ivUserpic;
    this.llCurrentUserpicContainer = llCurrentUserpicContainer;
    this.progressBar = progressBar;
    this.rvUserpicCollection = rvUserpicCollection;
    this.tvUserpicTitle = tvUserpicTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserpicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserpicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params without being attached; attachment follows only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_userpic_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserpicCollectionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. After a break it identifies the failing
    // child, e.g. ivUserpic when the two buttons and the card were all found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      SmartButton2 btnSave = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The card view only has to be present for bind to succeed; the reference is not kept in the
      // binding.
      id = R.id.cvCurrentUserpic;
      CardView cvCurrentUserpic = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentUserpic == null) {
        break missingId;
      }

      id = R.id.ivUserpic;
      ImageView ivUserpic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserpic == null) {
        break missingId;
      }

      id = R.id.llCurrentUserpicContainer;
      LinearLayout llCurrentUserpicContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCurrentUserpicContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The RecyclerView is returned without an adapter or layout manager; those must be set on it
      // after binding.
      id = R.id.rvUserpicCollection;
      RecyclerView rvUserpicCollection = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserpicCollection == null) {
        break missingId;
      }

      id = R.id.tvUserpicTitle;
      TextView tvUserpicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserpicTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. The cast requires a
      // ConstraintLayout root even after all eight lookups pass.
      return new DialogUserpicCollectionBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          ivUserpic, llCurrentUserpicContainer, progressBar, rvUserpicCollection, tvUserpicTitle);
    }
    // getResourceName gives the readable name of the failing ID, so the message shows which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
