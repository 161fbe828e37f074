/*
 * Empty holder type with no state and no methods; its public constructor ignores its argument.
 */
package tv.sputnik24.ui.model;

public final class DropDownItemUI$Companion {
    public DropDownItemUI$Companion(int i) {
        this();
    }

    private DropDownItemUI$Companion() {}
}
