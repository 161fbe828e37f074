/*
 * A custom RelativeLayout button. While it is being built, it reads a background choice and label
 * from styled attributes, inflates its child layout, sets the label, applies the background
 * through setBackgroundType and registers its own focus listener. On each focus change, the label
 * turns black when focused. Otherwise it returns to the colour given to setTextColor, or to white
 * if none was given. Afterwards, the optional callback from setSmartFocusListener receives the new
 * focus flag. onLayout stores the current width in widthWithText for callers.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ViewSmartButton2Binding;

public final class SmartButton2 extends RelativeLayout {
    /**
     * A colour resource id from setTextColor, used as the unfocused label colour. Null means
     * white.
     */
    public Integer customTextColor;
    public String currentText;
    /**
     * Optional callback. After the label colour updates on each focus change, it is invoked with a
     * Boolean.
     */
    public Function1 focusListener;
    public ViewSmartButton2Binding binding;
    public int widthWithText;

    public SmartButton2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // Index 0 holds the background choice and index 1 the label.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, tv.sputnik24.R.styleable.SmartButton2, 0, 0);
        String string = obtainStyledAttributes.getString(0);
        // Background attribute "0".."2" maps to a 1-based type; 0 keeps the default background
        int backgroundType = 0;
        // For example, "1" hashes to 49, passes equals and gives 2, the dark selector. Any string
        // other than "0", "1" or "2", or a missing attribute, leaves the type at 0, and no
        // background is set.
        if (string != null) {
            switch (string.hashCode()) {
                case 48:
                    if (string.equals("0")) {
                        backgroundType = 1;
                        break;
                    }
                    break;
                case 49:
                    if (string.equals("1")) {
                        backgroundType = 2;
                        break;
                    }
                    break;
                case 50:
                    if (string.equals("2")) {
                        backgroundType = 3;
                        break;
                    }
                    break;
            }
        }
        this.currentText = obtainStyledAttributes.getString(1);
        obtainStyledAttributes.recycle();
        // Because this view is passed as the root, the children attach directly under the button,
        // and bind finds them there.
        this.binding = ViewSmartButton2Binding.bind(View.inflate(context, R.layout.view_smart_button2, this));
        ViewSmartButton2Binding viewSmartButton2Binding = this.binding;
        TextView textView = viewSmartButton2Binding != null ? viewSmartButton2Binding.tvBtn : null;
        if (textView != null) {
            textView.setText(this.currentText);
        }
        if (backgroundType != 0) {
            // Only types 1 to 3 reach this call, so its exception branch cannot be triggered from
            // the constructor.
            setBackgroundType(backgroundType);
        }
        // Registers the shared listener with id 0, which routes to
        // setFocusedState$lambda$2$lambda$0 with this button. A later setOnFocusChangeListener
        // call replaces it, and then both the colour change and focusListener stop.
        setOnFocusChangeListener(new SmartButton2$$ExternalSyntheticLambda1(this, 0));
    }

    /**
     * Does nothing when the binding or its TextView is missing. Otherwise it resolves a colour
     * resource through ContextCompat and applies it.
     */
    private final void setFocusedState(boolean focused) {
        TextView textView;
        ViewSmartButton2Binding viewSmartButton2Binding = this.binding;
        if (viewSmartButton2Binding == null || (textView = viewSmartButton2Binding.tvBtn) == null) {
            return;
        }
        Context context = getContext();
        int colorRes;
        if (focused) {
            colorRes = R.color.black;
        } else {
            Integer num = this.customTextColor;
            // customTextColor must hold a colour resource id, not a colour value, because it is
            // resolved as a resource here.
            colorRes = num != null ? num.intValue() : R.color.white;
        }
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.widthWithText = getWidth();
    }

    /**
     * Throws if the button is null. The label is recoloured before the callback runs, so the
     * callback sees the new colour already applied.
     */
    public static void setFocusedState$lambda$2$lambda$0(SmartButton2 smartButton2, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(smartButton2, "this$0");
        smartButton2.setFocusedState(hasFocus);
        Function1 function1 = smartButton2.focusListener;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(hasFocus));
        }
    }

    /**
     * Public, so callers may pass any value: 1 is the pink gradient, 2 dark and 3 darkest-dark
     * selector. Any other value throws IllegalStateException, but only when the root view exists.
     * With no binding or root view, nothing happens.
     */
    public final void setBackgroundType(int backgroundType) {
        ViewSmartButton2Binding viewSmartButton2Binding = this.binding;
        View view = viewSmartButton2Binding != null ? viewSmartButton2Binding.rootView : null;
        if (view != null) {
            int ordinal = backgroundType - 1;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new IllegalStateException();
                    }
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_darkest_dark_selector));
                    return;
                }
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_dark_selector));
                return;
            }
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_btn_pink_gradient_selector));
        }
    }

    @Override // android.view.View
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        super.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Throws if buttonText is null. When the binding or its TextView is missing, nothing changes,
     * currentText included.
     */
    public final void setText(String buttonText) {
        TextView textView;
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        ViewSmartButton2Binding viewSmartButton2Binding = this.binding;
        if (viewSmartButton2Binding != null && (textView = viewSmartButton2Binding.tvBtn) != null) {
            textView.setText(buttonText);
            this.currentText = buttonText;
        }
    }

    /**
     * Stores the resource id so that later unfocus events restore it, and applies it at once, even
     * while focused. The next focus change then sets black, or this colour again.
     */
    public final void setTextColor(int colorRes) {
        this.customTextColor = Integer.valueOf(colorRes);
        ViewSmartButton2Binding viewSmartButton2Binding = this.binding;
        TextView textView = viewSmartButton2Binding != null ? viewSmartButton2Binding.tvBtn : null;
        if (textView == null) {
            return;
        }
        textView.setTextColor(getContext().getColor(colorRes));
    }

    public final ViewSmartButton2Binding getBinding() {
        return binding;
    }

    public final int getWidthWithText() {
        return widthWithText;
    }

    public final void setBinding(ViewSmartButton2Binding binding) {
        this.binding = binding;
    }

    /**
     * Keeps only one callback; a new block replaces the previous one. Throws if block is null.
     */
    public final void setSmartFocusListener(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.focusListener = block;
    }

    public final void setWidthWithText(int widthWithText) {
        this.widthWithText = widthWithText;
    }
}
