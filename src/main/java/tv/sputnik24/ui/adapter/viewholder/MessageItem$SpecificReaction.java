/*
 * Names one reaction by its integer id. Equality and hash code use only the id, so
 * SpecificReaction(5) equals any other SpecificReaction(5) and hashes to 5. toString prints the
 * id.
 */
package tv.sputnik24.ui.adapter.viewholder;

public final class MessageItem$SpecificReaction implements MessageItem {
    public final int reactionId;

    public MessageItem$SpecificReaction(int reactionId) {
        this.reactionId = reactionId;
    }

    public String toString() {
        return "SpecificReaction(reactionId=" + this.reactionId + ")";
    }

    public int hashCode() {
        return this.reactionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageItem$SpecificReaction)) {
            return false;
        } else {
            MessageItem$SpecificReaction reaction = (MessageItem$SpecificReaction) other;
            return this.reactionId == reaction.reactionId;
        }
    }
}
