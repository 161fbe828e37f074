/*
 * Binds fragment_stream: a LinearLayout root holding two FragmentContainerView slots, one for chat
 * and one for the player. Both are exposed as fields. inflate builds the tree and passes it to
 * bind. bind resolves chatContainer and then playerContainer, and throws naming the first one
 * missing.
 */
package tv.sputnik24.android.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStreamBinding implements ViewBinding {
    public final FragmentContainerView chatContainer;
    public final FragmentContainerView playerContainer;
    public final LinearLayout rootView;

    /**
     * The argument order is chat container first, then player container. Both have the same type,
     * so swapping them compiles but exchanges the two slots.
     */
    public FragmentStreamBinding(LinearLayout linearLayout, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2) {
        this.rootView = linearLayout;
        this.chatContainer = fragmentContainerView;
        this.playerContainer = fragmentContainerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentStreamBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStreamBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached returns the LinearLayout root for bind. Passing z as true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_stream, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentStreamBinding bind(View view) {
        // i tracks the ID under test; for example, if chatContainer exists but playerContainer
        // does not, the message names playerContainer.
        int i = R.id.chatContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.chatContainer);
        if (fragmentContainerView != null) {
            i = R.id.playerContainer;
            FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.playerContainer);
            if (fragmentContainerView2 != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // LinearLayout.
                return new FragmentStreamBinding((LinearLayout) view, fragmentContainerView, fragmentContainerView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
