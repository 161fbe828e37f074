/*
 * Holds an int id, required title and slug strings, an active flag, and optional image and svg
 * strings as one immutable record. The constructor enforces non-null only for title and slug, so
 * hashCode hashes those directly while image and svg fall back to 0 when null. equals compares all
 * six fields, using the null-safe Intrinsics.areEqual for the strings.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class InterestModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String title;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String slug;
   public final boolean active;
   /**
    * image and svg may each be null independently, and both take part in equality and hashing.
    */
   @org.jetbrains.annotations.Nullable
   public final java.lang.String image;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String svg;
   
   public InterestModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String title, @org.jetbrains.annotations.NotNull
   java.lang.String slug, boolean active, @org.jetbrains.annotations.Nullable
   java.lang.String image, @org.jetbrains.annotations.Nullable
   java.lang.String svg) {
      super();
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.id = id;
      this.title = title;
      this.slug = slug;
      this.active = active;
      this.image = image;
      this.svg = svg;
   }
   
   @java.lang.Override
   public final int hashCode() {
      // Fields are folded in declaration order, each step adding one field and multiplying by 31.
      // Reordering the fields or these lines changes every hash value.
      int result = id * 31;
      result = (result + title.hashCode()) * 31;
      result = (result + slug.hashCode()) * 31;
      int active = this.active ? 1 : 0;
      // The flag adds 1 when true and 0 when false.
      result = (result + (active != 0 ? 1 : active)) * 31;
      java.lang.String image = this.image;
      result = (result + (image == null ? 0 : image.hashCode())) * 31;
      java.lang.String svg = this.svg;
      return result + (svg != null ? svg.hashCode() : 0);
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return new StringBuilder("InterestModel(id=").append(id).append(", title=")
            .append(title).append(", slug=").append(slug).append(", active=").append(active).append(", image=")
            .append(image).append(", svg=").append(svg).append(")").toString();
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      // The instanceof test also covers a null argument, which returns false.
      if (!(other instanceof InterestModel)) {
         return false;
      }
      InterestModel model = (InterestModel) other;
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(title, model.title)) {
         return false;
      }
      if (!Intrinsics.areEqual(slug, model.slug)) {
         return false;
      }
      if (active != model.active) {
         return false;
      }
      if (!Intrinsics.areEqual(image, model.image)) {
         return false;
      }
      if (!Intrinsics.areEqual(svg, model.svg)) {
         return false;
      }
      return true;
   }
}
