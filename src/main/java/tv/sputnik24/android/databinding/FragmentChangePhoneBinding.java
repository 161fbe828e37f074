/*
 * Binds the change-phone screen. bind resolves a progress button, two text inputs and an inner
 * LinearLayout beneath an OverscrollLayout root, and inflate creates that layout first. The inner
 * container is kept as a field alongside the other views. Any missing child stops binding with an
 * exception that names the child's id.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.OverscrollLayout;
import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.edit_text.TitleErrorMessageEditText;

import androidx.viewbinding.ViewBinding;

public final class FragmentChangePhoneBinding implements ViewBinding {
  public final ProgressButton bChangePhone;

  public final TitleErrorMessageEditText etCode;

  public final TitleErrorMessageEditText etPhone;

  public final OverscrollLayout root;

  public final LinearLayout rootContainer;

  /**
   * etCode and etPhone share a type. Passing them in the wrong order compiles but swaps the
   * two fields.
   */
  public FragmentChangePhoneBinding(final OverscrollLayout root,
      final ProgressButton bChangePhone, final TitleErrorMessageEditText etCode,
      final TitleErrorMessageEditText etPhone, final LinearLayout rootContainer) {
    this.root = root;
    this.bChangePhone = bChangePhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rootContainer = rootContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Lookups go button, code, phone, container. The first null exits the labelled block with id
   * pointing at that view, and nothing is constructed.
   */
  public static FragmentChangePhoneBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.bChangePhone;
      final ProgressButton bChangePhone = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (bChangePhone == null) {
        break missingId;
      }

      id = R.id.etCode;
      final TitleErrorMessageEditText etCode = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      final TitleErrorMessageEditText etPhone = (TitleErrorMessageEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This id is root_container, with an underscore, which is a distinct resource from the
      // rootContainer id looked up for the email layout.
      id = R.id.root_container;
      final LinearLayout rootContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with code before phone. The cast requires the
      // inflated root to be an OverscrollLayout.
      return new FragmentChangePhoneBinding((OverscrollLayout) rootView, bChangePhone, etCode, etPhone, rootContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChangePhoneBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePhoneBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent is given only for layout parameters here. Attaching happens below when requested,
    // and bind runs in either case.
    final View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
