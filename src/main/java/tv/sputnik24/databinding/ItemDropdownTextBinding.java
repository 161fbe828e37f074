/*
 * Binds item_dropdown_text, whose root is itself a TextView, so bind does no child lookup. After
 * bind, rootView and tvEditingTitle refer to the same object.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

public final class ItemDropdownTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The same view as rootView; setting text through either field changes the one TextView.
   */
  @NonNull
  public final TextView tvEditingTitle;

  public ItemDropdownTextBinding(@NonNull TextView rootView, @NonNull TextView tvEditingTitle) {
    this.rootView = rootView;
    this.tvEditingTitle = tvEditingTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dropdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownTextBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException naming rootView; a root that is not a TextView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvEditingTitle = (TextView) rootView;

    return new ItemDropdownTextBinding((TextView) rootView, tvEditingTitle);
  }
}
