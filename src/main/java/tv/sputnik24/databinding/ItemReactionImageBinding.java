/*
 * Binds item_reaction_image, whose root is itself an ImageView, so bind has no children to look up
 * and only wraps the root.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

public final class ItemReactionImageBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ItemReactionImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached, and a null parent leaves it
    // without parent layout parameters.
    View root = inflater.inflate(R.layout.item_reaction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionImageBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because casting null would succeed and yield a binding whose root
    // is null. A root that is not an ImageView still throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReactionImageBinding((ImageView) rootView);
  }
}
