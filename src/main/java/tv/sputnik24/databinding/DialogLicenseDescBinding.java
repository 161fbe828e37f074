/*
 * Binds the license-description layout: an OK SmartButton2, a ProgressBar and a WebView under a
 * ConstraintLayout root. The inflate overloads inflate the layout, optionally attach it, and hand
 * the root to bind. bind looks the three children up in order and returns a binding holding all of
 * them, or throws a NullPointerException naming the first one not found.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class DialogLicenseDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartButton2 btnOk;

  @NonNull
  public final ProgressBar pbWebViewContent;

  @NonNull
  public final WebView wvLongRead;

  public DialogLicenseDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnOk, @NonNull ProgressBar pbWebViewContent,
      @NonNull WebView wvLongRead) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.pbWebViewContent = pbWebViewContent;
    this.wvLongRead = wvLongRead;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicenseDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicenseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root takes its layout params, but it is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_license_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicenseDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      SmartButton2 btnOk = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a missing btnOk is reported before a wrong root
      // type could throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.pbWebViewContent;
      ProgressBar pbWebViewContent = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewContent == null) {
        break missingId;
      }

      id = R.id.wvLongRead;
      WebView wvLongRead = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvLongRead == null) {
        break missingId;
      }

      // Every field is final and set once here, so a binding always refers to this one inflated
      // view tree.
      return new DialogLicenseDescBinding(root, btnOk, pbWebViewContent, wvLongRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
