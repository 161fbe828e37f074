/*
 * Holds an id, a required title, long start and stop values, an int progress and a live flag as
 * one immutable record, with equality over all six fields. Only title is a reference and so is
 * null-checked. The rest are primitives compared with ==.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class Program2Model {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String title;
   public final long start;
   public final long stop;
   /**
    * No range is enforced on progress, and start is not checked against stop, so callers must
    * supply values that fit together.
    */
   public final int progress;
   public final boolean isLive;
   
   public Program2Model(int id, @org.jetbrains.annotations.NotNull
   java.lang.String title, long start, long stop, int progress, boolean isLive) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
      this.start = start;
      this.stop = stop;
      this.progress = progress;
      this.isLive = isLive;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = id * 31;
      result = (result + title.hashCode()) * 31;
      long start = this.start;
      long stop = this.stop;
      // start and stop are each folded to 32 bits like Long.hashCode, and progress is added raw.
      // For example, start 10, stop 20 and progress 50 add 10, 20 and 50 at successive powers of
      // 31.
      result = (((result + (int) (start ^ start >>> 32)) * 31 + (int) (stop ^ stop >>> 32)) * 31 + progress) * 31;
      int isLive = this.isLive ? 1 : 0;
      return result + (isLive != 0 ? 1 : isLive);
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Program2Model)) {
         return false;
      }
      Program2Model model = (Program2Model) other;
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(title, model.title)) {
         return false;
      }
      if (start != model.start) {
         return false;
      }
      if (stop != model.stop) {
         return false;
      }
      if (progress != model.progress) {
         return false;
      }
      return isLive == model.isLive;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "Program2Model(id=" + id + ", title=" + title + ", start=" + start + ", stop=" + stop + ", progress="
            + progress + ", isLive=" + isLive + ")";
   }
}
