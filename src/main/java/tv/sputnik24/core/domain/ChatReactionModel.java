/*
 * Holds a reaction id, a count and an active flag as one immutable value, compared and hashed on
 * all three fields.
 */
package tv.sputnik24.core.domain;

public final class ChatReactionModel {
   public final int reactionId;
   public final int count;
   public final boolean isActive;
   
   public ChatReactionModel(int reactionId, int count, boolean isActive) {
      super();
      this.reactionId = reactionId;
      this.count = count;
      this.isActive = isActive;
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChatReactionModel)) {
         return false;
      }
      ChatReactionModel model = (ChatReactionModel) other;
      if (reactionId != model.reactionId) {
         return false;
      }
      if (count != model.count) {
         return false;
      }
      // No field can be null, so equality comes down to three primitive comparisons.
      return isActive == model.isActive;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = (reactionId * 31 + count) * 31;
      // The flag adds 1 when true and 0 when false. For reactionId 2, count 3 and active true, the
      // result is (2*31+3)*31+1 = 2016.
      int isActive = this.isActive ? 1 : 0;
      return result + (isActive != 0 ? 1 : isActive);
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "ChatReactionModel(reactionId=" + reactionId + ", count=" + count + ", isActive=" + isActive + ")";
   }
}
