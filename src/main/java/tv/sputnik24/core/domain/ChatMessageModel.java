/*
 * Holds one chat message: sender ids, nickname, text, colour, optional parent message, reactions,
 * and flags for own message, admin and hidden state. The identity and text fields are final, but
 * reactions and isHide can be reassigned after construction, and both take part in equals and
 * hashCode.
 */
package tv.sputnik24.core.domain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageModel {
    public final String color;
    public final Integer cookieUserId;
    public final Boolean isAdmin;
    /**
     * This field is mutable and part of equals and hashCode. Changing it while the message sits in
     * a HashSet, or serves as a HashMap key, leaves the message in the wrong bucket.
     */
    public boolean isHide;
    /**
     * As a Boolean wrapper, null is a third state distinct from false, as it is for isAdmin.
     * equals compares it with areEqual, not ==.
     */
    public final Boolean isYourMessage;
    public final long id;
    public final String nickname;
    public final String message;
    public final ChatParentMessageModel parent;
    /**
     * Must stay non-null, even when reassigned, because hashCode calls reactions.hashCode()
     * without a guard.
     */
    public List reactions;
    public final Integer userId;

    /**
     * nickname, message, color and reactions are checked non-null; userId, cookieUserId,
     * isYourMessage, parent and isAdmin may be null.
     */
    public ChatMessageModel(long id, String nickname, Integer userId, Integer cookieUserId, String message, String color, Boolean isYourMessage, List reactions, ChatParentMessageModel parent, Boolean isAdmin, boolean isHide) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.id = id;
        this.nickname = nickname;
        this.userId = userId;
        this.cookieUserId = cookieUserId;
        this.message = message;
        this.color = color;
        this.isYourMessage = isYourMessage;
        this.reactions = reactions;
        this.parent = parent;
        this.isAdmin = isAdmin;
        this.isHide = isHide;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XOR of its two halves, as Long.hashCode does. For
        // example, id 4294967301 (2^32+5) gives 1 XOR 5 = 4.
        int m = (((int) (id ^ (id >>> 32))) * 31 + this.nickname.hashCode()) * 31;
        Integer userId = this.userId;
        int hashCode = (m + (userId == null ? 0 : userId.hashCode())) * 31;
        Integer cookieUserId = this.cookieUserId;
        int m2 = (((hashCode + (cookieUserId == null ? 0 : cookieUserId.hashCode())) * 31 + this.message.hashCode()) * 31 + this.color.hashCode()) * 31;
        Boolean isYourMessage = this.isYourMessage;
        // reactions.hashCode() is written first but is still added to the running value times 31,
        // so the field order stays id, nickname, userId, cookieUserId, message, color,
        // isYourMessage, reactions.
        int hashCode2 = (this.reactions.hashCode() + ((m2 + (isYourMessage == null ? 0 : isYourMessage.hashCode())) * 31)) * 31;
        ChatParentMessageModel parent = this.parent;
        int hashCode3 = (hashCode2 + (parent == null ? 0 : parent.hashCode())) * 31;
        Boolean isAdmin = this.isAdmin;
        int hashCode4 = (hashCode3 + (isAdmin != null ? isAdmin.hashCode() : 0)) * 31;
        // isHide adds 1 when true, so hiding a message changes its hash code.
        return hashCode4 + (this.isHide ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageModel)) {
            return false;
        }
        ChatMessageModel chatMessageModel = (ChatMessageModel) obj;
        return this.id == chatMessageModel.id && Intrinsics.areEqual(this.nickname, chatMessageModel.nickname) && Intrinsics.areEqual(this.userId, chatMessageModel.userId) && Intrinsics.areEqual(this.cookieUserId, chatMessageModel.cookieUserId) && Intrinsics.areEqual(this.message, chatMessageModel.message) && Intrinsics.areEqual(this.color, chatMessageModel.color) && Intrinsics.areEqual(this.isYourMessage, chatMessageModel.isYourMessage) && Intrinsics.areEqual(this.reactions, chatMessageModel.reactions) && Intrinsics.areEqual(this.parent, chatMessageModel.parent) && Intrinsics.areEqual(this.isAdmin, chatMessageModel.isAdmin) && this.isHide == chatMessageModel.isHide;
    }

    @Override
    public final String toString() {
        List reactions = this.reactions;
        boolean isHide = this.isHide;
        StringBuilder sb = new StringBuilder("ChatMessageModel(id=");
        sb.append(this.id);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", cookieUserId=");
        sb.append(this.cookieUserId);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", isYourMessage=");
        sb.append(this.isYourMessage);
        sb.append(", reactions=");
        sb.append(reactions);
        sb.append(", parent=");
        sb.append(this.parent);
        sb.append(", isAdmin=");
        sb.append(this.isAdmin);
        sb.append(", isHide=");
        sb.append(isHide);
        sb.append(")");
        return sb.toString();
    }
}
