package tv.sputnik24.android.databinding;

import ac.ApiResultUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.edit_text.TitleErrorMessageEditText;

import v1.ViewBinding;

/**
 * Views of fragment_change_phone, including the inner rootContainer, with an OverscrollLayout
 * root.
 */
public final class FragmentChangePhoneBinding implements ViewBinding {
  public final ProgressButton changePhoneButton;

  public final TitleErrorMessageEditText codeInput;

  public final TitleErrorMessageEditText phoneInput;

  public final OverscrollLayout root;

  public final LinearLayout rootContainer;

  /**
   * codeInput and phoneInput share a type. Passing them in the wrong order compiles but swaps the
   * two fields.
   */
  public FragmentChangePhoneBinding(final OverscrollLayout root,
      final ProgressButton changePhoneButton, final TitleErrorMessageEditText codeInput,
      final TitleErrorMessageEditText phoneInput, final LinearLayout rootContainer) {
    this.root = root;
    this.changePhoneButton = changePhoneButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.rootContainer = rootContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * All four views are required. A missing one throws NullPointerException naming its resource,
   * and a wrong type throws ClassCastException.
   */
  public static FragmentChangePhoneBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.bChangePhone;
      final ProgressButton changePhoneButton = (ProgressButton) ApiResultUtils.findViewById(rootView, id);
      if (changePhoneButton == null) {
        break missingId;
      }

      id = R.ViewIds.etCode;
      final TitleErrorMessageEditText codeInput = (TitleErrorMessageEditText) ApiResultUtils.findViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.ViewIds.etPhone;
      final TitleErrorMessageEditText phoneInput = (TitleErrorMessageEditText) ApiResultUtils.findViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // This id is spelled root_container. If the layout renames it, bind starts throwing here.
      id = R.ViewIds.root_container;
      final LinearLayout rootContainer = (LinearLayout) ApiResultUtils.findViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new FragmentChangePhoneBinding((OverscrollLayout) rootView, changePhoneButton, codeInput, phoneInput, rootContainer);
    }
    // id still holds the lookup that failed, because every break happens right after its
    // assignment.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChangePhoneBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind runs on the inflated root whether or not it was attached, so the binding is the same in
   * both cases.
   */
  public static FragmentChangePhoneBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
