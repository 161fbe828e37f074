/*
 * Binds the item_program_guide layout, whose root is a LinearLayout. inflate produces the views,
 * and bind confirms that ivLive, tvProgram, tvProgramDesc and tvTime exist as descendants, in that
 * order, before wrapping the root. Only the root is stored.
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

public final class ItemProgramGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemProgramGuideBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a parent, the inflated root receives that parent's
    // layout parameters, and attachToParent then controls the addView call.
    View root = inflater.inflate(R.layout.item_program_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching, so on failure id names exactly the first missing
    // view. A layout with ivLive and tvProgram but no tvProgramDesc reports tvProgramDesc.
    missingId: {
      id = R.id.ivLive;
      ImageView ivLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvProgramDesc;
      TextView tvProgramDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemProgramGuideBinding((LinearLayout) rootView);
    }
    // The message is the fixed prefix plus the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
