/*
 * Binds the fragment_country layout and exposes the country drop-down, the button that applies a
 * new country and a progress bar. inflate builds the layout and calls bind, which requires four
 * children by ID. bind throws naming the first one not found; otherwise it builds the binding
 * around the LinearLayout root.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.DropDownListView;
import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentCountryBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the root to LinearLayout, so another root class
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDownListView btnCountry;

  @NonNull
  public final SmartButton2 btnSetNewCountry;

  @NonNull
  public final ProgressBar pbCountries;

  public FragmentCountryBinding(@NonNull LinearLayout rootView, @NonNull DropDownListView btnCountry,
      @NonNull SmartButton2 btnSetNewCountry, @NonNull ProgressBar pbCountries) {
    this.rootView = rootView;
    this.btnCountry = btnCountry;
    this.btnSetNewCountry = btnSetNewCountry;
    this.pbCountries = pbCountries;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; attaching is done by the next step, not by the
    // inflater.
    View root = inflater.inflate(R.layout.fragment_country, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind, so it
    // stays added if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so the break leaves the failing ID. For example, if
    // pbCountries is missing, the two lookups before it passed and the message names
    // R.id.pbCountries.
    missingId: {
      id = R.id.btnCountry;
      DropDownListView btnCountry = (DropDownListView) ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      id = R.id.btnSetNewCountry;
      SmartButton2 btnSetNewCountry = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSetNewCountry == null) {
        break missingId;
      }

      id = R.id.pbCountries;
      ProgressBar pbCountries = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCountries == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      // Reached after all four lookups passed; three of the found children become fields.
      return new FragmentCountryBinding((LinearLayout) rootView, btnCountry, btnSetNewCountry,
          pbCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
