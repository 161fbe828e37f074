/*
 * Creates or binds the no-connection error layout and exposes its two buttons as fields. inflate
 * builds the view tree and hands it to bind, which looks up both buttons by ID. bind then either
 * returns a binding holding the root and both buttons or throws an exception naming the first one
 * it could not find.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutErrorNoConnectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton bInternetSettings;

  public final MaterialButton bRefresh;

  public LayoutErrorNoConnectionBinding(LinearLayout rootView, MaterialButton bInternetSettings,
      MaterialButton bRefresh) {
    this.rootView = rootView;
    this.bInternetSettings = bInternetSettings;
    this.bRefresh = bRefresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutErrorNoConnectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutErrorNoConnectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root from the
    // parent's layout params without adding it. Adding happens on the next line, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutErrorNoConnectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bInternetSettings;
      MaterialButton bInternetSettings = ViewBindings.findChildViewById(rootView, id);
      if (bInternetSettings == null) {
        break missingId;
      }

      id = R.id.bRefresh;
      MaterialButton bRefresh = ViewBindings.findChildViewById(rootView, id);
      if (bRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails here with a
      // ClassCastException even though both buttons were found.
      return new LayoutErrorNoConnectionBinding((LinearLayout) rootView, bInternetSettings, bRefresh
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
