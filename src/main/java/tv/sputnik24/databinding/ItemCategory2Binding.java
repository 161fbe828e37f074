/*
 * Binds the item_category2 layout: a LinearLayout root with a category icon ImageView and a
 * category name TextView. inflate creates the tree and passes the root to bind, which finds both
 * children in order and keeps all three views in final fields. If either child is missing, bind
 * throws instead of returning a holder.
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

public final class ItemCategory2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * All three references are fixed at construction. The constructor does no null checks of its
   * own, so a holder built directly depends on its callers passing real views.
   */
  public ItemCategory2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCategoryIcon,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryIcon = ivCategoryIcon;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the holder is valid whether or not the view was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCategory2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCategoryIcon;
      ImageView ivCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemCategory2Binding((LinearLayout) rootView, ivCategoryIcon, tvCategoryName);
    }
    // If both children are absent, the message names the icon, since the icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
