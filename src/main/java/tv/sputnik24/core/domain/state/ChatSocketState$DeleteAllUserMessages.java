/*
 * Chat socket state that carries, as a UserIdsModel, the users whose messages are all to be
 * deleted.
 */
package tv.sputnik24.core.domain.state;

import tv.sputnik24.core.domain.UserIdsModel;

public final class ChatSocketState$DeleteAllUserMessages extends ChatSocketState {
    public final UserIdsModel userIdsModel;

    public ChatSocketState$DeleteAllUserMessages(UserIdsModel userIdsModel) {
        super(0);
        this.userIdsModel = userIdsModel;
    }
}
