/*
 * Holds one chat reaction for display: its id, how many times it was given, whether it is active,
 * and two mutable focus flags that callers set after construction. Value equality and hashing
 * cover all five fields, so toggling a focus flag changes both results.
 */
package tv.sputnik24.ui.model;

public final class ChatReactionUI {
    public final int reactionId;
    public final int count;
    public final boolean isActive;
    /**
     * Starts false in the constructor. It is mutable and part of equals and hashCode, so changing
     * it while the object sits in a hash-based collection leaves it filed under its old hash.
     */
    public boolean isParentFocused;
    public boolean isHasPseudoFocus;

    public ChatReactionUI(int reactionId, int count, boolean isActive) {
        this.reactionId = reactionId;
        this.count = count;
        this.isActive = isActive;
        this.isParentFocused = false;
        this.isHasPseudoFocus = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatReactionUI)) {
            return false;
        }
        ChatReactionUI chatReactionUI = (ChatReactionUI) obj;
        return this.reactionId == chatReactionUI.reactionId && this.count == chatReactionUI.count && this.isActive == chatReactionUI.isActive && this.isParentFocused == chatReactionUI.isParentFocused && this.isHasPseudoFocus == chatReactionUI.isHasPseudoFocus;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with booleans counted as 1 or
        // 0. For reactionId 2, count 3, active and no focus: (2*31+3)*31=2015, +1=2016, *31=62496,
        // *31=1937376, +0=1937376.
        int hash = ((this.reactionId * 31) + this.count) * 31;
        int activeHash = this.isActive ? 1 : 0;
        int hash2 = (hash + activeHash) * 31;
        int parentFocusedHash = this.isParentFocused ? 1 : 0;
        int hash3 = (hash2 + parentFocusedHash) * 31;
        int pseudoFocusHash = this.isHasPseudoFocus ? 1 : 0;
        return hash3 + pseudoFocusHash;
    }

    public final String toString() {
        int reactionId = this.reactionId;
        int count = this.count;
        boolean isActive = this.isActive;
        boolean isParentFocused = this.isParentFocused;
        boolean isHasPseudoFocus = this.isHasPseudoFocus;
        StringBuilder sb = new StringBuilder("ChatReactionUI(reactionId=");
        sb.append(reactionId);
        sb.append(", count=");
        sb.append(count);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(", isParentFocused=");
        sb.append(isParentFocused);
        sb.append(", isHasPseudoFocus=");
        sb.append(isHasPseudoFocus);
        sb.append(")");
        return sb.toString();
    }
}
