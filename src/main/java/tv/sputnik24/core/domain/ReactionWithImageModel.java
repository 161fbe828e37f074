/*
 * Holds an int id and a required image string as one immutable pair, with equality and hashing
 * over both fields.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionWithImageModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String image;
   
   public ReactionWithImageModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String image) {
      super();
      // A null image is rejected by throwing before any assignment.
      Intrinsics.checkNotNullParameter(image, "image");
      this.id = id;
      this.image = image;
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReactionWithImageModel)) {
         return false;
      }
      ReactionWithImageModel model = (ReactionWithImageModel) other;
      if (id != model.id) {
         return false;
      }
      // This comparison is null-safe, though image is never null once construction succeeds.
      if (!Intrinsics.areEqual(image, model.image)) {
         return false;
      }
      return true;
   }
   
   @java.lang.Override
   public final int hashCode() {
      // For id 3 and an image whose String hash is h, the result is 3*31 + h = 93 + h, wrapping on
      // int overflow.
      int result = id * 31;
      return image.hashCode() + result;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "ReactionWithImageModel(id=" + id + ", image=" + image + ")";
   }
}
