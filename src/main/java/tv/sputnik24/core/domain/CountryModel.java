/*
 * Holds an int id and a non-null title as one immutable pair, with equality and hashing over both
 * fields.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class CountryModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String title;
   
   public CountryModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String title) {
      super();
      // A null title is rejected by throwing, which lets hashCode call title.hashCode() directly.
      Intrinsics.checkNotNullParameter(title, "title");
      this.id = id;
      this.title = title;
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CountryModel)) {
         return false;
      }
      CountryModel model = (CountryModel) other;
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(title, model.title)) {
         return false;
      }
      return true;
   }
   
   @java.lang.Override
   public final int hashCode() {
      // With id 1 and title "A" (String hash 65), the result is 1*31+65 = 96.
      int result = id * 31;
      return title.hashCode() + result;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "CountryModel(id=" + id + ", title=" + title + ")";
   }
}
