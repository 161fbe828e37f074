/*
 * Binds the fragment_devices layout: the devices list with its progress bar, a description text,
 * and an exit control made of a LinearLayout with an icon and a label. inflate builds the layout
 * and hands the root to bind, which requires six children by ID. bind throws naming the first one
 * missing; otherwise it wraps the ConstraintLayout root and five of those children.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDevicesBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the root to ConstraintLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ProgressBar pbDevices;

  @NonNull
  public final RecyclerView rvDevicesSettings;

  @NonNull
  public final TextView tvExit;

  public FragmentDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnExit,
      @NonNull ImageView ivExit, @NonNull ProgressBar pbDevices,
      @NonNull RecyclerView rvDevicesSettings, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivExit = ivExit;
    this.pbDevices = pbDevices;
    this.rvDevicesSettings = rvDevicesSettings;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    // attachToParent true needs a non-null parent; the view is added before bind, so it remains
    // there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The first lookup that returns null breaks here with id still set. For example, if
    // rvDevicesSettings is absent, btnExit, ivExit and pbDevices passed and the message names
    // R.id.rvDevicesSettings.
    missingId: {
      id = R.id.btnExit;
      // A view found under this ID but of a class other than LinearLayout makes the cast throw
      // ClassCastException rather than return null.
      LinearLayout btnExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.pbDevices;
      ProgressBar pbDevices = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbDevices == null) {
        break missingId;
      }

      id = R.id.rvDevicesSettings;
      RecyclerView rvDevicesSettings = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDevicesSettings == null) {
        break missingId;
      }

      id = R.id.tvDevicesDescription;
      TextView tvDevicesDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesDescription == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      return new FragmentDevicesBinding((ConstraintLayout) rootView, btnExit, ivExit, pbDevices,
          rvDevicesSettings, tvExit);
    }
    // The failing ID becomes its resource name for the message; an ID unknown to the root's
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
