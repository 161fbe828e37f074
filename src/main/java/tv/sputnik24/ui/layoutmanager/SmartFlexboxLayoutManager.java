/*
 * Subclass of the flexbox library's FlexboxLayoutManager. It overrides onNewFlexItemAdded, the
 * hook called as each item is placed on a flex line.
 */
package tv.sputnik24.ui.layoutmanager;

import android.view.View;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

public final class SmartFlexboxLayoutManager extends FlexboxLayoutManager {
    protected SmartFlexboxLayoutManager() {
        super(null);
    }

    @Override
    // com.google.android.flexbox.FlexboxLayoutManager
    public final void onNewFlexItemAdded(View view, int i, int i2, FlexLine flexLine) {
        throw null;
    }
}
