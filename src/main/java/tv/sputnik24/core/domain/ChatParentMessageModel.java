/*
 * Holds an id, a user, a text and a color as one immutable value whose equality depends on all
 * four fields. The constructor rejects null strings, so equals, hashCode and toString can use
 * every field with no null checks. Two instances built from the same four values are
 * interchangeable as map keys and in set lookups.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ChatParentMessageModel {
   public final long id;
   @org.jetbrains.annotations.NotNull
   public final String user;
   @org.jetbrains.annotations.NotNull
   public final String text;
   @org.jetbrains.annotations.NotNull
   public final String color;
   
   public ChatParentMessageModel(long id, @org.jetbrains.annotations.NotNull
   String user, @org.jetbrains.annotations.NotNull
   String text, @org.jetbrains.annotations.NotNull
   String color) {
      super();
      // Each check throws on a null argument before any field is assigned, so no instance ever
      // holds a null string.
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(color, "color");
      this.id = id;
      this.user = user;
      this.text = text;
      this.color = color;
   }
   
   @java.lang.Override
   public final int hashCode() {
      long id = this.id;
      // The long id is folded to an int the same way Long.hashCode does, by XORing the high 32
      // bits into the low 32, so id 5 gives 5. After that, user, text and color are mixed in with
      // multiplier 31.
      int result = ((int) (id ^ id >>> 32) * 31 + user.hashCode()) * 31;
      result = (result + text.hashCode()) * 31;
      return color.hashCode() + result;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return new StringBuilder("ChatParentMessageModel(id=").append(id).append(", user=")
            .append(user).append(", text=").append(text).append(", color=").append(color).append(")").toString();
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChatParentMessageModel)) {
         return false;
      }
      ChatParentMessageModel model = (ChatParentMessageModel) other;
      // The cheap primitive id test runs first, and the first field that differs returns false
      // before any string comparison.
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(user, model.user)) {
         return false;
      }
      if (!Intrinsics.areEqual(text, model.text)) {
         return false;
      }
      if (!Intrinsics.areEqual(color, model.color)) {
         return false;
      }
      return true;
   }
}
