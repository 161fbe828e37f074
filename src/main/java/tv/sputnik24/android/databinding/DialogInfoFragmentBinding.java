/*
 * Binds dialog_info_fragment, a LinearLayout root with a title, a description and a cancel button.
 * All three are required, and bind fails on the first one missing.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.varni.vastushastraintelugu.R;

/** Binding for dialog_info_fragment.xml. */
public final class DialogInfoFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView bCancel;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private DialogInfoFragmentBinding(LinearLayout rootView, TextView bCancel, TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.bCancel = bCancel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInfoFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInfoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. addView below does the attaching, and the returned view can then be bound.
    View root = inflater.inflate(R.layout.dialog_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInfoFragmentBinding bind(View rootView) {
    int id;
    // Lookup order is bCancel, tvDescription, tvTitle. If two views are missing, the error names
    // the earlier one. For example, with bCancel present and the other two absent, it names
    // tvDescription.
    missingId: {
      id = R.id.bCancel;
      TextView bCancel = ViewBindings.findChildViewById(rootView, id);
      if (bCancel == null) {
        break missingId;
      }
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new DialogInfoFragmentBinding((LinearLayout) rootView, bCancel, tvDescription, tvTitle);
    }
    // This is reached only by a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
