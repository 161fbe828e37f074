/*
 * Holds an int id, a required username, an int ageLimit, an optional userpic string, an optional
 * Integer userpicId, and isChild and hasPassword flags as one immutable record. Only username is
 * null-checked in the constructor. equals compares all seven fields, using Intrinsics.areEqual for
 * the reference types, and hashCode folds them in the same order.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileModel {
   public final int id;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String username;
   public final int ageLimit;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String userpic;
   /**
    * userpicId is boxed so that absence can be null, and it is compared with Integer.equals, not
    * by identity.
    */
   @org.jetbrains.annotations.Nullable
   public final java.lang.Integer userpicId;
   public final boolean isChild;
   public final boolean hasPassword;
   
   public ProfileModel(int id, @org.jetbrains.annotations.NotNull
   java.lang.String username, int ageLimit, @org.jetbrains.annotations.Nullable
   java.lang.String userpic, @org.jetbrains.annotations.Nullable
   java.lang.Integer userpicId, boolean isChild, boolean hasPassword) {
      super();
      // This throws before any field is set if username is null.
      Intrinsics.checkNotNullParameter(username, "username");
      this.id = id;
      this.username = username;
      this.ageLimit = ageLimit;
      this.userpic = userpic;
      this.userpicId = userpicId;
      this.isChild = isChild;
      this.hasPassword = hasPassword;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = id * 31;
      // ageLimit is added raw after username. With id 1, username "A" (String hash 65) and
      // ageLimit 18, this line yields ((31+65)*31+18)*31 = 92814.
      result = ((result + username.hashCode()) * 31 + ageLimit) * 31;
      java.lang.String userpic = this.userpic;
      result = (result + (userpic == null ? 0 : userpic.hashCode())) * 31;
      java.lang.Integer userpicId = this.userpicId;
      result = (result + (userpicId != null ? userpicId.hashCode() : 0)) * 31;
      int isChild = this.isChild ? 1 : 0;
      result = (result + (isChild != 0 ? 1 : isChild)) * 31;
      int hasPassword = this.hasPassword ? 1 : 0;
      // Both flags add 1 when true and 0 when false, and this last one is added with no further
      // multiply.
      return result + (hasPassword == 0 ? hasPassword : 1);
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProfileModel)) {
         return false;
      }
      ProfileModel model = (ProfileModel) other;
      if (id != model.id) {
         return false;
      }
      if (!Intrinsics.areEqual(username, model.username)) {
         return false;
      }
      if (ageLimit != model.ageLimit) {
         return false;
      }
      if (!Intrinsics.areEqual(userpic, model.userpic)) {
         return false;
      }
      if (!Intrinsics.areEqual(userpicId, model.userpicId)) {
         return false;
      }
      if (isChild != model.isChild) {
         return false;
      }
      return hasPassword == model.hasPassword;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "ProfileModel(id=" + id + ", username=" + username + ", ageLimit=" + ageLimit + ", userpic=" + userpic
            + ", userpicId=" + userpicId + ", isChild=" + isChild + ", hasPassword=" + hasPassword + ")";
   }
}
