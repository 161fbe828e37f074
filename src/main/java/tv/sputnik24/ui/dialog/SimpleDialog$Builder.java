/*
 * Configures a SimpleDialog whose window is filled by a dimmed background frame holding one
 * content view; taps on the background can dismiss it. Callers set contentView, dimColor and
 * isCancelable on the public fields and then call build. build applies these to the frame and
 * window and installs the focus and insets listeners.
 */
package tv.sputnik24.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.transition.ChangeBounds;

import com.varni.vastushastraintelugu.R;

public final class SimpleDialog$Builder {
    public final FrameLayout backgroundFrameLayout;
    public View contentView;
    public final SimpleDialog dialog;
    public final int gravity;
    public final ChangeBounds keyboardTransition;
    public int dimColor;
    public boolean isCancelable;
    public final boolean requestFocusOnShow;

    public SimpleDialog$Builder(Context context) {
        // 17 is the value of Gravity.CENTER.
        this.gravity = 17;
        this.keyboardTransition = new ChangeBounds();
        this.requestFocusOnShow = true;
        this.dialog = new SimpleDialog(context, R.style.SimplePopupDialogStyle);
        LayoutInflater.from(context);
        this.isCancelable = true;
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // isCancelable is read at click time, so clearing it after construction still stops
        // background taps from dismissing.
        frameLayout.setOnClickListener(v -> { if (this.isCancelable) this.dialog.dismiss(); });
        this.backgroundFrameLayout = frameLayout;
        // The default dim is black at alpha 140 of 255, about 55 percent.
        this.dimColor = Color.argb(140, 0, 0, 0);
        keyboardTransition.setDuration(150);
    }

    public final SimpleDialog build() {
        FrameLayout frameLayout = this.backgroundFrameLayout;
        frameLayout.setBackgroundColor(this.dimColor);
        View view = this.contentView;
        if (view != null) {
            // build adds the content view to the frame, so it must be set before build, and build
            // should run once. A second call would add a view that already has a parent.
            frameLayout.addView(view);
        }
        SimpleDialog simpleDialog = this.dialog;
        Window window = simpleDialog.getWindow();
        // Without a window none of this setup runs, and the dialog is returned without its content
        // view set.
        if (window != null) {
            // The status bar takes the dim color so the dim covers it too.
            window.setStatusBarColor(this.dimColor);
            window.setGravity(this.gravity);
            simpleDialog.setContentView(frameLayout);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The parent of the standard content view serves as the transition root when insets
            // change.
            View viewFindViewById = window.getDecorView().findViewById(android.R.id.content);
            ViewParent parent = viewFindViewById != null ? viewFindViewById.getParent() : null;
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            SimpleDialog$Builder$$ExternalSyntheticLambda0 insetsListener = new SimpleDialog$Builder$$ExternalSyntheticLambda0(viewGroup, this);
            if (this.requestFocusOnShow) {
                simpleDialog.setOnShowListener(new SimpleDialog$Builder$$ExternalSyntheticLambda1(this));
            }
            window.getDecorView().setOnApplyWindowInsetsListener(insetsListener);
        }
        return simpleDialog;
    }
}
