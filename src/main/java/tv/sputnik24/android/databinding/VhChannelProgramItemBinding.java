/*
 * Binds the vh_channel_program_item layout to a LinearLayout root with two TextViews,
 * tvProgramTime and tvProgramTitle. bind also requires a child with id separator to exist, but it
 * keeps no field for it. The inflate overloads inflate the layout and pass the result to bind,
 * which throws when any of the three ids is absent.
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

public final class VhChannelProgramItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView tvProgramTime;

    public final TextView tvProgramTitle;

    public VhChannelProgramItemBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.tvProgramTime = textView;
        this.tvProgramTitle = textView2;
    }

    /**
     * The separator is only checked for presence; its result is not stored. The check order is
     * separator, tvProgramTime, then tvProgramTitle, so a layout missing the separator fails
     * naming separator even if both TextViews exist.
     */
    public static VhChannelProgramItemBinding bind(View view) {
        int missingId = R.id.separator;
        if (ViewBindings.findChildViewById(view, R.id.separator) != null) {
            missingId = R.id.tvProgramTime;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgramTime);
            if (textView != null) {
                missingId = R.id.tvProgramTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgramTitle);
                if (textView2 != null) {
                    // The first TextView found becomes tvProgramTime and the second becomes
                    // tvProgramTitle, which matches the constructor's parameter order.
                    return new VhChannelProgramItemBinding((LinearLayout) view, textView, textView2);
                }
            }
        }
        // missingId holds the id of the lookup that returned null, and getResourceName turns it
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static VhChannelProgramItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhChannelProgramItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so that bind receives the item's own root.
        View inflate = layoutInflater.inflate(R.layout.vh_channel_program_item, viewGroup, false);
        if (attachToParent) {
            // The caller must supply a non-null viewGroup when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
