/*
 * Binds fragment_avatar_and_name, an OverscrollLayout root with six required views: a progress
 * bar, a content layout, the name field, a save button, a change-avatar text and the avatar image.
 * bind finds them in array order and casts each one by its position.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.varni.vastushastraintelugu.R;
import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.edit_text.ErrorMessageEditText;

/** Views of fragment_avatar_and_name: the avatar, the name field and the save button. */
public final class FragmentAvatarAndNameBinding implements ViewBinding {
  public final OverscrollLayout rootView;

  public final ProgressBar loading;

  public final LinearLayout llContent;

  public final ErrorMessageEditText etProfileName;

  public final ProgressButton bSave;

  public final TextView tvChangeAvatar;

  public final ImageView profileAvatar;

  private FragmentAvatarAndNameBinding(OverscrollLayout rootView, ProgressBar loading, LinearLayout llContent,
      ErrorMessageEditText etProfileName, ProgressButton bSave, TextView tvChangeAvatar, ImageView profileAvatar) {
    this.rootView = rootView;
    this.loading = loading;
    this.llContent = llContent;
    this.etProfileName = etProfileName;
    this.bSave = bSave;
    this.tvChangeAvatar = tvChangeAvatar;
    this.profileAvatar = profileAvatar;
  }

  @Override
  public OverscrollLayout getRoot() {
    return rootView;
  }

  public static FragmentAvatarAndNameBinding inflate(LayoutInflater inflater) {
    // Only a form without a parent exists here. The root is not attached anywhere.
    return bind(inflater.inflate(R.layout.fragment_avatar_and_name, null, false));
  }

  public static FragmentAvatarAndNameBinding bind(View rootView) {
    // Indices 0 to 5 here match the casts below. For example, loading is a ProgressBar at 0 and
    // profileAvatar is an ImageView at 5. Reordering one side alone breaks the pairing.
    int[] ids = {R.id.loading, R.id.llContent, R.id.etProfileName, R.id.bSave, R.id.tvChangeAvatar, R.id.profileAvatar};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A null result means the id is not found below rootView. The message names that id, and the
      // later ids are not searched.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // A view of the wrong class fails here with ClassCastException, not in the loop.
    return new FragmentAvatarAndNameBinding((OverscrollLayout) rootView, (ProgressBar) views[0], (LinearLayout) views[1],
        (ErrorMessageEditText) views[2], (ProgressButton) views[3], (TextView) views[4], (ImageView) views[5]);
  }
}
