/*
 * Stateless loading marker of Categories2State; identity equality, so compare against INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class Categories2State$Loading extends Categories2State {

    public static final Categories2State$Loading INSTANCE = new Categories2State$Loading();
}
