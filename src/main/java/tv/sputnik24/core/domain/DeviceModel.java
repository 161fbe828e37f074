/*
 * Holds one device entry as an immutable record: a required int id and active flag plus five
 * nullable fields, a Long lastVisit and four strings. The constructor makes no null checks, so
 * each nullable field is handled explicitly. equals compares them with the null-safe
 * Intrinsics.areEqual, and hashCode uses 0 in place of null.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceModel {
   public final int id;
   /**
    * lastVisit is a boxed Long, so an absent value can be null, and equality goes through
    * Long.equals rather than ==.
    */
   @org.jetbrains.annotations.Nullable
   public final java.lang.Long lastVisit;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String device;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String type;
   public final boolean active;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String country;
   @org.jetbrains.annotations.Nullable
   public final java.lang.String city;
   
   public DeviceModel(int id, @org.jetbrains.annotations.Nullable
   java.lang.Long lastVisit, @org.jetbrains.annotations.Nullable
   java.lang.String device, @org.jetbrains.annotations.Nullable
   java.lang.String type, boolean active, @org.jetbrains.annotations.Nullable
   java.lang.String country, @org.jetbrains.annotations.Nullable
   java.lang.String city) {
      super();
      this.id = id;
      this.lastVisit = lastVisit;
      this.device = device;
      this.type = type;
      this.active = active;
      this.country = country;
      this.city = city;
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return new StringBuilder("DeviceModel(id=").append(id).append(", lastVisit=")
            .append(lastVisit).append(", device=").append(device).append(", type=").append(type).append(", active=")
            .append(active).append(", country=").append(country).append(", city=").append(city).append(")").toString();
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DeviceModel)) {
         return false;
      }
      DeviceModel model = (DeviceModel) other;
      if (id != model.id) {
         return false;
      }
      // areEqual treats two nulls as equal and a null against a non-null as unequal, so a missing
      // value only matches another missing value.
      if (!Intrinsics.areEqual(lastVisit, model.lastVisit)) {
         return false;
      }
      if (!Intrinsics.areEqual(device, model.device)) {
         return false;
      }
      if (!Intrinsics.areEqual(type, model.type)) {
         return false;
      }
      if (active != model.active) {
         return false;
      }
      if (!Intrinsics.areEqual(country, model.country)) {
         return false;
      }
      if (!Intrinsics.areEqual(city, model.city)) {
         return false;
      }
      return true;
   }
   
   @java.lang.Override
   public final int hashCode() {
      // With id 1, every nullable field null and active false, each step only multiplies by 31,
      // giving 31^6 = 887503681. For larger ids the int arithmetic wraps silently.
      int result = id * 31;
      java.lang.Long lastVisit = this.lastVisit;
      result = (result + (lastVisit == null ? 0 : lastVisit.hashCode())) * 31;
      java.lang.String device = this.device;
      result = (result + (device == null ? 0 : device.hashCode())) * 31;
      java.lang.String type = this.type;
      result = (result + (type == null ? 0 : type.hashCode())) * 31;
      int active = this.active ? 1 : 0;
      // active adds 1 when true and 0 when false before the next multiply.
      result = (result + (active != 0 ? 1 : active)) * 31;
      java.lang.String country = this.country;
      result = (result + (country == null ? 0 : country.hashCode())) * 31;
      java.lang.String city = this.city;
      return result + (city != null ? city.hashCode() : 0);
   }
}
