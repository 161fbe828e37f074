/*
 * Binds the views of the fragment_child_password_management layout: the password field with its
 * keyboard, the set, cancel and delete-password controls, the editing area and the title texts.
 * The inflate overloads create the layout and pass its root to bind. bind checks every required
 * child by ID in a fixed order and throws for the first one absent; otherwise it builds the
 * binding from the root and the kept views. getRoot returns the LinearLayout at the top of that
 * tree.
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
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

public final class FragmentChildPasswordManagementBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the root it is given to LinearLayout, so any other root
   * class fails when the binding is built.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartButton2 btnCancel;

  /**
   * Typed as LinearLayout, not SmartButton2 like the other buttons, and bind casts it to that
   * class.
   */
  @NonNull
  public final LinearLayout btnDeletePassword;

  @NonNull
  public final SmartButton2 btnSetChildPassword;

  @NonNull
  public final CustomEditText customEditText;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final Keyboard2 keyboard;

  @NonNull
  public final LinearLayout llEditing;

  @NonNull
  public final TextView tvChildPassSubTitle;

  @NonNull
  public final TextView tvChildPassTitle;

  /**
   * Assigns the views bind found; it performs no checks of its own.
   */
  public FragmentChildPasswordManagementBinding(@NonNull LinearLayout rootView,
      @NonNull SmartButton2 btnCancel, @NonNull LinearLayout btnDeletePassword,
      @NonNull SmartButton2 btnSetChildPassword, @NonNull CustomEditText customEditText,
      @NonNull ImageView ivDeletePassword, @NonNull Keyboard2 keyboard,
      @NonNull LinearLayout llEditing, @NonNull TextView tvChildPassSubTitle,
      @NonNull TextView tvChildPassTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeletePassword = btnDeletePassword;
    this.btnSetChildPassword = btnSetChildPassword;
    this.customEditText = customEditText;
    this.ivDeletePassword = ivDeletePassword;
    this.keyboard = keyboard;
    this.llEditing = llEditing;
    this.tvChildPassSubTitle = tvChildPassSubTitle;
    this.tvChildPassTitle = tvChildPassTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes yield no
   * LayoutParams and the view is left detached.
   */
  @NonNull
  public static FragmentChildPasswordManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildPasswordManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the given parent shape the LayoutParams while this
    // method keeps the decision to add the view.
    View root = inflater.inflate(R.layout.fragment_child_password_management, parent, false);
    // A true flag with a null parent fails at addView; the view joins the parent before bind, so
    // it remains there if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildPasswordManagementBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id first, so the break leaves id naming the lookup that failed. For
    // example, if keyboard is missing, the six earlier lookups passed and the exception names
    // R.id.keyboard.
    missingId: {
      id = R.id.btnCancel;
      // Returns null when no descendant of the root has this ID; a found view of a different class
      // makes the cast throw ClassCastException.
      SmartButton2 btnCancel = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeletePassword;
      LinearLayout btnDeletePassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePassword == null) {
        break missingId;
      }

      id = R.id.btnSetChildPassword;
      SmartButton2 btnSetChildPassword = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSetChildPassword == null) {
        break missingId;
      }

      id = R.id.containerButtons;
      LinearLayout containerButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.customEditText;
      CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.ivDeletePassword;
      ImageView ivDeletePassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePassword == null) {
        break missingId;
      }

      id = R.id.keyboard;
      Keyboard2 keyboard = (Keyboard2) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.llEditing;
      LinearLayout llEditing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEditing == null) {
        break missingId;
      }

      id = R.id.pbEditingText;
      ProgressBar pbEditingText = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbEditingText == null) {
        break missingId;
      }

      id = R.id.tvChildPassSubTitle;
      TextView tvChildPassSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildPassSubTitle == null) {
        break missingId;
      }

      id = R.id.tvChildPassTitle;
      TextView tvChildPassTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChildPassTitle == null) {
        break missingId;
      }

      id = R.id.tvDeletePassword;
      TextView tvDeletePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePassword == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded; the constructor takes nine of the found
      // views plus the root.
      return new FragmentChildPasswordManagementBinding((LinearLayout) rootView, btnCancel,
          btnDeletePassword, btnSetChildPassword, customEditText, ivDeletePassword, keyboard,
          llEditing, tvChildPassSubTitle, tvChildPassTitle);
    }
    // The numeric ID becomes a readable resource name for the message; an ID unknown to the root's
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
