/*
 * Binds the subcategory channel layout, whose root is a single ImageView. That view is exposed
 * both as rootView and as icon. inflate creates the view, optionally adds it to parent, and bind
 * wraps it after a null check.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhSubcategoryChannelBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView, because the root is the only view in this layout. An
   * image set on icon shows on the root.
   */
  @androidx.annotation.NonNull
  public final ImageView icon;

  public VhSubcategoryChannelBinding(@androidx.annotation.NonNull ImageView rootView,
      @androidx.annotation.NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhSubcategoryChannelBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhSubcategoryChannelBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the ImageView as the returned view so bind can cast it.
    View root = inflater.inflate(R.layout.vh_subcategory_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhSubcategoryChannelBinding bind(@androidx.annotation.NonNull View rootView) {
    // The casts below accept null, so a null root is stopped here rather than stored in two
    // NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast once for icon and again for the root; both refer to the same object, and a
    // non-ImageView root throws ClassCastException.
    ImageView imageView = (ImageView) rootView;
    return new VhSubcategoryChannelBinding((ImageView) rootView, imageView);
  }
}
