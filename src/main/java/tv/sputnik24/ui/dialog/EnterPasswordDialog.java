package tv.sputnik24.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataDiffer$1;
import androidx.work.JobListenableFuture$1;

import com.varni.vastushastraintelugu.R;

import io.socket.emitter.Emitter;

import kotlin.SynchronizedLazyImpl;
import tv.sputnik24.core.util.logger.LogKt;
import kotlin.text.StringsKt___StringsKt;

import kotlin.jvm.internal.Intrinsics;
import okio._Platform;

import tv.sputnik24.databinding.DialogPasswordBinding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment$showPasswordDialog$1;
import tv.sputnik24.ui.fragment.interfaces.IKeyboardListener;
import tv.sputnik24.ui.view.CustomEditText;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.keyboard.Key2;
import tv.sputnik24.ui.view.keyboard.Key2$KeyStyle;
import tv.sputnik24.ui.view.keyboard.Key2$KeyStyle$Char;
import tv.sputnik24.ui.view.keyboard.Key2$KeyStyle$ServiceKey;
import tv.sputnik24.ui.view.keyboard.Key2$KeyStyle$Space;
import tv.sputnik24.ui.view.keyboard.Keyboard2;

/**
 * Password entry dialog driven by the on-screen keyboard. It is built once and cannot be dismissed
 * by the usual cancel actions.
 */
public final class EnterPasswordDialog extends Emitter implements IKeyboardListener {
    public final SimpleDialog$Builder builder;
    public final SimpleDialog dialog;
    public final Context context;
    public final SynchronizedLazyImpl binding$delegate;
    public final SwitchProfileFragment$showPasswordDialog$1 listener;

    public EnterPasswordDialog(Context context, SwitchProfileFragment$showPasswordDialog$1 listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.builder = new SimpleDialog$Builder(context);
        // The binding is created on first getValue and reused after that. Every lookup below
        // therefore sees the same views.
        this.binding$delegate = new SynchronizedLazyImpl(new PagingDataDiffer$1(this, 14));
        SimpleDialog$Builder dialogBuilder = this.builder;
        // The builder's fields must be set before build(), because build() reads dimColor and
        // contentView only once.
        dialogBuilder.dimColor = ContextCompat.getColor(context, R.color.black_65);
        DialogPasswordBinding dialogPasswordBinding = (DialogPasswordBinding) this.binding$delegate.getValue();
        LinearLayout linearLayout = dialogPasswordBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
        dialogBuilder.contentView = linearLayout;
        // Cancelling is switched off on both the dialog and the builder flag. This keeps them in
        // agreement.
        this.builder.dialog.setCancelable(false);
        this.builder.isCancelable = false;
        this.dialog = this.builder.build();

        DialogPasswordBinding dialogPasswordBinding2 = (DialogPasswordBinding) this.binding$delegate.getValue();
        dialogPasswordBinding2.btnSend.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(8, dialogPasswordBinding2, this));
        dialogPasswordBinding2.btnSend.setOnKeyListener(new SmartErrorDialog$$ExternalSyntheticLambda1(this, 9));
        Keyboard2 keyboard2 = dialogPasswordBinding2.keyboard;
        keyboard2.setOnKeyListener(this);
        String string = context.getString(R.string.enter_password);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.enter_password)");
        // The hint comes from resources so it follows the device locale.
        dialogPasswordBinding2.customEditText.setHintText(string);
        _Platform.onRendered(keyboard2, null, new JobListenableFuture$1(dialogPasswordBinding2, 12));
    }

    @Override
    public final void goingLeftFromKeyboard() {
    }

    @Override
    public final void keyboardHasFocus(boolean z) {
        LogKt.d(this, "keyboardHasFocus=" + z);
        DialogPasswordBinding dialogPasswordBinding = (DialogPasswordBinding) this.binding$delegate.getValue();
        dialogPasswordBinding.customEditText.setCursorBlinking(z);
        // The cursor blink and the field background both follow keyboard focus, so the user can
        // tell where input goes.
        dialogPasswordBinding.llEditing.setBackground(ContextCompat.getDrawable(this.context, z ? R.drawable.bg_edittext_search_active : R.drawable.bg_edittext_search));
    }

    @Override
    public final void onKeySelected(Key2 key2) {
        DialogPasswordBinding dialogPasswordBinding = (DialogPasswordBinding) this.binding$delegate.getValue();
        Key2$KeyStyle keyStyle = key2.getKeyStyle();
        boolean areEqual = Intrinsics.areEqual(keyStyle, Key2$KeyStyle$Space.INSTANCE);
        CustomEditText customEditText = dialogPasswordBinding.customEditText;
        if (areEqual) {
            // A space key appends one space.
            customEditText.setText(customEditText.getText() + " ");
        } else {
            boolean areEqual2 = Intrinsics.areEqual(keyStyle, Key2$KeyStyle$Space.INSTANCE$2);
            CustomEditText customEditText2 = dialogPasswordBinding.customEditText;
            if (areEqual2) {
                // The second Space constant edits the text through dropLast and appends nothing.
                customEditText2.setText(StringsKt___StringsKt.dropLast(customEditText2.getText()));
            } else if (keyStyle instanceof Key2$KeyStyle$ServiceKey) {
                String str = ((Key2$KeyStyle$ServiceKey) key2.getKeyStyle()).value;
                // A service key with a null value is ignored.
                if (str != null) {
                    CustomEditText customEditText3 = dialogPasswordBinding.customEditText;
                    customEditText3.setText(customEditText3.getText() + str);
                }
            } else if (keyStyle instanceof Key2$KeyStyle$Char) {
                String symbol = key2.getSymbol();
                // A character key adds text only when its symbol is exactly one character long.
                // The text it appends is the style's value, not the symbol.
                if (symbol != null && symbol.length() == 1) {
                    CustomEditText customEditText4 = dialogPasswordBinding.customEditText;
                    customEditText4.setText(customEditText4.getText() + ((Key2$KeyStyle$Char) key2.getKeyStyle()).value);
                }
            }
        }
    }

    @Override
    public final void onKeyboardBackPressed() {
        LogKt.d(this, "onKeyboardBackPressed");
        // Back on the keyboard closes the dialog. No password is sent.
        dismiss();
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final SimpleDialog getDialog() {
        return this.dialog;
    }
}
