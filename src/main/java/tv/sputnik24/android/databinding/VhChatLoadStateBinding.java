/*
 * Binds the vh_chat_load_state layout, whose root view is itself the ProgressBar, so there are no
 * child lookups. The inflate overloads create the view and pass it to bind, which only casts it.
 */
package tv.sputnik24.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class VhChatLoadStateBinding implements ViewBinding {
    public final ProgressBar rootView;

    public VhChatLoadStateBinding(ProgressBar progressBar) {
        this.rootView = progressBar;
    }

    /**
     * A null view throws with the message rootView. A non-null view that is not a ProgressBar
     * fails at the cast.
     */
    public static VhChatLoadStateBinding bind(View view) {
        if (view != null) {
            return new VhChatLoadStateBinding((ProgressBar) view);
        }
        throw new NullPointerException("rootView");
    }

    public static VhChatLoadStateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static VhChatLoadStateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned View is the ProgressBar itself. Attaching, if
        // requested, happens next.
        View inflate = layoutInflater.inflate(R.layout.vh_chat_load_state, viewGroup, false);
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
