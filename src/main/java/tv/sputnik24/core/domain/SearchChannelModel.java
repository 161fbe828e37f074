/*
 * Holds an int id, a required name and slug, an optional logo string and an optional nested
 * ProgramSearchModel as one immutable record. equals reaches into the nested program through
 * Intrinsics.areEqual, which calls ProgramSearchModel.equals, and hashCode adds
 * program.hashCode(). So two channels match only when their embedded programs match field by
 * field, and a null program matches only another null.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SearchChannelModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String name;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String logo;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String slug;
   /**
    * program may be null, and toString then prints null. Otherwise it appends the nested model's
    * own toString.
    */
   @org.jetbrains.annotations.Nullable
   public final tv.sputnik24.core.domain.ProgramSearchModel program;
   
   public SearchChannelModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String name, @org.jetbrains.annotations.Nullable
   java.lang.String logo, @org.jetbrains.annotations.NotNull
   java.lang.String slug, @org.jetbrains.annotations.Nullable
   tv.sputnik24.core.domain.ProgramSearchModel program) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.id = id;
      this.name = name;
      this.logo = logo;
      this.slug = slug;
      this.program = program;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = id * 31;
      result = (result + name.hashCode()) * 31;
      java.lang.String logo = this.logo;
      // logo is folded between name and slug, in declaration order, and adds 0 when null.
      result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
      result = (result + slug.hashCode()) * 31;
      tv.sputnik24.core.domain.ProgramSearchModel program = this.program;
      // The nested model's hash is recomputed on each call. Because both classes have only final
      // fields, it stays the same for an instance's lifetime.
      return result + (program != null ? program.hashCode() : 0);
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SearchChannelModel)) {
         return false;
      }
      SearchChannelModel model = (SearchChannelModel) other;
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(name, model.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(logo, model.logo)) {
         return false;
      }
      if (!Intrinsics.areEqual(slug, model.slug)) {
         return false;
      }
      if (!Intrinsics.areEqual(program, model.program)) {
         return false;
      }
      return true;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "SearchChannelModel(id=" + id + ", name=" + name + ", logo=" + logo + ", slug=" + slug + ", program="
            + program + ")";
   }
}
