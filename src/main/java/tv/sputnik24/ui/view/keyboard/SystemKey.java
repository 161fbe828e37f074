/*
 * A keyboard key view for system actions such as space, caps lock, backspace, search and apply.
 * The constructor inflates the key layout and reads the action and vertical padding from XML
 * attributes. It then draws the icon for the unfocused state. Later calls share keySystemAction,
 * binding, innerVerticalPadding and isKeyPressed. Focus changes swap the icon and switch the
 * background between white and dark. A click turns the background grey for clickAnimationDuration,
 * then checkKeyIsPressed restores it, unless setKeyPressed(true) is still in effect. Releasing
 * with setKeyPressed(false) restores it at once.
 */
package tv.sputnik24.ui.view.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import kotlin.UnsignedKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tv.sputnik24.databinding.KeyboardSystemKeyBinding;

/**
 * A view element for keyboard system key type buttons keys.
 *
 * @param context The Context the view is running in, through which it can
 *                access the current theme, resources, etc.
 * @param attributeSet The AttributeSet provided for xml elements inflation
 *
 *
 *
 * @property binding The binding for keyboard system key interactions
 * @property keySystemAction The main action button key
 *
 * @property isKeyPressed Is key currently pressed
 * @property clickAnimationDuration The duration of remote click animation
 * @property innerVerticalPadding The key layout inner padding for vertical orientation
 */
public final class SystemKey extends RelativeLayout {

    /**
     * Length of the grey click flash in milliseconds, set to 100 in the constructor and used as
     * the postDelayed delay in startClickAnimation.
     */
    public final long clickAnimationDuration;
    /**
     * Nullable; every method checks it before touching views, so clearing it through setBinding
     * silently turns off all icon, padding and color updates.
     */
    public KeyboardSystemKeyBinding binding;
    /**
     * Stays null only if reading the attributes throws before the dimension is read; otherwise
     * getDimension yields the attribute in pixels, or 0f when absent. Null means setButtonImage
     * applies no padding.
     */
    public Float innerVerticalPadding;
    /**
     * Null when the action attribute is missing or unrecognised; setButtonImage then returns at
     * once, drawing no icon and applying no padding.
     */
    public SystemKey$SystemAction keySystemAction;
    public static final int $r8$clinit = 0;
    /**
     * While true, checkKeyIsPressed leaves the background alone, so a grey click flash stays until
     * setKeyPressed(false) is called.
     */
    public boolean isKeyPressed;

    /**
     * A view element for keyboard system key type buttons keys.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attributeSet The AttributeSet provided for xml elements inflation
     *
     * @property clickAnimationDuration The duration of remote click animation
     * @property binding The binding for keyboard system key interactions
     * @property innerVerticalPadding The key layout inner padding for vertical orientation
     * @property keySystemAction The main action button key
     * @property isKeyPressed Is key currently pressed
     */
    public SystemKey(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");

        this.clickAnimationDuration = 100L;
        // Inflating with this view as the parent attaches the layout's views as children of the
        // key, which bind then looks up to fill the binding.
        View inflated = View.inflate(context, R.layout.keyboard_system_key, this);
        this.binding = KeyboardSystemKeyBinding.bind(inflated);

        // Attributes are read by index: index 1 holds the action and index 0 the vertical padding.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, tv.sputnik24.R.styleable.SystemKey, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…tyleable.SystemKey, 0, 0)");

        try {
            // The action is compared as text, so "2" becomes BACKSPACE. Any other text, or a
            // missing attribute, leaves action null.
            String actionValue = typedArray.getString(1);
            SystemKey$SystemAction action = null;
            if (actionValue != null) {
                switch (actionValue) {
                    case "0":
                        action = SystemKey$SystemAction.SPACE;
                        break;
                    case "1":
                        action = SystemKey$SystemAction.CAPSLOCK;
                        break;
                    case "2":
                        action = SystemKey$SystemAction.BACKSPACE;
                        break;
                    case "3":
                        action = SystemKey$SystemAction.SEARCH;
                        break;
                    case "4":
                        action = SystemKey$SystemAction.APPLY;
                        break;
                    default:
                        action = null;
                        break;
                }
            }
            this.keySystemAction = action;
            // A dimension of 8dp is converted to pixels here; setButtonImage later truncates it to
            // an int for the top and bottom padding.
            this.innerVerticalPadding = typedArray.getDimension(0, 0F);
        } catch (java.lang.Exception exception) {
            String message = String.valueOf(exception.getMessage());
            android.util.Log.e(getClass().getSimpleName(), message);
        } finally {
            // Runs on success and failure alike; the typed array must not be read after recycling.
            typedArray.recycle();
        }

        this.setGravity(17);
        // The constructor ends in the unfocused look: a dark background and the unfocused icon.
        // The icon depends on keySystemAction and innerVerticalPadding, so it can only be drawn
        // after the attributes are read.
        setBackgroundColor(ContextCompat.getColor(context, R.color.search_edittext_bg));
        this.setButtonImage(false);
    }

