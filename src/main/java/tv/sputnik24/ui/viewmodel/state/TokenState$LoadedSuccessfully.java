/*
 * Token success state, which carries no data beyond its type.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class TokenState$LoadedSuccessfully implements TokenState {

}
