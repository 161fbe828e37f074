/*
 * Binds the item_player_program_guide layout: inflate turns the resource into views and passes the
 * root to bind. bind requires the ivLive, tvProgram, tvProgramDesc and tvTime descendants before
 * returning a binding over the ConstraintLayout root. Only the root is kept, reachable through
 * getRoot.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlayerProgramGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPlayerProgramGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerProgramGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerProgramGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_program_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerProgramGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and each one overwrites id first. If tvProgram is present
    // but tvProgramDesc is not, the block exits with id equal to R.id.tvProgramDesc and the
    // exception below names it.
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

      return new ItemPlayerProgramGuideBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields the package:type/name form of the ID, which is appended to the
    // message, so a failed check throws instead of returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
