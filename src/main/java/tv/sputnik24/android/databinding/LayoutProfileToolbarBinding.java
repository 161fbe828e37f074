/*
 * Binds an already inflated profile toolbar, requiring two text views, a cancel label and an
 * action label, and keeping both. bind looks for the cancel label first, so when both are missing
 * the exception names tvCancel.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutProfileToolbarBinding implements ViewBinding {
  public final View rootView;

  public final TextView tvCancel;

  public final TextView someActionText;

  /**
   * The second and third parameters map, in that order, to tvCancel and someActionText.
   */
  public LayoutProfileToolbarBinding(View rootView, TextView cancelText, TextView someActionText) {
    this.rootView = rootView;
    this.tvCancel = cancelText;
    this.someActionText = someActionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutProfileToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The child under ID tvSomeAction is stored in the field someActionText, through the
      // constructor's third parameter.
      id = R.id.tvSomeAction;
      TextView tvSomeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeAction == null) {
        break missingId;
      }

      return new LayoutProfileToolbarBinding(rootView, tvCancel, tvSomeAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
