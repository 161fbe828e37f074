/*
 * Custom button layout that switches between a text label and a progress bar held in an inflated
 * view binding. The constructor inflates the layout, attaches a focus listener and starts in the
 * progress state; setState later switches to text. onLayout records the current width on every
 * pass. The progress state uses that width as a minimum so the button does not shrink while the
 * label is hidden, and the text state clears that minimum.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ViewSubscriptionButtonBinding;

public final class SubscriptionButton extends RelativeLayout {
    /**
     * Null-checked before each use, so if it is set to null through setBinding, setState and
     * setText quietly do nothing.
     */
    public ViewSubscriptionButtonBinding binding;
    public ButtonState currentState;
    public int widthWithText;

    public enum ButtonState {
        PROGRESS_BAR, TEXT
    }

    public SubscriptionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        
        // Passing this as the root attaches the layout's views to the button itself, so the
        // returned view can be bound directly.
        View view = inflate(context, R.layout.view_subscription_button, this);
        this.binding = ViewSubscriptionButtonBinding.bind(view);
        
        setOnFocusChangeListener(new SmartButton2$$ExternalSyntheticLambda1(this, 9));
        // This runs before any layout pass, so widthWithText is still 0 here and the initial
        // minimum width is 0.
        setState(ButtonState.PROGRESS_BAR);
    }


    // Remembers the width with text so the progress state keeps the same size.
    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.widthWithText = getWidth();
    }

    public final void setState(ButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.currentState = state;
        // Cases follow the enum declaration order: ordinal 0 is PROGRESS_BAR and 1 is TEXT, so
        // reordering the enum would swap the two behaviours.
        switch (state.ordinal()) {
            case 0:
                ViewSubscriptionButtonBinding viewSubscriptionButtonBinding = this.binding;
                if (viewSubscriptionButtonBinding != null) {
                    setMinimumWidth(this.widthWithText);
                    // 8 is View.GONE and 0 is View.VISIBLE, so exactly one of the label and the
                    // progress bar takes up space.
                    viewSubscriptionButtonBinding.tvBtn.setVisibility(8);
                    viewSubscriptionButtonBinding.pbBtn.setVisibility(0);
                    return;
                }
                return;
            case 1:
                ViewSubscriptionButtonBinding viewSubscriptionButtonBinding2 = this.binding;
                if (viewSubscriptionButtonBinding2 != null) {
                    // Clearing the minimum lets the button size itself to its text again, and the
                    // next onLayout records that new width.
                    setMinimumWidth(0);
                    viewSubscriptionButtonBinding2.pbBtn.setVisibility(8);
                    viewSubscriptionButtonBinding2.tvBtn.setVisibility(0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "buttonText");
        ViewSubscriptionButtonBinding viewSubscriptionButtonBinding = this.binding;
        if (viewSubscriptionButtonBinding != null) {
            viewSubscriptionButtonBinding.tvBtn.setText(text);
        }
    }

    public final ViewSubscriptionButtonBinding getBinding() {
        return this.binding;
    }

    public final ButtonState getCurrentState() {
        return this.currentState;
    }

    public final int getWidthWithText() {
        return this.widthWithText;
    }

    public final void setBinding(ViewSubscriptionButtonBinding viewSubscriptionButtonBinding) {
        this.binding = viewSubscriptionButtonBinding;
    }

    public final void setCurrentState(ButtonState buttonState) {
        this.currentState = buttonState;
    }

    public final void setWidthWithText(int i) {
        this.widthWithText = i;
    }
}
