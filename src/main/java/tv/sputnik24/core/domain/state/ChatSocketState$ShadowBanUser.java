/*
 * Chat socket state that carries the UserIdsModel of a user to shadow-ban, stored with no null
 * check.
 */
package tv.sputnik24.core.domain.state;

import tv.sputnik24.core.domain.UserIdsModel;

public final class ChatSocketState$ShadowBanUser extends ChatSocketState {
    public final UserIdsModel userIdsModel;

    public ChatSocketState$ShadowBanUser(UserIdsModel userIdsModel) {
        super(0);
        this.userIdsModel = userIdsModel;
    }
}
