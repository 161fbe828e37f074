/*
 * Chat socket state that carries the number of users online as an int.
 */
package tv.sputnik24.core.domain.state;

public final class ChatSocketState$NewUsersOnline extends ChatSocketState {
    public final int usersOnline;

    public ChatSocketState$NewUsersOnline(int usersOnline) {
        super(0);
        this.usersOnline = usersOnline;
    }
}
