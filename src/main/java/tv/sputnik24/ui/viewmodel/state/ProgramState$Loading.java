/*
 * Singleton state for a program that is still loading.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class ProgramState$Loading extends ProgramState {

    public static final ProgramState$Loading INSTANCE = new ProgramState$Loading();

}
