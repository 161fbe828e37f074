/*
 * Binds a toolbar view that the caller has already inflated, looking for an app icon, a navigation
 * image, a user icon and a progress bar, and keeping all four as fields. bind searches for them in
 * that order and throws on the first one it cannot find. A binding returned by bind therefore has
 * all four views set.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMainToolbarBinding implements ViewBinding {
  public final View rootView;

  public final ImageView ivAppIcon;

  public final ImageView ivButtonNavigation;

  public final ProgressBar progress;

  public final ImageView ivUserIcon;

  /**
   * The parameter order here (app icon, navigation, user icon, progress) differs from the field
   * declaration order, but each argument is stored under its matching field.
   */
  public LayoutMainToolbarBinding(View rootView, ImageView appIcon, ImageView buttonNavigation,
      ImageView userIcon, ProgressBar progress) {
    this.rootView = rootView;
    this.ivAppIcon = appIcon;
    this.ivButtonNavigation = buttonNavigation;
    this.ivUserIcon = userIcon;
    this.progress = progress;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutMainToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivButtonNavigation;
      ImageView ivButtonNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonNavigation == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which puts the user icon before the
      // progress bar.
      return new LayoutMainToolbarBinding(rootView, ivAppIcon, ivButtonNavigation, ivUserIcon,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