    /**
     * Sets keyboard system key image view for different states
     *
     * @param focused View is focused
     */
    private final void setButtonImage(boolean focused) {
        // With no action, the method also skips the padding step below.
        SystemKey$SystemAction action = this.keySystemAction;
        if (action == null) {
            return;
        }

        // Each case sets the main icon, using the focused variant when focused is true, and sets
        // or clears the shadow image beneath it.
        switch (action) {
            case CAPSLOCK: {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView keyImage = keyBinding.ivSystemKey;
                    if (keyImage != null) {
                        keyImage.setImageDrawable(
                                focused ?
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_key_capslock_focused) :
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_key_capslock)
                        );
                    }
                }

                keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView shadowImage = keyBinding.ivSystemKeyShadow;
                    if (shadowImage != null) {
                        shadowImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_key_capslock_shadow));
                    }
                }
                break;
            }
            case BACKSPACE: {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView keyImage = keyBinding.ivSystemKey;
                    if (keyImage != null) {
                        keyImage.setImageDrawable(
                                focused ?
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_key_backspace_focused) :
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_key_backspace)
                        );
                    }
                }

                keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView shadowImage = keyBinding.ivSystemKeyShadow;
                    if (shadowImage != null) {
                        shadowImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_key_backspace_shadow));
                    }
                }
                break;
            }
            case SPACE: {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView keyImage = keyBinding.ivSystemKey;
                    if (keyImage != null) {
                        keyImage.setImageDrawable(
                                focused ?
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_key_space_focused) :
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_key_space)
                        );
                    }
                }

                keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView shadowImage = keyBinding.ivSystemKeyShadow;
                    if (shadowImage != null) {
                        shadowImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_key_space_shadow));
                    }
                }
                break;
            }
            // The search icon is the same whether focused or not, and its shadow is cleared.
            case SEARCH: {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView keyImage = keyBinding.ivSystemKey;
                    if (keyImage != null) {
                        keyImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_key_search));
                    }
                }

                keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView shadowImage = keyBinding.ivSystemKeyShadow;
                    if (shadowImage != null) {
                        shadowImage.setImageDrawable(null);
                    }
                }
                break;
            }
            // Apply swaps its icon by focus like the others but, like search, shows no shadow.
            case APPLY: {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView keyImage = keyBinding.ivSystemKey;
                    if (keyImage != null) {
                        keyImage.setImageDrawable(
                                focused ?
                                        ContextCompat.getDrawable(
                                                this.getContext(), R.drawable.ic_apply_focused) :
                                        ContextCompat.getDrawable(
                                                        this.getContext(), R.drawable.ic_apply)
                        );
                    }
                }

                keyBinding = this.binding;
                if (keyBinding != null) {
                    ImageView shadowImage = keyBinding.ivSystemKeyShadow;
                    if (shadowImage != null) {
                        shadowImage.setImageDrawable(null);
                    }
                }
            }
        }

        // The same value goes to top and bottom, with zero left and right. For example, 12.7f
        // becomes 12 pixels because of the int cast.
        if (this.innerVerticalPadding != null) {
            KeyboardSystemKeyBinding keyBinding = this.binding;
            if (keyBinding != null) {
                View rootView = keyBinding.rootView;
                if (rootView != null) {

                    // Already known to be non-null from the enclosing check; this only asserts it
                    // before unboxing.
                    Intrinsics.checkNotNull(this.innerVerticalPadding);
                    rootView.setPadding(
                            0,
                                (int)(this.innerVerticalPadding).floatValue(),
                                0,
                                (int)this.innerVerticalPadding.floatValue()
                    );
                }
            }
        }

    }

    /**
     * Checks is key currently pressed
     */
    public final void checkKeyIsPressed() {
        // A held key keeps whatever background it has, such as the grey from startClickAnimation,
        // until it is released.
        if (!this.isKeyPressed) {
            int colorWhite = ContextCompat.getColor(this.getContext(), R.color.white);
            int colorOgDarkBlue = ContextCompat.getColor(this.getContext(), R.color.search_edittext_bg);
            // These colors match onFocusChanged: white when focused, dark otherwise. This restores
            // the look that applied before the press or click.
            if (this.isFocused()) {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    View rootView = keyBinding.rootView;
                    if (rootView != null) {
                        rootView.setBackgroundColor(colorWhite);
                    }
                }
            } else {
                KeyboardSystemKeyBinding keyBinding = this.binding;
                if (keyBinding != null) {
                    View rootView = keyBinding.rootView;
                    if (rootView != null) {
                        rootView.setBackgroundColor(colorOgDarkBlue);
                    }
                }
            }
        }
    }

    /**
     * Receives focus events
     *
     * @param gainFocus View is focused
     * @param direction Direction of the focus move
     * @param previouslyFocusedRect Rectangle of the previously focused view
     */
    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        // Calling the superclass first keeps the standard focus handling before the key is
        // repainted.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        KeyboardSystemKeyBinding keyBinding = this.binding;
        if (keyBinding != null) {
            View rootView = keyBinding.rootView;
            if (rootView != null) {
                rootView.setBackgroundColor(
                        gainFocus ?
                                ContextCompat.getColor(this.getContext(), R.color.white) :
                                ContextCompat.getColor(this.getContext(), R.color.search_edittext_bg)
                );
            }
        }

        // Redraws the icon for the new focus state; this also reapplies the vertical padding.
        this.setButtonImage(gainFocus);
    }

    /**
     * Sets the key is pressed
     *
     * @param isKeyPressed Is key is pressed
     */
    public final void setKeyPressed(boolean isKeyPressed) {
        // Stored before the check so that checkKeyIsPressed sees the released state and restores
        // the color.
        this.isKeyPressed = isKeyPressed;
        // Pressing (true) changes no colors here; only a release triggers the restore.
        if (!isKeyPressed) {
            this.checkKeyIsPressed();
        }

    }

    /**
     * Sets keyboard system system key action
     *
     * @param action Keyboard main keyboard action
     *
     * @see SystemKey$SystemAction for list of available keyboard actions
     */
    public final void setMainActionKey(@NotNull SystemKey$SystemAction action) {
        // A null action throws before any state changes.
        Intrinsics.checkNotNullParameter(action, "action");

        this.keySystemAction = action;
        // The icon is always redrawn in its unfocused form, even if the view currently has focus,
        // until the next focus change.
        this.setButtonImage(false);
    }

    /**
     * Starts click animation for current button
     *
     * @param viewClicked Which view has been clicked
     */
    public final void startClickAnimation(@Nullable View viewClicked) {
        // A null argument does nothing. Otherwise the background turns grey now, and a main-looper
        // handler calls checkKeyIsPressed after clickAnimationDuration, 100 ms, to restore white
        // or dark. If isKeyPressed is still true then, the grey stays.
        if (viewClicked != null) {
            int color = ContextCompat.getColor(this.getContext(), R.color.grey);
            KeyboardSystemKeyBinding keyBinding = this.binding;
            if (keyBinding != null) {
                View rootView = keyBinding.rootView;
                if (rootView != null) {
                    rootView.setBackgroundColor(color);
                }
            }

            (new Handler(Looper.getMainLooper())).postDelayed(this::checkKeyIsPressed, this.clickAnimationDuration);
        }
    }

    @Nullable
    public final KeyboardSystemKeyBinding getBinding() {
        return this.binding;
    }

    @Nullable
    public final Float getInnerVerticalPadding() {
        return this.innerVerticalPadding;
    }

    @Nullable
    public final SystemKey$SystemAction getKeySystemAction() {
        return this.keySystemAction;
    }

    /**
     * Passing null stops every later visual update, because all drawing paths check this field.
     */
    public final void setBinding(@Nullable KeyboardSystemKeyBinding binding) {
        this.binding = binding;
    }

    /**
     * Unlike setMainActionKey, this changes no views; the new padding applies on the next
     * setButtonImage, run on a focus change or by setMainActionKey.
     */
    public final void setInnerVerticalPadding(@Nullable Float innerVerticalPadding) {
        this.innerVerticalPadding = innerVerticalPadding;
    }

    /**
     * Unlike setMainActionKey, this does not redraw the icon; the change shows only on the next
     * focus change.
     */
    public final void setKeySystemAction(@Nullable SystemKey$SystemAction keySystemAction) {
        this.keySystemAction = keySystemAction;
    }
}
