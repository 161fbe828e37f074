/*
 * Binds the item_reaction layout, holding the LinearLayout root together with the ImageView and
 * TextView found in it. inflate builds the views and passes the root to bind. bind requires
 * ivReaction, then tvCount, and throws a NullPointerException naming whichever is missing first.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemReactionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivReaction;

  @NonNull
  public final TextView tvCount;

  /**
   * Assigns the given views without checking them; bind supplies them after confirming each lookup
   * was non-null.
   */
  public ItemReactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReaction,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivReaction = ivReaction;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; attachToParent alone decides whether the root is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivReaction;
      ImageView ivReaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReaction == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // throw ClassCastException.
      return new ItemReactionBinding((LinearLayout) rootView, ivReaction, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
