/*
 * Stateless loading marker of Channels2State; identity equality, so compare against INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class Channels2State$Loading extends Channels2State {

    public static final Channels2State$Loading INSTANCE = new Channels2State$Loading();
}
