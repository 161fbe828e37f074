/*
 * Gives typed access to the item_device layout: a LinearLayout root, a plain View
 * isCurrentIndicator, two ImageViews and two TextViews. inflate builds the tree and hands it to
 * bind. bind resolves the five children by id in field order and fails on the first missing one,
 * putting its resource name in the message. The binding keeps these references for its lifetime
 * and never looks them up again.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view type under that id is accepted; bind applies no cast to
   * it.
   */
  @NonNull
  public final View isCurrentIndicator;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvLastVisit;

  public ItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull View isCurrentIndicator,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDevice, @NonNull TextView tvDeviceName,
      @NonNull TextView tvLastVisit) {
    this.rootView = rootView;
    this.isCurrentIndicator = isCurrentIndicator;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvLastVisit = tvLastVisit;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Resolves each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.isCurrentIndicator;
      // Unlike the lookups below, this one has no cast, so this step fails only when the id is
      // absent.
      View isCurrentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (isCurrentIndicator == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvLastVisit;
      TextView tvLastVisit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastVisit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; all five children were found, so every
      // @NonNull field gets a value.
      return new ItemDeviceBinding((LinearLayout) rootView, isCurrentIndicator, ivDelete, ivDevice,
          tvDeviceName, tvLastVisit);
    }
    // Example: a layout lacking tvLastVisit leaves id at R.id.tvLastVisit, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
