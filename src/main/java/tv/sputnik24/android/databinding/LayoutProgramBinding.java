/*
 * Inflates or binds the program layout: a live section made of a title, a nested program item and
 * a separator, plus a list of upcoming programs under its own title. bind casts the root first,
 * then finds each child in order. It wraps the live item in its own VhChannelProgramItemBinding,
 * so that nested bind runs as part of this one. Any missing child aborts with an exception naming
 * it.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutProgramBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView channelProgramList;

  /**
   * Holds the same LinearLayout object as rootView; bind passes the root for both.
   */
  public final LinearLayout layout;

  /**
   * A nested binding built from the programLive child, not a raw view.
   */
  public final VhChannelProgramItemBinding liveProgram;

  public final View liveSeparator;

  public final TextView liveTitle;

  public final TextView seeNextTitle;

  public LayoutProgramBinding(LinearLayout rootView, LinearLayout layout,
      VhChannelProgramItemBinding liveProgram, RecyclerView channelProgramList, View liveSeparator,
      TextView liveTitle, TextView seeNextTitle) {
    this.rootView = rootView;
    this.channelProgramList = channelProgramList;
    this.layout = layout;
    this.liveProgram = liveProgram;
    this.liveSeparator = liveSeparator;
    this.liveTitle = liveTitle;
    this.seeNextTitle = seeNextTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutProgramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProgramBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProgramBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException before any missing child can be reported.
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.programLive;
      View programLive = ViewBindings.findChildViewById(rootView, id);
      if (programLive == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the list, separator and
      // titles are checked.
      VhChannelProgramItemBinding liveProgram = VhChannelProgramItemBinding.bind(programLive);

      id = R.id.rvChannelProgram;
      RecyclerView channelProgramList = ViewBindings.findChildViewById(rootView, id);
      if (channelProgramList == null) {
        break missingId;
      }

      id = R.id.separatorLive;
      View liveSeparator = ViewBindings.findChildViewById(rootView, id);
      if (liveSeparator == null) {
        break missingId;
      }

      id = R.id.tvTitleLive;
      TextView liveTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSeeNext;
      TextView seeNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (seeNextTitle == null) {
        break missingId;
      }

      // The root appears twice because it fills both rootView and layout.
      return new LayoutProgramBinding(layout, layout, liveProgram, channelProgramList,
          liveSeparator, liveTitle, seeNextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
