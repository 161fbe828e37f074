/*
 * Binds the birthday-date fragment layout, whose root is a LinearLayout, exposing day, month and
 * year DropDownListView pickers and a SmartButton2 that sets the new date. bind checks five child
 * IDs in order. It keeps four of them; tvChildPassTitle must exist but is not stored. If any ID is
 * absent, bind throws a NullPointerException naming it, so every binding it returns holds non-null
 * references to all four views.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.DropDownListView;
import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentBirthdayDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDownListView btnDay;

  @NonNull
  public final DropDownListView btnMonth;

  @NonNull
  public final SmartButton2 btnSetNewBirthday;

  @NonNull
  public final DropDownListView btnYear;

  public FragmentBirthdayDateBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownListView btnDay, @NonNull DropDownListView btnMonth,
      @NonNull SmartButton2 btnSetNewBirthday, @NonNull DropDownListView btnYear) {
    this.rootView = rootView;
    this.btnDay = btnDay;
    this.btnMonth = btnMonth;
    this.btnSetNewBirthday = btnSetNewBirthday;
    this.btnYear = btnYear;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached later only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_birthday_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id changes before each lookup, so after a break it names the first failing view, e.g.
      // btnMonth when btnDay was found but btnMonth was not.
      id = R.id.btnDay;
      DropDownListView btnDay = (DropDownListView) ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnMonth;
      DropDownListView btnMonth = (DropDownListView) ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btnSetNewBirthday;
      SmartButton2 btnSetNewBirthday = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSetNewBirthday == null) {
        break missingId;
      }

      id = R.id.btnYear;
      DropDownListView btnYear = (DropDownListView) ViewBindings.findChildViewById(rootView, id);
      if (btnYear == null) {
        break missingId;
      }

      // The title only has to be present; its reference is dropped after this check.
      id = R.id.tvChildPassTitle;
      TextView tvChildPassTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildPassTitle == null) {
        break missingId;
      }

      // The arguments skip the title, and the cast requires a LinearLayout root.
      return new FragmentBirthdayDateBinding((LinearLayout) rootView, btnDay, btnMonth,
          btnSetNewBirthday, btnYear);
    }
    // getResourceName turns the failing ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
