/*
 * Binds the item_program2 layout and keeps the two TextViews it finds as public fields next to the
 * LinearLayout root. inflate creates the views and delegates to bind, which looks up
 * tvProgramName, then tvTimeInterval. bind constructs the binding only if both are present.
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

public final class ItemProgram2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvTimeInterval;

  /**
   * Takes already-found views; bind is the path that checks them against the layout.
   */
  public ItemProgram2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvProgramName,
      @NonNull TextView tvTimeInterval) {
    this.rootView = rootView;
    this.tvProgramName = tvProgramName;
    this.tvTimeInterval = tvTimeInterval;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgram2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgram2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a null parent is accepted here; the addView below is the only
    // attaching step.
    View root = inflater.inflate(R.layout.item_program2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgram2Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, the break leaves id equal to that view's ID. The code after the
    // block turns it into a resource name for the exception.
    missingId: {
      id = R.id.tvProgramName;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvTimeInterval;
      TextView tvTimeInterval = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      return new ItemProgram2Binding((LinearLayout) rootView, tvProgramName, tvTimeInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
