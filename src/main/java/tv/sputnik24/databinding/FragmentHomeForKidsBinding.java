/*
 * Binds the kids' home layout: a channel list with its loading bar, a title above it and a
 * focusPixel view. inflate builds fragment_home_for_kids and passes the root to bind, which
 * resolves the four children in order. It returns a binding over the ConstraintLayout root, or
 * throws as soon as one required ID is not found.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeForKidsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind accepts any widget type carrying this ID.
   */
  @NonNull
  public final View focusPixel;

  @NonNull
  public final ProgressBar pbChannels;

  @NonNull
  public final RecyclerView rvKidsChannels;

  @NonNull
  public final TextView tvChildChannelsTitle;

  public FragmentHomeForKidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View focusPixel, @NonNull ProgressBar pbChannels,
      @NonNull RecyclerView rvKidsChannels, @NonNull TextView tvChildChannelsTitle) {
    this.rootView = rootView;
    this.focusPixel = focusPixel;
    this.pbChannels = pbChannels;
    this.rvKidsChannels = rvKidsChannels;
    this.tvChildChannelsTitle = tvChildChannelsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeForKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeForKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root to bind; when attaching is requested,
    // addView does it afterwards.
    View root = inflater.inflate(R.layout.fragment_home_for_kids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeForKidsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labeled block with id still naming the failed lookup,
    // and the exception after the block uses it.
    missingId: {
      id = R.id.focusPixel;
      // Searches the root's descendants only; the order of these checks decides which missing view
      // is reported when several are absent.
      View focusPixel = ViewBindings.findChildViewById(rootView, id);
      if (focusPixel == null) {
        break missingId;
      }

      id = R.id.pbChannels;
      ProgressBar pbChannels = ViewBindings.findChildViewById(rootView, id);
      if (pbChannels == null) {
        break missingId;
      }

      id = R.id.rvKidsChannels;
      RecyclerView rvKidsChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvKidsChannels == null) {
        break missingId;
      }

      id = R.id.tvChildChannelsTitle;
      TextView tvChildChannelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildChannelsTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentHomeForKidsBinding((ConstraintLayout) rootView, focusPixel, pbChannels,
          rvKidsChannels, tvChildChannelsTitle);
    }
    // The package:type/entry name makes the message identify the absent view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
