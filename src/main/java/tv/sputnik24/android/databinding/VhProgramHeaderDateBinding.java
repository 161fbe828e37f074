/*
 * Binds the program header date layout, whose root is a LinearLayout holding a date TextView and
 * an underline View. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and returns a binding with every field set, or throws an exception
 * that names the first id it could not find.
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

public final class VhProgramHeaderDateBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id tvDate, so the field name and the layout id differ.
   */
  @androidx.annotation.NonNull
  public final TextView date;

  @androidx.annotation.NonNull
  public final View underline;

  public VhProgramHeaderDateBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView date, @androidx.annotation.NonNull View underline) {
    this.rootView = rootView;
    this.date = date;
    this.underline = underline;
  }

  @Override
  @androidx.annotation.NonNull
  public final View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static VhProgramHeaderDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static VhProgramHeaderDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent.
    // Passing parent still lets the inflater build matching layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.vh_program_header_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static VhProgramHeaderDateBinding bind(@androidx.annotation.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // on the first missing child. tvDate is checked before underline.
    missingId: {
      id = R.id.tvDate;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (date == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, R.id.underline);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VhProgramHeaderDateBinding((LinearLayout) rootView, date, underline);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
