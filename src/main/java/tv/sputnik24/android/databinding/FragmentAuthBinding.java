/*
 * Binds fragment_auth, a ScrollView root with twelve required views. Among them are the email and
 * password fields, two check boxes, the auth button, and the register and skip texts. bind finds
 * the views by walking an id array, and the private constructor casts each slot to its field's
 * type, so the two orders must match.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.android.ui.view.ProgressButton;
import tv.sputnik24.android.ui.view.edit_text.ErrorMessageEditText;

/** Binding for fragment_auth.xml (log-in, registration and password reset). */
public final class FragmentAuthBinding implements ViewBinding {
  private final ScrollView rootView;
  public final LinearLayout linearRoot;
  public final TextView titleTextView;
  public final ErrorMessageEditText emailContainer;
  public final ErrorMessageEditText passwordContainer;
  public final LinearLayout loginContainer;
  public final CheckBox cbRememberMe;
  public final TextView tvRememberPassword;
  public final LinearLayout urlContainer;
  public final CheckBox cbAuthTerms;
  public final ProgressButton buttonAuth;
  public final TextView buttonRegister;
  public final TextView tvAuthSkip;

  /**
   * Index i of v holds the view found for ids[i] in bind. For example, v[9] is the buttonAuth view
   * and must be a ProgressButton, or the cast throws ClassCastException.
   */
  private FragmentAuthBinding(ScrollView rootView, View[] v) {
    this.rootView = rootView;
    this.linearRoot = (LinearLayout) v[0];
    this.titleTextView = (TextView) v[1];
    this.emailContainer = (ErrorMessageEditText) v[2];
    this.passwordContainer = (ErrorMessageEditText) v[3];
    this.loginContainer = (LinearLayout) v[4];
    this.cbRememberMe = (CheckBox) v[5];
    this.tvRememberPassword = (TextView) v[6];
    this.urlContainer = (LinearLayout) v[7];
    this.cbAuthTerms = (CheckBox) v[8];
    this.buttonAuth = (ProgressButton) v[9];
    this.buttonRegister = (TextView) v[10];
    this.tvAuthSkip = (TextView) v[11];
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthBinding bind(View rootView) {
    // The order of this array sets the indices the constructor reads. Moving an id here without
    // moving its cast there gives a field the wrong view or makes the cast fail.
    int[] ids = {R.id.linearRoot, R.id.titleTextView, R.id.emailContainer, R.id.passwordContainer, R.id.loginContainer,
        R.id.cbRememberMe, R.id.tvRememberPassword, R.id.urlContainer, R.id.cbAuthTerms, R.id.buttonAuth,
        R.id.buttonRegister, R.id.tvAuthSkip};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // The loop stops at the first id not found. For example, a missing cbAuthTerms throws at i =
      // 8, before the last three ids are searched.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new FragmentAuthBinding((ScrollView) rootView, views);
  }
}
