/*
 * Binds the vh_program_empty layout, whose root is a lone TextView stored as rootView. The inflate
 * overloads inflate the layout and call bind, which performs only a null check and a cast.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhProgramEmptyBinding implements ViewBinding {
    public final TextView rootView;

    public VhProgramEmptyBinding(TextView textView) {
        this.rootView = textView;
    }

    /**
     * A null view throws a NullPointerException with the message rootView, and a view of any other
     * type fails the TextView cast.
     */
    public static VhProgramEmptyBinding bind(View view) {
        if (view != null) {
            return new VhProgramEmptyBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static VhProgramEmptyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhProgramEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that the TextView, and not the parent, is returned for binding.
        View inflate = layoutInflater.inflate(R.layout.vh_program_empty, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
