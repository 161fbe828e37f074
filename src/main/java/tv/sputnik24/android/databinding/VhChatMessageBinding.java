/*
 * Binds the vh_chat_message layout, whose root is a single TextView that is also the only field.
 * The inflate overloads inflate the layout and call bind, which performs only a null check and a
 * cast.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhChatMessageBinding implements ViewBinding {
    public final TextView rootView;

    public VhChatMessageBinding(TextView textView) {
        this.rootView = textView;
    }

    /**
     * No children are searched. A null view throws a NullPointerException with the message
     * rootView, and any other non-TextView fails the cast.
     */
    public static VhChatMessageBinding bind(View view) {
        if (view != null) {
            return new VhChatMessageBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static VhChatMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhChatMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so that the TextView itself is returned to bind.
        View inflate = layoutInflater.inflate(R.layout.vh_chat_message, viewGroup, false);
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
