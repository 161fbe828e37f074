/*
 * Binds an already inflated player toolbar by finding a navigation image and a second image,
 * storing them as ivButtonNavigation and ivLogo. If either child is missing, bind throws an
 * exception carrying that child's resource name.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerToolbarBinding implements ViewBinding {
  public final View rootView;

  public final ImageView ivButtonNavigation;

  public final ImageView ivLogo;

  /**
   * The third parameter is named userIcon, but its value is stored in ivLogo.
   */
  public LayoutPlayerToolbarBinding(View rootView, ImageView buttonNavigation, ImageView userIcon) {
    this.rootView = rootView;
    this.ivButtonNavigation = buttonNavigation;
    this.ivLogo = userIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutPlayerToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivButtonNavigation;
      ImageView ivButtonNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonNavigation == null) {
        break missingId;
      }

      // The view found under the ivUserIcon ID is the one that ends up in the ivLogo field.
      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      return new LayoutPlayerToolbarBinding(rootView, ivButtonNavigation, ivUserIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
