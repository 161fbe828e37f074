/*
 * Binds the QR login layout, exposing the QR image, code text and loading bar, a description and
 * error text, a background image, and Retry and Skip buttons. inflate builds fragment_login_qr and
 * passes the root to bind. bind checks fifteen children in order and keeps eight of them. The rest
 * (a content container, a card, a blur view and four spaces) must be present for bind to succeed
 * but get no fields. Any absent view makes bind throw with its resource name.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class FragmentLoginQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Retry and Skip are both SmartButton2 instances, told apart only by field name.
   */
  @NonNull
  public final SmartButton2 btnRetry;

  @NonNull
  public final SmartButton2 btnSkip;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ProgressBar pbCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDescription;

  /**
   * Kept separate from tvDescription so error text and normal text live in different views.
   */
  @NonNull
  public final TextView tvErrorMessage;

  public FragmentLoginQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartButton2 btnRetry, @NonNull SmartButton2 btnSkip,
      @NonNull ImageView ivBackground, @NonNull ImageView ivQr, @NonNull ProgressBar pbCode,
      @NonNull TextView tvCode, @NonNull TextView tvDescription,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnSkip = btnSkip;
    this.ivBackground = ivBackground;
    this.ivQr = ivQr;
    this.pbCode = pbCode;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginQrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the value to bind; the parent, when given, only shapes
    // layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_login_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginQrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to its ID, and the
    // exception after the block names it.
    missingId: {
      id = R.id.btnRetry;
      SmartButton2 btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      SmartButton2 btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // These lookups only enforce presence: clContent and cvQrCode must exist but are not passed
      // to the constructor.
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cvQrCode;
      CardView cvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.pbCode;
      ProgressBar pbCode = ViewBindings.findChildViewById(rootView, id);
      if (pbCode == null) {
        break missingId;
      }

      // The blur view is checked but not kept, so the layout must contain it even though callers
      // cannot reach it through the binding.
      id = R.id.realtimeBlurView4;
      RealtimeBlurView realtimeBlurView4 = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlurView4 == null) {
        break missingId;
      }

      // All four spaces are required only for bind to succeed. Any one that is missing stops bind
      // with its own ID, for example space3 if space1 and space2 were found.
      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      // The last three lookups cover the text views, so a missing text view is reported only when
      // every earlier view was found.
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Only eight of the fifteen found views reach the constructor. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentLoginQrBinding((ConstraintLayout) rootView, btnRetry, btnSkip,
          ivBackground, ivQr, pbCode, tvCode, tvDescription, tvErrorMessage);
    }
    // Turns the failed int ID into a package:type/entry name so the exception states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
