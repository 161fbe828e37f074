/*
 * Token failure state that keeps the exception which caused it, stored as given.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class TokenState$Fail implements TokenState {

    public final Exception exception;

    public TokenState$Fail(Exception exception) {

        this.exception = exception;

    }

}
