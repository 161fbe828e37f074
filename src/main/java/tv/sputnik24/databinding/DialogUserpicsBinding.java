/*
 * Binds the userpics dialog layout, a ConstraintLayout root holding a single RecyclerView. inflate
 * builds the tree and calls bind. bind returns the binding when the RecyclerView is found, and
 * otherwise throws naming its ID.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class DialogUserpicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUserpics;

  public DialogUserpicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUserpics) {
    this.rootView = rootView;
    this.rvUserpics = rvUserpics;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserpicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserpicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but detached; when attachToParent is true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_userpics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserpicsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here, so a break always means rvUserpics was not found.
    missingId: {
      id = R.id.rvUserpics;
      RecyclerView rvUserpics = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserpics == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogUserpicsBinding((ConstraintLayout) rootView, rvUserpics);
    }
    // The name comes from the ID's resource entry so the message reads as text, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
