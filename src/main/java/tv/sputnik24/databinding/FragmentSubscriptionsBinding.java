/*
 * Binds R.layout.fragment_subscriptions, a ConstraintLayout holding a ProgressBar and a
 * RecyclerView. inflate builds the tree and passes the root to bind, which requires both children
 * before constructing the binding, so both fields are non-null when created that way.
 */
package tv.sputnik24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubscriptionsBinding implements ViewBinding {
    public final ProgressBar pbSubscriptions;
    public final ConstraintLayout rootView;
    public final RecyclerView rvSubscriptions;

    public FragmentSubscriptionsBinding(ConstraintLayout rootView, ProgressBar pbSubscriptions, RecyclerView rvSubscriptions) {
        this.rootView = rootView;
        this.pbSubscriptions = pbSubscriptions;
        this.rvSubscriptions = rvSubscriptions;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSubscriptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it; the
     * inflater itself never attaches because false is passed.
     */
    public static FragmentSubscriptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id moves from pbSubscriptions to rvSubscriptions as lookups proceed. So if the progress bar
     * exists but the list does not, the exception names rvSubscriptions.
     */
    public static FragmentSubscriptionsBinding bind(View rootView) {
        int id = R.id.pbSubscriptions;
        ProgressBar pbSubscriptions = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbSubscriptions);
        if (pbSubscriptions != null) {
            id = R.id.rvSubscriptions;
            RecyclerView rvSubscriptions = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSubscriptions);
            if (rvSubscriptions != null) {
                return new FragmentSubscriptionsBinding((ConstraintLayout) rootView, pbSubscriptions, rvSubscriptions);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
