/*
 * Plain Dialog created with a given theme resource and no added behavior.
 */
package tv.sputnik24.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public final class SimpleDialog extends Dialog {
    public SimpleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
