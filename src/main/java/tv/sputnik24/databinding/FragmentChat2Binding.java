/*
 * Gives typed access to the views of the fragment_chat2 layout: the chat list and its progress
 * bar, the message field with its send button, the sign-in prompt, the reply panel and the
 * on-screen keyboard. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by ID and either throws, naming the first one not found, or passes
 * the root and the kept views to the constructor. The fields are final, so a binding stays tied to
 * the one view tree it was made from.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.BlinkingEditText;
import tv.sputnik24.ui.view.SmartButton2;
import tv.sputnik24.ui.view.keyboard.ChatKeyboard;

public final class FragmentChat2Binding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; every other field is a descendant of
   * it found by bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout authBtnContainer;

  @NonNull
  public final SmartButton2 btnLetsAuth;

  @NonNull
  public final SmartButton2 btnSend;

  @NonNull
  public final ChatKeyboard chatKeyboard;

  @NonNull
  public final ConstraintLayout containerEditText;

  @NonNull
  public final BlinkingEditText etChatMessage;

  @NonNull
  public final ImageView ivFly;

  @NonNull
  public final LinearLayout keyboardContainer;

  @NonNull
  public final ProgressBar pbChatMessages;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvAuthRequired;

  @NonNull
  public final TextView tvParentMessage;

  @NonNull
  public final TextView tvReplyTitle;

  @NonNull
  public final TextView tvUsersCount;

  /**
   * Copies each argument into its field with no lookup or check, so only bind guarantees the views
   * come from one tree and match their IDs.
   */
  public FragmentChat2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout authBtnContainer,
      @NonNull SmartButton2 btnLetsAuth, @NonNull SmartButton2 btnSend,
      @NonNull ChatKeyboard chatKeyboard, @NonNull ConstraintLayout containerEditText,
      @NonNull BlinkingEditText etChatMessage, @NonNull ImageView ivFly,
      @NonNull LinearLayout keyboardContainer, @NonNull ProgressBar pbChatMessages,
      @NonNull ConstraintLayout replyContainer, @NonNull RecyclerView rvChat,
      @NonNull TextView tvAuthRequired, @NonNull TextView tvParentMessage,
      @NonNull TextView tvReplyTitle, @NonNull TextView tvUsersCount) {
    this.rootView = rootView;
    this.authBtnContainer = authBtnContainer;
    this.btnLetsAuth = btnLetsAuth;
    this.btnSend = btnSend;
    this.chatKeyboard = chatKeyboard;
    this.containerEditText = containerEditText;
    this.etChatMessage = etChatMessage;
    this.ivFly = ivFly;
    this.keyboardContainer = keyboardContainer;
    this.pbChatMessages = pbChatMessages;
    this.replyContainer = replyContainer;
    this.rvChat = rvChat;
    this.tvAuthRequired = tvAuthRequired;
    this.tvParentMessage = tvParentMessage;
    this.tvReplyTitle = tvReplyTitle;
    this.tvUsersCount = tvUsersCount;
  }

  /**
   * Returns the FrameLayout root typed as View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
   * returned view has none until a container assigns them.
   */
  @NonNull
  public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build LayoutParams that fit it; false stops the
    // inflater from attaching the view and leaves that to the next step.
    View root = inflater.inflate(R.layout.fragment_chat2, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it
    // directly; the view is added before bind runs, so it stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChat2Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break out past the constructor call to the error
    // path. id is assigned before each lookup, so after a break it holds the ID that came back
    // null. For example, if btnSend is absent, authBtnContainer and btnLetsAuth pass, id equals
    // R.id.btnSend at the break, and the message names that resource.
    missingId: {
      id = R.id.authBtnContainer;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none carries the ID; if the view found is of another class, the cast throws
      // ClassCastException.
      LinearLayout authBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (authBtnContainer == null) {
        break missingId;
      }

      id = R.id.btnLetsAuth;
      SmartButton2 btnLetsAuth = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnLetsAuth == null) {
        break missingId;
      }

      id = R.id.btnSend;
      SmartButton2 btnSend = (SmartButton2) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chatKeyboard;
      ChatKeyboard chatKeyboard = (ChatKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (chatKeyboard == null) {
        break missingId;
      }

      id = R.id.containerEditText;
      ConstraintLayout containerEditText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerEditText == null) {
        break missingId;
      }

      id = R.id.etChatMessage;
      BlinkingEditText etChatMessage = (BlinkingEditText) ViewBindings.findChildViewById(rootView, id);
      if (etChatMessage == null) {
        break missingId;
      }

      id = R.id.icReply;
      ImageView icReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icReply == null) {
        break missingId;
      }

      id = R.id.ivFly;
      ImageView ivFly = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFly == null) {
        break missingId;
      }

      id = R.id.keyboardContainer;
      LinearLayout keyboardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      id = R.id.keyboardFocusDivider;
      View keyboardFocusDivider = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFocusDivider == null) {
        break missingId;
      }

      id = R.id.llcChatContent;
      LinearLayout llcChatContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcChatContent == null) {
        break missingId;
      }

      id = R.id.pbChatMessages;
      ProgressBar pbChatMessages = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbChatMessages == null) {
        break missingId;
      }

      id = R.id.replyContainer;
      ConstraintLayout replyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvAuthRequired;
      TextView tvAuthRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthRequired == null) {
        break missingId;
      }

      id = R.id.tvParentMessage;
      TextView tvParentMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyTitle;
      TextView tvReplyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tvUsersCount;
      TextView tvUsersCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsersCount == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is cast to FrameLayout here, so
      // a layout whose top view is another class throws ClassCastException at this point.
      return new FragmentChat2Binding((FrameLayout) rootView, authBtnContainer, btnLetsAuth,
          btnSend, chatKeyboard, containerEditText, etChatMessage, ivFly, keyboardContainer,
          pbChatMessages, replyContainer, rvChat, tvAuthRequired, tvParentMessage, tvReplyTitle,
          tvUsersCount);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // itself throws Resources.NotFoundException for an ID those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
