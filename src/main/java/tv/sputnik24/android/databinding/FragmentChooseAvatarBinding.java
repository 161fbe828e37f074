package tv.sputnik24.android.databinding;

import ac.ApiResultUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import v1.ViewBinding;

/**
 * Views of fragment_choose_avatar, with a FrameLayout root. Both children are required.
 */
public final class FragmentChooseAvatarBinding implements ViewBinding {
  public final RecyclerView avatarsList;

  public final ProgressBar loadingProgress;

  public final FrameLayout root;

  public FragmentChooseAvatarBinding(final FrameLayout root,
      final ProgressBar loadingProgress, final RecyclerView avatarsList) {
    this.root = root;
    this.loadingProgress = loadingProgress;
    this.avatarsList = avatarsList;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Checks the loading indicator first, then the list. The first one absent is named in the
   * NullPointerException.
   */
  public static FragmentChooseAvatarBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.loading;
      final ProgressBar loadingProgress = (ProgressBar) ApiResultUtils.findViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.ViewIds.rvAvatars;
      final RecyclerView avatarsList = (RecyclerView) ApiResultUtils.findViewById(rootView, id);
      if (avatarsList == null) {
        break missingId;
      }

      // The FrameLayout cast runs last and throws ClassCastException for any other root type.
      return new FragmentChooseAvatarBinding((FrameLayout) rootView, loadingProgress, avatarsList);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChooseAvatarBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null. Otherwise it only shapes LayoutParams.
   */
  public static FragmentChooseAvatarBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
