package tv.sputnik24.core.domain;

import androidx.media3.exoplayer.RendererCapabilities$_CC;

import java.util.List;

import okio.Okio;

/**
 * isHide and reactions are the only mutable fields. Both feed equals and hashCode, so changing
 * either after storing the model in a hash set or map makes it unreachable there.
 */
public final class ChatMessageModel {
    public final String color;
    public final Integer cookieUserId;
    public final Boolean isAdmin;
    public boolean isHide;
    public final Boolean isYourMessage;
    public final long id;
    public final String nickname;
    public final String message;
    public final ChatParentMessageModel parent;
    public List reactions;
    public final Integer userId;

    /**
     * nickname, message, color and reactions go through the not-null check. The Integer and
     * Boolean fields and parent may be null.
     */
    public ChatMessageModel(long id, String nickname, Integer userId, Integer cookieUserId, String message, String color, Boolean isYourMessage, List reactions, ChatParentMessageModel parent, Boolean isAdmin, boolean isHide) {
        Okio.checkNotNullParameter(nickname, "nickname");
        Okio.checkNotNullParameter(message, "message");
        Okio.checkNotNullParameter(color, "color");
        Okio.checkNotNullParameter(reactions, "reactions");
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
        // The long id is folded to an int by XOR of its halves. For example, 4294967297 gives 1 ^
        // 1 = 0, the same as id 0.
        int m = RendererCapabilities$_CC.m(this.nickname, ((int) (id ^ (id >>> 32))) * 31, 31);
        Integer userId = this.userId;
        int hashCode = (m + (userId == null ? 0 : userId.hashCode())) * 31;
        Integer cookieUserId = this.cookieUserId;
        int m2 = RendererCapabilities$_CC.m(this.color, RendererCapabilities$_CC.m(this.message, (hashCode + (cookieUserId == null ? 0 : cookieUserId.hashCode())) * 31, 31), 31);
        Boolean isYourMessage = this.isYourMessage;
        // reactions is hashed with no null guard, unlike the nullable fields around it.
        int hashCode2 = (this.reactions.hashCode() + ((m2 + (isYourMessage == null ? 0 : isYourMessage.hashCode())) * 31)) * 31;
        ChatParentMessageModel parent = this.parent;
        int hashCode3 = (hashCode2 + (parent == null ? 0 : parent.hashCode())) * 31;
        Boolean isAdmin = this.isAdmin;
        int hashCode4 = (hashCode3 + (isAdmin != null ? isAdmin.hashCode() : 0)) * 31;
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
        return this.id == chatMessageModel.id && Okio.areEqual(this.nickname, chatMessageModel.nickname) && Okio.areEqual(this.userId, chatMessageModel.userId) && Okio.areEqual(this.cookieUserId, chatMessageModel.cookieUserId) && Okio.areEqual(this.message, chatMessageModel.message) && Okio.areEqual(this.color, chatMessageModel.color) && Okio.areEqual(this.isYourMessage, chatMessageModel.isYourMessage) && Okio.areEqual(this.reactions, chatMessageModel.reactions) && Okio.areEqual(this.parent, chatMessageModel.parent) && Okio.areEqual(this.isAdmin, chatMessageModel.isAdmin) && this.isHide == chatMessageModel.isHide;
    }

    @Override
    public final String toString() {
        // reactions and isHide are read once into locals because they can be reassigned.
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
