/*
 * Shows a password prompt that cannot be cancelled, with text typed on an on-screen keyboard
 * rather than a system input method. The constructor fills the builder's background frame with the
 * layout, builds the dialog, wires the send button and registers this object as the keyboard's
 * listener. Key presses arrive in onKeySelected, which rewrites the edit text. Focus changes
 * restyle the input box, and Back from either the send button or the keyboard dismisses the
 * dialog.
 */
package tv.sputnik24.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import tv.sputnik24.core.util.logger.LogKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.DialogPasswordBinding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment$showPasswordDialog$1;
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener;
import tv.sputnik24.extensions.ViewKtKt;
import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.keyboard.Key2;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

public final class EnterPasswordDialog extends BaseDialog implements IKeyboardListener {
    public final SimpleDialog$Builder builder;
    public final SimpleDialog dialog;
    public final Context context;
    /**
     * Holds the inflated layout. Every method reads it through getValue, so all of them share one
     * inflation.
     */
    public final Lazy binding$delegate;
    public final SwitchProfileFragment$showPasswordDialog$1 listener;

    public EnterPasswordDialog(Context context, SwitchProfileFragment$showPasswordDialog$1 listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.builder = new SimpleDialog$Builder(context);
        // The background frame is passed as parent for layout params, but the layout is not
        // attached; build later adds its root to that frame.
        this.binding$delegate = LazyKt.lazy(() -> DialogPasswordBinding.inflate(LayoutInflater.from(context), this.builder.backgroundFrameLayout, false));
        SimpleDialog$Builder dialogBuilder = this.builder;
        // This replaces the builder's default dim color and must run before build, which reads
        // dimColor.
        dialogBuilder.dimColor = ContextCompat.getColor(context, R.color.black_65);
        DialogPasswordBinding dialogPasswordBinding = (DialogPasswordBinding) this.binding$delegate.getValue();
        LinearLayout linearLayout = dialogPasswordBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        dialogBuilder.contentView = linearLayout;
        // Both flags are cleared. The dialog's own flag stops the system Back key from cancelling,
        // and the builder flag stops taps on the dim background from dismissing.
        this.builder.dialog.setCancelable(false);
        this.builder.isCancelable = false;
        this.dialog = this.builder.build();

        DialogPasswordBinding dialogPasswordBinding2 = (DialogPasswordBinding) this.binding$delegate.getValue();
        // Clicks on the send button go to a shared listener built with the binding and this
        // dialog.
        dialogPasswordBinding2.btnSend.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(8, dialogPasswordBinding2, this));
        // The shared R8 key lambda (id 9) in place: Back closes the dialog.
        dialogPasswordBinding2.btnSend.setOnKeyListener((v, keyCode, event) -> {
            // Only Back is handled here; other keys return false and keep their default handling.
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            // Back is consumed on both the down and the up event, but dismissal waits for the up
            // event, so one press closes the dialog once.
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });
        Keyboard2 keyboard2 = dialogPasswordBinding2.keyboard;
        // This dialog receives the keyboard callbacks implemented below.
        keyboard2.setOnKeyListener(this);
        String string = context.getString(R.string.enter_password);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.enter_password)");
        dialogPasswordBinding2.customEditText.setHintText(string);
        // the first key takes the focus once the keyboard is laid out
        ViewKtKt.onRendered(keyboard2, () -> {
            keyboard2.setFocusOnFirstLatter();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void goingLeftFromKeyboard() {
    }

    @Override
    public final void keyboardHasFocus(boolean z) {
        LogKt.d(this, "keyboardHasFocus=" + z);
        DialogPasswordBinding dialogPasswordBinding = (DialogPasswordBinding) this.binding$delegate.getValue();
        // When focus leaves the keyboard, the cursor stops blinking and the input box switches to
        // its inactive background.
        dialogPasswordBinding.customEditText.setCursorBlinking(z);
        dialogPasswordBinding.llEditing.setBackground(ContextCompat.getDrawable(this.context, z ? R.drawable.bg_edittext_search_active : R.drawable.bg_edittext_search));
    }

    @Override
    public final void onKeySelected(Key2 key2) {
        DialogPasswordBinding dialogPasswordBinding = (DialogPasswordBinding) this.binding$delegate.getValue();
        Key2.KeyStyle keyStyle = key2.getKeyStyle();
        // SPACE and BACKSPACE are matched by equality with shared constants before the type
        // checks, so they never reach the ServiceKey or Char branches.
        boolean areEqual = Intrinsics.areEqual(keyStyle, Key2.KeyStyle.Space.Companion.getSPACE());
        CustomEditText customEditText = dialogPasswordBinding.customEditText;
        if (areEqual) {
            customEditText.setText(customEditText.getText() + " ");
        } else {
            boolean areEqual2 = Intrinsics.areEqual(keyStyle, Key2.KeyStyle.Space.Companion.getBACKSPACE());
            CustomEditText customEditText2 = dialogPasswordBinding.customEditText;
            if (areEqual2) {
                // Removes the last character, so "ab" becomes "a". On empty text dropLast returns
                // empty text, so backspace on an empty field changes nothing.
                customEditText2.setText(StringsKt.dropLast(customEditText2.getText(), 1));
            } else if (keyStyle instanceof Key2.KeyStyle.ServiceKey) {
                // Any other service key appends its value, and a service key without a value
                // changes nothing.
                String str = ((Key2.KeyStyle.ServiceKey) key2.getKeyStyle()).getValue();
                if (str != null) {
                    CustomEditText customEditText3 = dialogPasswordBinding.customEditText;
                    customEditText3.setText(customEditText3.getText() + str);
                }
            } else if (keyStyle instanceof Key2.KeyStyle.Char) {
                String symbol = key2.getSymbol();
                // A Char key counts only when its symbol is exactly one character long; the text
                // appended is the style's value, not the symbol.
                if (symbol != null && symbol.length() == 1) {
                    CustomEditText customEditText4 = dialogPasswordBinding.customEditText;
                    customEditText4.setText(customEditText4.getText() + ((Key2.KeyStyle.Char) key2.getKeyStyle()).getValue());
                }
            }
        }
    }

    @Override
    public final void onKeyboardBackPressed() {
        LogKt.d(this, "onKeyboardBackPressed");
        // Back from the keyboard closes the dialog just as Back on the send button does.
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final SimpleDialog getDialog() {
        // Returns the dialog built in the constructor.
        return this.dialog;
    }
}
