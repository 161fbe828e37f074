/*
 * Binds or inflates the view_state_load layout, a LinearLayout root that must contain a
 * ProgressBar with ID progressBar. Both inflate overloads end in bind, and the binding keeps only
 * the root; the progress bar is checked but not stored.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class ViewStateLoadBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ViewStateLoadBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ViewStateLoadBinding bind(View view) {
        // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
        // before the child is searched.
        LinearLayout linearLayout = (LinearLayout) view;
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
            return new ViewStateLoadBinding(linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
    }

    public static ViewStateLoadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ViewStateLoadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The new view is attached only when z is true, so z true with a null viewGroup throws at
        // addView.
        View inflate = layoutInflater.inflate(R.layout.view_state_load, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
