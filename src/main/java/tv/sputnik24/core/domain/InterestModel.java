package tv.sputnik24.core.domain;

import androidx.media3.exoplayer.RendererCapabilities$_CC;

import okio.Okio;

/**
 * Interest entry where title and slug are required and image and svg are optional. All six fields
 * take part in both equals and hashCode.
 */
public final class InterestModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String title;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String slug;
   public final boolean active;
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
      // Only title and slug are checked at construction, so image and svg may be null.
      Okio.checkNotNullParameter(title, "title");
      Okio.checkNotNullParameter(slug, "slug");
      this.id = id;
      this.title = title;
      this.slug = slug;
      this.active = active;
      this.image = image;
      this.svg = svg;
   }
   
   @java.lang.Override
   public final int hashCode() {
      // Each term is added and then multiplied by 31 before the next, so reordering the terms
      // changes every hash value even though equality stays the same.
      int result = id * 31;
      result = RendererCapabilities$_CC.m(title, result, 31);
      result = RendererCapabilities$_CC.m(slug, result, 31);
      int active = this.active ? 1 : 0;
      // true contributes 1 and false contributes 0.
      result = (result + (active != 0 ? 1 : active)) * 31;
      java.lang.String image = this.image;
      // A null image or svg contributes 0 to the hash.
      result = (result + (image == null ? 0 : image.hashCode())) * 31;
      java.lang.String svg = this.svg;
      return result + (svg != null ? svg.hashCode() : 0);
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return RendererCapabilities$_CC.m(new StringBuilder("InterestModel(id=").append(id).append(", title=")
            .append(title).append(", slug=").append(slug).append(", active=").append(active).append(", image=")
            .append(image).append(", svg="), svg, ")");
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof InterestModel)) {
         return false;
      }
      InterestModel model = (InterestModel) other;
      if (id != model.id) {
         return false;
      }
      if (!Okio.areEqual(title, model.title)) {
         return false;
      }
      if (!Okio.areEqual(slug, model.slug)) {
         return false;
      }
      if (active != model.active) {
         return false;
      }
      if (!Okio.areEqual(image, model.image)) {
         return false;
      }
      if (!Okio.areEqual(svg, model.svg)) {
         return false;
      }
      return true;
   }
}
