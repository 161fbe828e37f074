/*
 * Immutable value holding a dialog button's action type, title and optional source and content
 * title, with equals, hashCode and toString built from all four fields.
 */
package tv.sputnik24.ui.dialog;


import kotlin.jvm.internal.Intrinsics;

public final class DialogButton {
    public final String btnTitle;
    public final String contentTitle;
    public final int actyonType;
    public final String src;

    public DialogButton(int actyonType, String btnTitle, String src, String contentTitle) {
        // Zero is rejected as an action type, so every instance holds a non-zero value.
        if (actyonType == 0) throw new NullPointerException("actyonType");
        this.actyonType = actyonType;
        this.btnTitle = btnTitle;
        this.src = src;
        this.contentTitle = contentTitle;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, and a null src or
        // contentTitle adds 0. Example: actyonType 2 and btnTitle "A" (hash 65), with both other
        // fields null, gives ((31+65)*31+0)*31+0 = 92256.
        int typeHash = (this.actyonType - 1) * 31;
        int titleHash = (typeHash + this.btnTitle.hashCode()) * 31;
        String src = this.src;
        int srcHash = src == null ? 0 : src.hashCode();
        String contentTitle = this.contentTitle;
        return (titleHash + srcHash) * 31 + (contentTitle != null ? contentTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        int actyonType = this.actyonType;
        String btnTitle = this.btnTitle;
        String src = this.src;
        String contentTitle = this.contentTitle;

        StringBuilder sb = new StringBuilder();
        sb.append("DialogButton(actyonType=");
        sb.append(actyonType);
        sb.append(", btnTitle=");
        sb.append(btnTitle);
        sb.append(", src=");
        sb.append(src);
        sb.append(", contentTitle=");
        return sb.append(contentTitle).append(")").toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogButton)) {
            return false;
        }
        DialogButton dialogButton = (DialogButton) obj;
        // This compares the same four fields that hashCode uses, so equal buttons always hash
        // alike. Intrinsics.areEqual treats two nulls as equal.
        return this.actyonType == dialogButton.actyonType && Intrinsics.areEqual(this.btnTitle, dialogButton.btnTitle) && Intrinsics.areEqual(this.src, dialogButton.src) && Intrinsics.areEqual(this.contentTitle, dialogButton.contentTitle);
    }
}
