/*
 * Binds the chat screen. inflate builds its layout, and bind fetches three image buttons, an edit
 * text, a progress bar, a recycler list and three text views beneath a LinearLayout root. The
 * binding holds no state beyond these view references, which are assigned once in the constructor.
 * Binding fails as a whole, with an exception naming the first view id not found.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Field names differ from their layout ids; for instance, scrollChatButton is found under
   * bScrollChat and messageInput under editText.
   */
  public final ImageButton scrollChatButton;

  public final EditText messageInput;

  public final ImageButton hideKeyboardButton;

  public final ImageButton sendButton;

  public final ProgressBar loadingProgress;

  public final RecyclerView messagesList;

  public final TextView notAvailableText;

  public final TextView titleText;

  public final TextView warningText;

  public final LinearLayout root;

  /**
   * Three ImageButton and three TextView parameters sit side by side, so their order must match
   * what bind passes or views end up in the wrong fields.
   */
  public FragmentChatBinding(final LinearLayout root, final ImageButton scrollChatButton,
      final EditText messageInput, final ImageButton hideKeyboardButton,
      final ImageButton sendButton, final ProgressBar loadingProgress,
      final RecyclerView messagesList, final TextView notAvailableText, final TextView titleText,
      final TextView warningText) {
    this.root = root;
    this.scrollChatButton = scrollChatButton;
    this.messageInput = messageInput;
    this.hideKeyboardButton = hideKeyboardButton;
    this.sendButton = sendButton;
    this.loadingProgress = loadingProgress;
    this.messagesList = messagesList;
    this.notAvailableText = notAvailableText;
    this.titleText = titleText;
    this.warningText = warningText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Each lookup reports its id through the shared variable. The labelled block exits at the first
   * null, and the code after it converts that id to a resource name. If ibSend and tvTitle were
   * both missing, only ibSend would be named, since it is searched first.
   */
  public static FragmentChatBinding bind(final View rootView) {
    int id;
    missingId: {
      id = R.id.bScrollChat;
      final ImageButton scrollChatButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (scrollChatButton == null) {
        break missingId;
      }

      id = R.id.editText;
      final EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.ibHideKeyboard;
      final ImageButton hideKeyboardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (hideKeyboardButton == null) {
        break missingId;
      }

      id = R.id.ibSend;
      final ImageButton sendButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.loadingChat;
      final ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rvChatVertical;
      final RecyclerView messagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      final TextView notAvailableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notAvailableText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvWarningChatDesc;
      final TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be one, or a
      // ClassCastException follows.
      return new FragmentChatBinding((LinearLayout) rootView, scrollChatButton, messageInput, hideKeyboardButton, sendButton, loadingProgress, messagesList, notAvailableText, titleText, warningText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentChatBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout parameters without attachment; when attachToParent is true, it
    // must be non-null for addView.
    final View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
