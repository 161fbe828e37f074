/*
 * Binds the vh_profile_tag layout, whose root is a single TextView. rootView and tagView refer to
 * that same view. The inflate overloads inflate the layout and delegate to bind.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhProfileTagBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView tagView;

    public VhProfileTagBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tagView = textView2;
    }

    /**
     * No children are looked up. A null view throws a NullPointerException with the message
     * rootView, and otherwise the one cast TextView is passed twice.
     */
    public static VhProfileTagBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            // Both constructor arguments are the same object, so changes made through tagView also
            // change what getRoot returns.
            return new VhProfileTagBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    public static VhProfileTagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhProfileTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that the returned view is the TextView itself.
        View inflate = layoutInflater.inflate(R.layout.vh_profile_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // v1.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
