/*
 * Binds a dialog layout by finding two SmartButton2 children and one TextView under a given root
 * and holding them in public final fields next to the root. bind looks the children up in a fixed
 * order, btnNo, btnYes, then tvReportUser, and builds the binding only when all three exist;
 * otherwise it throws naming the first missing ID.
 */
package tv.sputnik24.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.varni.vastushastraintelugu.R;

import androidx.viewbinding.ViewBindings;

import tv.sputnik24.ui.view.SmartButton2;

public final class ViewReportDialogBinding implements ViewBinding {
    public final SmartButton2 btnNo;
    public final SmartButton2 btnYes;
    public final View rootView;
    public final TextView tvReportUser;

    public ViewReportDialogBinding(View view, SmartButton2 smartButton2, SmartButton2 smartButton22, TextView textView) {
        this.rootView = view;
        this.btnNo = smartButton2;
        this.btnYes = smartButton22;
        this.tvReportUser = textView;
    }

    public static ViewReportDialogBinding bind(View view) {
        // i is set to each ID just before its lookup, so the exception names the first absent
        // child; a root that has btnNo but lacks btnYes reports btnYes, and tvReportUser is never
        // searched.
        int i = R.id.btnNo;
        SmartButton2 smartButton2 = (SmartButton2) ViewBindings.findChildViewById(view, R.id.btnNo);
        if (smartButton2 != null) {
            i = R.id.btnYes;
            SmartButton2 smartButton22 = (SmartButton2) ViewBindings.findChildViewById(view, R.id.btnYes);
            if (smartButton22 != null) {
                i = R.id.tvReportUser;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvReportUser);
                if (textView != null) {
                    return new ViewReportDialogBinding(view, smartButton2, smartButton22, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
