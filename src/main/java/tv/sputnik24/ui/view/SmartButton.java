/*
 * A custom RelativeLayout button. While it is being built, it reads a background choice and label
 * text from styled attributes, inflates its child layout into itself, sets the label and may
 * replace the root view's background. At run time, setState switches between showing the label and
 * showing a progress bar. While the bar shows, the minimum width is pinned to the width last
 * recorded by onLayout, so the button can keep the width it had with text. setText replaces the
 * label and keeps currentText matching it.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.startup.StartupException;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ViewSmartButtonBinding;

public final class SmartButton extends RelativeLayout {
    /**
     * Starts as the styled text attribute, which may be null. It is updated only when setText
     * finds a bound TextView.
     */
    public String currentText;
    /**
     * Every access null-checks this binding, because the public setter can replace it or set it to
     * null.
     */
    public ViewSmartButtonBinding binding;
    /**
     * Rewritten on every layout pass and read by setState as the minimum width for the progress
     * state. It stays 0 before the first layout.
     */
    public int widthWithText;

    public SmartButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int backgroundType;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Index 0 holds the background choice and index 1 the label. No margin attribute is read
        // here.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, tv.sputnik24.R.styleable.SmartButton, 0, 0);
        String string = obtainStyledAttributes.getString(0);
        // Background attribute "0".."4" maps to a 1-based type; 0 keeps the default background
        if (string != null) {
            // For example, "4" hashes to 52, passes equals and yields 5, which selects the pink
            // gradient selector below. Any string outside "0" to "4" gives 0 and keeps the
            // inflated background.
            switch (string.hashCode()) {
                case 48:
                    if (string.equals("0")) {
                        backgroundType = 1;
                        break;
                    }
                    backgroundType = 0;
                    break;
                case 49:
                    if (string.equals("1")) {
                        backgroundType = 2;
                        break;
                    }
                    backgroundType = 0;
                    break;
                case 50:
                    if (string.equals("2")) {
                        backgroundType = 3;
                        break;
                    }
                    backgroundType = 0;
                    break;
                case 51:
                    if (string.equals("3")) {
                        backgroundType = 4;
                        break;
                    }
                    backgroundType = 0;
                    break;
                case 52:
                    if (string.equals("4")) {
                        backgroundType = 5;
                        break;
                    }
                    backgroundType = 0;
                    break;
                default:
                    backgroundType = 0;
                    break;
            }
        } else {
            backgroundType = 0;
        }
        this.currentText = obtainStyledAttributes.getString(1);
        // Recycled once both attributes have been copied to locals.
        obtainStyledAttributes.recycle();
        this.binding = ViewSmartButtonBinding.bind(View.inflate(context, R.layout.view_smart_button, this));
        ViewSmartButtonBinding viewSmartButtonBinding = this.binding;
        TextView textView = viewSmartButtonBinding != null ? viewSmartButtonBinding.tvBtn : null;
        if (textView != null) {
            textView.setText(this.currentText);
        }
        // Each branch below returns straight after setting the background. Code added after this
        // block would therefore run only when no background is chosen.
        if (backgroundType != 0) {
            ViewSmartButtonBinding viewSmartButtonBinding2 = this.binding;
            View view = viewSmartButtonBinding2 != null ? viewSmartButtonBinding2.rootView : null;
            if (view != null) {
                // Maps the type back to the attribute digit: 0 grey, 1 pink, 2 stroke, 3
                // always-pink, 4 pink gradient. The mapping above yields only 1 to 5, so the
                // default branch is not reached from here.
                switch ((backgroundType - 1)) {
                    case 0:
                        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_grey_selector));
                        return;
                    case 1:
                        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_pink_selector));
                        return;
                    case 2:
                        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_stroke_selector));
                        return;
                    case 3:
                        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_always_pink_selector));
                        return;
                    case 4:
                        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_pink_gradient_selector));
                        return;
                    default:
                        throw new IllegalStateException();
                }
            }
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // If setState(PROGRESS_BAR) is called before any layout, this is still 0 and sets no
        // minimum width.
        this.widthWithText = getWidth();
    }

    /**
     * Branches on the ordinal. Ordinal 0 (PROGRESS_BAR) pins the minimum width to widthWithText,
     * hides the label and shows the bar. Ordinal 1 (TEXT) clears the minimum width and reverses
     * the visibility. GONE takes the hidden child out of layout, which is why the minimum width is
     * needed to hold the size. A null binding makes this a no-op, and a null state throws.
     */
    public final void setState(SmartButton$SmartButtonState state) {
        ViewSmartButtonBinding viewSmartButtonBinding;
        Intrinsics.checkNotNullParameter(state, "state");
        int ordinal = state.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 && (viewSmartButtonBinding = this.binding) != null) {
                setMinimumWidth(0);
                viewSmartButtonBinding.pbBtn.setVisibility(View.GONE);
                viewSmartButtonBinding.tvBtn.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ViewSmartButtonBinding viewSmartButtonBinding2 = this.binding;
        if (viewSmartButtonBinding2 != null) {
            setMinimumWidth(this.widthWithText);
            viewSmartButtonBinding2.tvBtn.setVisibility(View.GONE);
            viewSmartButtonBinding2.pbBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws if buttonText is null. When the binding or its TextView is missing, nothing changes,
     * currentText included.
     */
    public final void setText(String buttonText) {
        TextView textView;
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        ViewSmartButtonBinding viewSmartButtonBinding = this.binding;
        if (viewSmartButtonBinding != null && (textView = viewSmartButtonBinding.tvBtn) != null) {
            textView.setText(buttonText);
            this.currentText = buttonText;
        }
    }

    public final ViewSmartButtonBinding getBinding() {
        return binding;
    }

    public final int getWidthWithText() {
        return widthWithText;
    }

    public final void setBinding(ViewSmartButtonBinding binding) {
        this.binding = binding;
    }

    /**
     * The next onLayout overwrites any value set here.
     */
    public final void setWidthWithText(int widthWithText) {
        this.widthWithText = widthWithText;
    }
}
