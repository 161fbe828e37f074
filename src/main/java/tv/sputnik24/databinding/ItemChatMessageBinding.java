/*
 * Holds typed references to the views of the item_chat_message layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads build the view tree and pass it
 * to bind. bind checks that the root is a ConstraintLayout and that all eight child ids are
 * present before it creates the instance. The fields are final and set once in the constructor, so
 * each binding stays tied to the one tree it was built from.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ItemChatMessageBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the given view to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDots;

  @NonNull
  public final ImageView ivReact;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llParentMessage;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView tvChatMessage;

  @NonNull
  public final TextView tvParentMessage;

  public ItemChatMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDots,
      @NonNull ImageView ivReact, @NonNull ImageView ivReply, @NonNull ImageView ivReport,
      @NonNull LinearLayout llParentMessage, @NonNull RecyclerView rvReactions,
      @NonNull TextView tvChatMessage, @NonNull TextView tvParentMessage) {
    this.rootView = rootView;
    this.ivDots = ivDots;
    this.ivReact = ivReact;
    this.ivReply = ivReply;
    this.ivReport = ivReport;
    this.llParentMessage = llParentMessage;
    this.rvReactions = rvReactions;
    this.tvChatMessage = tvChatMessage;
    this.tvParentMessage = tvParentMessage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params and the explicit
    // addView below does the attaching; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child id is missing the exception is thrown while root
    // is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child lookup.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Resolves each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Ids are checked in field order; for example, if ivDots is found but ivReact is not, id
      // still holds R.id.ivReact when the block is left, and that name goes into the message.
      id = R.id.ivDots;
      ImageView ivDots = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDots == null) {
        break missingId;
      }

      id = R.id.ivReact;
      ImageView ivReact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReact == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llParentMessage;
      LinearLayout llParentMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentMessage == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.tvChatMessage;
      TextView tvChatMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatMessage == null) {
        break missingId;
      }

      id = R.id.tvParentMessage;
      TextView tvParentMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new ItemChatMessageBinding(layout, ivDots, ivReact, ivReply,
          ivReport, llParentMessage, rvReactions, tvChatMessage, tvParentMessage);
    }
    // Turns the int id into its full resource name so the exception message is readable rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
