/*
 * Binds dialog_success_apply_settings, whose root is a MotionLayout holding a message text. The
 * root is exposed twice, as rootView and as motionLayout.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.varni.vastushastraintelugu.R;

/** Views of dialog_success_apply_settings: the MotionLayout root and its message. */
public final class DialogSuccessApplySettingsBinding implements ViewBinding {
  public final MotionLayout rootView;

  public final MotionLayout motionLayout;

  public final TextView messageText;

  private DialogSuccessApplySettingsBinding(MotionLayout rootView, TextView messageText) {
    this.rootView = rootView;
    // motionLayout is the root itself, not a child that was looked up, so both fields refer to one
    // and the same view.
    this.motionLayout = rootView;
    this.messageText = messageText;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static DialogSuccessApplySettingsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_success_apply_settings, null, false));
  }

  public static DialogSuccessApplySettingsBinding bind(View rootView) {
    // Only the message is searched for. A missing one throws, with its resource name in the
    // message.
    TextView messageText = ViewBindings.findChildViewById(rootView, R.id.messageText);
    if (messageText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageText));
    }
    // The cast requires the root to be a MotionLayout.
    return new DialogSuccessApplySettingsBinding((MotionLayout) rootView, messageText);
  }
}
