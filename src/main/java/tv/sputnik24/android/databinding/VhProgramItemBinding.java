/*
 * Binds the program item layout, a LinearLayout root holding a name TextView and a time TextView.
 * The inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * then call bind. bind resolves tvProgramName and then tvProgramTime, and fails with the first
 * missing id named in the exception.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhProgramItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by the id tvProgramName. Both TextView fields are children of rootView, not the root
   * itself.
   */
  @androidx.annotation.NonNull
  public final TextView programName;

  @androidx.annotation.NonNull
  public final TextView programTime;

  public VhProgramItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView programName,
      @androidx.annotation.NonNull TextView programTime) {
    this.rootView = rootView;
    this.programName = programName;
    this.programTime = programTime;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhProgramItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhProgramItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind then casts. The parent, when
    // given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.vh_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhProgramItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block lets any failed lookup skip straight to the error path with id already
    // set to the view that was missing.
    missingId: {
      id = R.id.tvProgramName;
      TextView programName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProgramName);
      if (programName == null) {
        break missingId;
      }

      id = R.id.tvProgramTime;
      TextView programTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProgramTime);
      if (programTime == null) {
        break missingId;
      }

      // Every child was found, so the binding is built. The root must be a LinearLayout or the
      // cast throws.
      return new VhProgramItemBinding((LinearLayout) rootView, programName, programTime);
    }
    // getResourceName gives the readable entry name of the missing id, so the message points to
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
