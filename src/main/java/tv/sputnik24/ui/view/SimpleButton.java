/*
 * A custom RelativeLayout button. While it is being built, it reads three styled attributes: a
 * background choice, label text and a side margin for the label. It then inflates its child layout
 * into itself and applies those values to the bound label and root view. Later, setText replaces
 * the label and keeps currentText matching what the label shows. Each layout pass stores the
 * button's width in widthWithText, which callers read through getWidthWithText.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.startup.StartupException;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ViewSimpleButtonBinding;

public final class SimpleButton extends RelativeLayout {
    /**
     * Holds the label last applied. It starts as the styled text attribute, which is null when
     * that attribute is absent. It changes only when setText finds a bound TextView.
     */
    public String currentText;
    /**
     * Every access null-checks this binding, because the public setter can replace it or set it to
     * null.
     */
    public ViewSimpleButtonBinding binding;
    /**
     * Width in pixels, rewritten on every onLayout. It stays 0 until the first layout pass.
     */
    public int widthWithText;

    public SimpleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int backgroundType;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Index 0 holds the background choice, index 1 the side margin and index 2 the label text.
        // All three are copied to locals before the array is recycled.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, tv.sputnik24.R.styleable.SimpleButton, 0, 0);
        String string = obtainStyledAttributes.getString(0);
        // Background attribute "0".."3" maps to a 1-based type; 0 keeps the default background
        if (string != null) {
            // The hash picks a case and equals confirms it. For example, "2" hashes to 50, passes
            // equals and gives 3. Strings such as "5" or "02" fall through to 0.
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
                default:
                    backgroundType = 0;
                    break;
            }
        } else {
            backgroundType = 0;
        }
        this.currentText = obtainStyledAttributes.getString(2);
        // Defaults to 0 when the attribute is absent, which leaves the label with no side margins.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        obtainStyledAttributes.recycle();
        // Because this view is passed as the root, the layout's children attach directly under
        // this button, and bind finds them there.
        this.binding = ViewSimpleButtonBinding.bind(View.inflate(context, R.layout.view_simple_button, this));
        ViewSimpleButtonBinding viewSimpleButtonBinding = this.binding;
        TextView textView = viewSimpleButtonBinding != null ? viewSimpleButtonBinding.tvBtn : null;
        if (textView != null) {
            textView.setText(this.currentText);
        }
        ViewSimpleButtonBinding viewSimpleButtonBinding2 = this.binding;
        Drawable drawable;
        // The margin applies only when the label's params are RelativeLayout params. Left and
        // right get the same value, and top and bottom are set to 0.
        ViewGroup.LayoutParams layoutParams2 = (viewSimpleButtonBinding2 == null || (textView = viewSimpleButtonBinding2.tvBtn) == null) ? null : textView.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams3 = layoutParams2 instanceof RelativeLayout.LayoutParams ? (RelativeLayout.LayoutParams) layoutParams2 : null;
        if (layoutParams3 != null) {
            layoutParams3.setMargins(dimensionPixelSize, 0, dimensionPixelSize, 0);
        }
        // Type 0 keeps whatever background the inflated root view already has.
        if (backgroundType != 0) {
            ViewSimpleButtonBinding viewSimpleButtonBinding3 = this.binding;
            View view = viewSimpleButtonBinding3 != null ? viewSimpleButtonBinding3.rootView : null;
            if (view != null) {
                // Subtracting 1 recovers the attribute digit: 0 is grey, 1 pink, 2 stroke and 3
                // always-pink. The mapping above yields only 1 to 4 here, so the default branch is
                // not reached from this constructor.
                switch ((backgroundType - 1)) {
                    case 0:
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_grey_selector);
                        break;
                    case 1:
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_pink_selector);
                        break;
                    case 2:
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_stroke_selector);
                        break;
                    case 3:
                        drawable = ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_always_pink_selector);
                        break;
                    default:
                        throw new IllegalStateException();
                }
                view.setBackground(drawable);
            }
        }
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after the children are placed, so the stored width reflects the current text.
        this.widthWithText = getWidth();
    }

    /**
     * Throws if buttonText is null. When the binding or its TextView is missing, the method does
     * nothing and currentText stays as it was.
     */
    public final void setText(String buttonText) {
        TextView textView;
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        ViewSimpleButtonBinding viewSimpleButtonBinding = this.binding;
        if (viewSimpleButtonBinding != null && (textView = viewSimpleButtonBinding.tvBtn) != null) {
            textView.setText(buttonText);
            this.currentText = buttonText;
        }
    }

    public final ViewSimpleButtonBinding getBinding() {
        return binding;
    }

    public final int getWidthWithText() {
        return widthWithText;
    }

    public final void setBinding(ViewSimpleButtonBinding binding) {
        this.binding = binding;
    }

    /**
     * The next onLayout overwrites any value set here.
     */
    public final void setWidthWithText(int widthWithText) {
        this.widthWithText = widthWithText;
    }
}
