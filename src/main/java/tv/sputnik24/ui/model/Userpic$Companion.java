/*
 * Holds no members. It only serves as the type of Userpic's static Companion field.
 */
package tv.sputnik24.ui.model;

public final class Userpic$Companion {
    public Userpic$Companion(int unused) {
        this();
    }

    private Userpic$Companion() {
    }
}
