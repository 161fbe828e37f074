/*
 * Vertical icon-and-label button whose icon and text come from XML attributes and whose colours
 * follow focus. The constructor reads the styled attributes, maps the first one to an icon type,
 * inflates and binds the layout, and applies the text and icon. It then installs a focus listener
 * and a gradient selector background. handleFocusChange takes a focus flag, recolours the text and
 * icon black when focused and white otherwise, and then passes the flag to any block given through
 * setSmartFocusListener. Each time the view is attached to a window, it forces its size to 96 by
 * 53 dp.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.extensions.ContextKt;

import tv.sputnik24.databinding.ViewVerticalSmartButton2Binding;

public final class VerticalSmartButton2 extends LinearLayout {
    public ViewVerticalSmartButton2Binding binding;
    public String currentText;
    /**
     * Optional block that receives the focus state as a Boolean; it stays null until
     * setSmartFocusListener is called, and until then focus changes only recolour the button.
     */
    public Function1 focusListener;

    // Focus change handler: updates the colours and forwards the state to the listener.
    public static void handleFocusChange(VerticalSmartButton2 verticalSmartButton2, boolean z) {
        Intrinsics.checkNotNullParameter(verticalSmartButton2, "this$0");
        verticalSmartButton2.setFocusedState(z);
        Function1 function1 = verticalSmartButton2.focusListener;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(z));
        }
    }

    public VerticalSmartButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attributeSet");
        
        Type type = null;
        // The indices read below (0 for the icon type, 1 for the text) are positions in the
        // VerticalSmartButton2 styleable array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, tv.sputnik24.R.styleable.VerticalSmartButton2, 0, 0);
        
        // The type attribute arrives as a string: "0" gives the fullscreen icon, "1" an empty
        // heart and "2" the chat icon. Any other value, or a missing attribute, leaves type null,
        // and no icon is set.
        String string = obtainStyledAttributes.getString(0);
        if (string != null) {
            switch (string) {
                case "0":
                    type = Type.Chat.FULLSCREEN;
                    break;
                case "1":
                    type = new Type.Favorite(false);
                    break;
                case "2":
                    type = Type.Chat.INSTANCE;
                    break;
            }
        }
        
        this.currentText = obtainStyledAttributes.getString(1);
        // Recycled right after both reads; the TypedArray must not be used after this point.
        obtainStyledAttributes.recycle();
        
        View view = inflate(context, R.layout.view_vertical_smart_button2, this);
        this.binding = ViewVerticalSmartButton2Binding.bind(view);
        
        ViewVerticalSmartButton2Binding binding2 = this.binding;
        TextView textView = binding2 != null ? binding2.tvBtn : null;
        if (textView != null) {
            textView.setText(this.currentText);
        }
        // Guarded because setButtonImage throws IllegalStateException for any value it does not
        // recognise, and null is one of them.
        if (type != null) {
            setButtonImage(type);
        }
        
        // Registered after the views are bound. The override below only delegates to View, so any
        // later call replaces this listener.
        setOnFocusChangeListener(new SmartButton2$$ExternalSyntheticLambda1(this, 10));
        // 1 is VERTICAL, so the inflated children are stacked one above another.
        setOrientation(1);
        
        ViewVerticalSmartButton2Binding binding3 = this.binding;
        View view2 = binding3 != null ? binding3.rootView : null;
        if (view2 != null) {
            view2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_btn_pink_gradient_selector));
        }
    }

    private final void setFocusedState(boolean z) {
        ViewVerticalSmartButton2Binding viewVerticalSmartButton2Binding = this.binding;
        if (viewVerticalSmartButton2Binding != null) {
            // Focused gives black text and icon, unfocused gives white; both calls resolve the
            // same colour for the same flag.
            int color = ContextCompat.getColor(getContext(), z ? R.color.black : R.color.white);
            viewVerticalSmartButton2Binding.tvBtn.setTextColor(color);
            int color2 = ContextCompat.getColor(getContext(), z ? R.color.black : R.color.white);
            viewVerticalSmartButton2Binding.icon.setColorFilter(color2);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Overrides whatever size the layout file set: every attach resets the width to 96 dp and
        // the height to 53 dp, converted to pixels by dpToPx.
        layoutParams.width = ContextKt.dpToPx(context, 96);
        
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        layoutParams.height = ContextKt.dpToPx(context2, 53);
        
        setLayoutParams(layoutParams);
    }

    public final void setButtonImage(Type type) {
        ViewVerticalSmartButton2Binding binding = this.binding;
        if (binding != null) {
            ImageView imageView = binding.icon;
            Drawable drawable = null;
            // Chat does not override equals, so areEqual compares identity. That is why FULLSCREEN
            // and INSTANCE pick different icons even though both are Chat objects, while Favorite
            // is matched by type and its flag chooses a filled or empty heart.
            if (Intrinsics.areEqual(type, Type.Chat.FULLSCREEN)) {
                Context context = getContext();
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_fullscreen);
            } else {
                if (type instanceof Type.Favorite) {
                    Context context2 = getContext();
                    drawable = ContextCompat.getDrawable(context2, ((Type.Favorite) type).isFavorite ? R.drawable.ic_love_filled : R.drawable.ic_love_empty);
                } else if (Intrinsics.areEqual(type, Type.Chat.INSTANCE)) {
                    Context context3 = getContext();
                    drawable = ContextCompat.getDrawable(context3, R.drawable.ic_chat);
                } else {
                    throw new IllegalStateException();
                }
            }
            imageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        super.setOnFocusChangeListener(onFocusChangeListener);
    }

    public final void setBinding(ViewVerticalSmartButton2Binding viewVerticalSmartButton2Binding) {
        this.binding = viewVerticalSmartButton2Binding;
    }

    public final ViewVerticalSmartButton2Binding getBinding() {
        return this.binding;
    }

    public final void setSmartFocusListener(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.focusListener = block;
    }

    public final void setText(String buttonText) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        ViewVerticalSmartButton2Binding viewVerticalSmartButton2Binding = this.binding;
        if (viewVerticalSmartButton2Binding != null) {
            viewVerticalSmartButton2Binding.tvBtn.setText(buttonText);
            // currentText changes only when the binding exists, so it stays in step with the label
            // that is actually shown.
            this.currentText = buttonText;
        }
    }

    /**
     * Closed set of icon kinds for setButtonImage: two shared Chat instances, plus Favorite, which
     * carries its own filled flag.
     */
    public interface Type {

        public final class Chat implements Type {
            public static final Chat INSTANCE;
            public static final Chat FULLSCREEN;

            static {
                // FULLSCREEN and INSTANCE are two distinct objects, and setButtonImage relies on
                // that to tell them apart.
                Chat chat = new Chat();
                FULLSCREEN = chat;
                INSTANCE = new Chat();
            }
        }

        public final class Favorite implements Type {
            public final boolean isFavorite;

            public Favorite(boolean z) {
                this.isFavorite = z;
            }
        }
    }
}
