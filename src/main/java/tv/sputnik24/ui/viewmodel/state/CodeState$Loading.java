/*
 * Loading marker of CodeState with two separately created instances, INSTANCE and INSTANCE$1.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class CodeState$Loading extends CodeState {

    public static final CodeState$Loading INSTANCE = new CodeState$Loading();

    public static final CodeState$Loading INSTANCE$1 = new CodeState$Loading();
}
