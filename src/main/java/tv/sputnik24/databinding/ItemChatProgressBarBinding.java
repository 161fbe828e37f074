/*
 * Wraps the LinearLayout root of item_chat_progress_bar; the layout exposes no child fields, so
 * bind only checks the root for null and casts it.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

public final class ItemChatProgressBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemChatProgressBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, only shapes the layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatProgressBarBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView; a root that is not a
    // LinearLayout fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatProgressBarBinding((LinearLayout) rootView);
  }
}
