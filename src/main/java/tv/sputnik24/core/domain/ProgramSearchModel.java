/*
 * Holds an int id, a required title, long start and stop times, and optional description and image
 * strings as one immutable record. The constructor null-checks the title, while the two optional
 * strings may be null. hashCode maps a null to 0, and equals uses the null-safe
 * Intrinsics.areEqual. SearchChannelModel embeds an instance of this class, so this equality and
 * hash feed into that model's as well.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramSearchModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String title;
   /**
    * programTimeStart and programTimeStop are plain longs, and no order between them is checked.
    */
   public final long programTimeStart;
   public final long programTimeStop;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String description;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String image;
   
   public ProgramSearchModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String title, long programTimeStart, long programTimeStop, @org.jetbrains.annotations.Nullable
   java.lang.String description, @org.jetbrains.annotations.Nullable
   java.lang.String image) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.programTimeStart = programTimeStart;
      this.programTimeStop = programTimeStop;
      this.description = description;
      this.image = image;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = id * 31;
      result = (result + title.hashCode()) * 31;
      long programTimeStart = this.programTimeStart;
      long programTimeStop = this.programTimeStop;
      java.lang.String description = this.description;
      // The two longs (each reduced like Long.hashCode) and then the description are folded in,
      // with a multiply by 31 between each. A null description adds 0, so null and a string whose
      // hash is 0 hash alike, yet equals still tells them apart.
      result = (((result + (int) (programTimeStart ^ programTimeStart >>> 32)) * 31
            + (int) (programTimeStop ^ programTimeStop >>> 32)) * 31
            + (description == null ? 0 : description.hashCode())) * 31;
      java.lang.String image = this.image;
      return result + (image != null ? image.hashCode() : 0);
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return new StringBuilder("ProgramSearchModel(id=").append(id).append(", title=")
            .append(title).append(", programTimeStart=").append(programTimeStart).append(", programTimeStop=")
            .append(programTimeStop).append(", description=").append(description).append(", image=").append(image).append(")").toString();
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProgramSearchModel)) {
         return false;
      }
      ProgramSearchModel model = (ProgramSearchModel) other;
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(title, model.title)) {
         return false;
      }
      // The primitive time comparisons come before the nullable string ones. The order does not
      // change the result, only how soon a mismatch returns.
      if (programTimeStart != model.programTimeStart) {
         return false;
      }
      if (programTimeStop != model.programTimeStop) {
         return false;
      }
      if (!Intrinsics.areEqual(description, model.description)) {
         return false;
      }
      if (!Intrinsics.areEqual(image, model.image)) {
         return false;
      }
      return true;
   }
}
