/*
 * Inflates and checks the fragment_collection layout, whose children include a header with images,
 * a channel logo, a QR-code area, a channel list with its progress bar and several texts. bind
 * confirms that fourteen required children exist by ID and throws for the first one absent. It
 * then wraps only the FrameLayout root, so callers reach the children through getRoot. The inflate
 * overloads differ only in whether a parent supplies LayoutParams and receives the view.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * The single field: the top FrameLayout, set once and returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  public FragmentCollectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from its layout_ attributes
   * and stays detached.
   */
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never attaches; the parent only informs
    // LayoutParams, and adding happens below when asked.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it; the view is attached
    // before bind, so a bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the block to the error path with id still holding its ID. For
    // example, if cvQrCode is absent, the four lookups before it passed and the message names
    // R.id.cvQrCode.
    missingId: {
      id = R.id.background;
      // Looked up as a plain View with no cast, so any view class carrying this ID satisfies the
      // check; the typed lookups below throw ClassCastException on a class mismatch.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgroundShadow;
      View backgroundShadow = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShadow == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvChannelLogo;
      CardView cvChannelLogo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvChannelLogo == null) {
        break missingId;
      }

      id = R.id.cvQrCode;
      ConstraintLayout cvQrCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvQrCode == null) {
        break missingId;
      }

      id = R.id.emergencyFocusHolder;
      View emergencyFocusHolder = ViewBindings.findChildViewById(rootView, id);
      if (emergencyFocusHolder == null) {
        break missingId;
      }

      id = R.id.ivChannelLogo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage;
      ImageView ivHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.pbCategory;
      ProgressBar pbCategory = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCategory == null) {
        break missingId;
      }

      id = R.id.rvCategoryChannels;
      RecyclerView rvCategoryChannels = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryChannels == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvChannelDesc;
      TextView tvChannelDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDesc == null) {
        break missingId;
      }

      id = R.id.tvChannelsListIsEmpty;
      TextView tvChannelsListIsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsListIsEmpty == null) {
        break missingId;
      }

      id = R.id.tvPg;
      TextView tvPg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      // The cast to FrameLayout is the last check; a root of another class throws
      // ClassCastException even though all children were found.
      return new FragmentCollectionBinding((FrameLayout) rootView);
    }
    // getResourceName gives the package:type/name form of the failing ID for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
