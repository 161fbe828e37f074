/*
 * Wraps an existing view that must contain a btnDropDownList View and an rvDropDownItems
 * RecyclerView, and exposes both plus the root. Only bind is offered, so the view must be inflated
 * elsewhere. bind looks up the button first, then the list, and throws naming whichever is absent
 * first.
 */
package tv.sputnik24.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewDropdownListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View btnDropDownList;

  @NonNull
  public final RecyclerView rvDropDownItems;

  public ViewDropdownListBinding(@NonNull View rootView, @NonNull View btnDropDownList,
      @NonNull RecyclerView rvDropDownItems) {
    this.rootView = rootView;
    this.btnDropDownList = btnDropDownList;
    this.rvDropDownItems = rvDropDownItems;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDropDownList;
      View btnDropDownList = ViewBindings.findChildViewById(rootView, id);
      if (btnDropDownList == null) {
        break missingId;
      }

      id = R.id.rvDropDownItems;
      RecyclerView rvDropDownItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDropDownItems == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type is accepted as long as both children are
      // found under it.
      return new ViewDropdownListBinding(rootView, btnDropDownList, rvDropDownItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
