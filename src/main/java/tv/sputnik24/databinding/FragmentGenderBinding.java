/*
 * Binds the gender picker layout and exposes its drop-down list and the button that submits a new
 * choice. inflate builds fragment_gender and hands the root to bind. bind checks three required
 * children in order and either returns the binding or throws with the name of the first missing
 * ID.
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

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDownListView btnGender;

  @NonNull
  public final SmartButton2 btnSetNewGender;

  public FragmentGenderBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownListView btnGender, @NonNull SmartButton2 btnSetNewGender) {
    this.rootView = rootView;
    this.btnGender = btnGender;
    this.btnSetNewGender = btnSetNewGender;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value bound below, while parent still supplies
    // layout params; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id set to that view's ID, and the code after the
    // block reports it.
    missingId: {
      id = R.id.btnGender;
      DropDownListView btnGender = ViewBindings.findChildViewById(rootView, id);
      if (btnGender == null) {
        break missingId;
      }

      id = R.id.btnSetNewGender;
      SmartButton2 btnSetNewGender = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNewGender == null) {
        break missingId;
      }

      // The title must be present or bind throws, yet it is not passed to the constructor, so the
      // binding exposes no field for it.
      id = R.id.tvGenderTitle;
      TextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentGenderBinding((LinearLayout) rootView, btnGender, btnSetNewGender);
    }
    // The resource name turns the numeric ID into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
