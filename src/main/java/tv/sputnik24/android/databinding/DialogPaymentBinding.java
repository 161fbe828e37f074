/*
 * Binds dialog_payment, a FrameLayout root whose included subscription block is found by id. That
 * block is wrapped in its own LayoutSubscribeBinding, so its views are reached through
 * layoutSubscribe.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.varni.vastushastraintelugu.R;

/** Views of dialog_payment: the subscription block. */
public final class DialogPaymentBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LayoutSubscribeBinding layoutSubscribe;

  private DialogPaymentBinding(FrameLayout rootView, LayoutSubscribeBinding layoutSubscribe) {
    this.rootView = rootView;
    this.layoutSubscribe = layoutSubscribe;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogPaymentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and never attaches. The caller places the root.
    return bind(inflater.inflate(R.layout.dialog_payment, null, false));
  }

  public static DialogPaymentBinding bind(View rootView) {
    View layoutSubscribe = ViewBindings.findChildViewById(rootView, R.id.layoutSubscribe);
    if (layoutSubscribe == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layoutSubscribe));
    }
    // The included view is handed to LayoutSubscribeBinding.bind as that binding's root.
    return new DialogPaymentBinding((FrameLayout) rootView, LayoutSubscribeBinding.bind(layoutSubscribe));
  }
}
