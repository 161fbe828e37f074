/*
 * Holds an int id and a required advantage string as one immutable pair, with equality and hashing
 * over both.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAdvantageModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String advantage;
   
   public SubscriptionAdvantageModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String advantage) {
      super();
      // A null advantage throws before any assignment, so hashCode can call advantage.hashCode()
      // with no guard.
      Intrinsics.checkNotNullParameter(advantage, "advantage");
      this.id = id;
      this.advantage = advantage;
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SubscriptionAdvantageModel)) {
         return false;
      }
      SubscriptionAdvantageModel model = (SubscriptionAdvantageModel) other;
      if (id != model.id) {
         return false;
      }
      // The text comparison is case-sensitive, as String.equals is.
      if (!Intrinsics.areEqual(advantage, model.advantage)) {
         return false;
      }
      return true;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = id * 31;
      // With id 2 and advantage "A" (String hash 65), the result is 2*31 + 65 = 127.
      return advantage.hashCode() + result;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "SubscriptionAdvantageModel(id=" + id + ", advantage=" + advantage + ")";
   }
}
