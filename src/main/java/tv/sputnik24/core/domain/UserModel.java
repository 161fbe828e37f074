/*
 * Holds a user profile: a required int id plus optional values for name, avatar id and source,
 * contact details, a subscription flag, gender, registration and birthday values, country name and
 * id, and a child-password flag. Every field other than id may be null and none is checked, so
 * equals compares them with null-safe Intrinsics.areEqual and hashCode counts a null as 0. Six
 * fields are not final and can be reassigned after construction; they too take part in equals,
 * hashCode and toString.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class UserModel {
    /**
     * birthday, country, countryId, hasChildPassword, name and gender are writable. Because they
     * feed hashCode, changing one while the object sits in a hash-based collection leaves it
     * stored under its old hash.
     */
    public Long birthday;
    public String country;
    public Integer countryId;
    public final String email;
    public final Integer avatarId;
    public final String avatarSrc;
    public final String phone;
    public final Long registeredAt;
    public final Boolean haveSubscription;
    public final int id;
    public Boolean hasChildPassword;
    public String name;
    public String gender;

    /**
     * The constructor takes avatarSrc before avatarId, while equals, hashCode and toString handle
     * avatarId first, so callers must follow the constructor's order. Reordering fields in
     * hashCode would change hash values but not equality.
     */
    public UserModel(int id, String name, String avatarSrc, Integer avatarId, String email, String phone, Boolean haveSubscription, String gender, Long registeredAt, Long birthday, String country, Integer countryId, Boolean hasChildPassword) {
        this.id = id;
        this.name = name;
        this.avatarId = avatarId;
        this.avatarSrc = avatarSrc;
        this.email = email;
        this.phone = phone;
        this.haveSubscription = haveSubscription;
        this.gender = gender;
        this.registeredAt = registeredAt;
        this.birthday = birthday;
        this.country = country;
        this.countryId = countryId;
        this.hasChildPassword = hasChildPassword;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserModel)) {
            return false;
        }
        UserModel userModel = (UserModel) obj;
        // The cheap primitive id comparison runs first, so objects with different ids are rejected
        // before any object comparison.
        if (this.id != userModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarId, userModel.avatarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarSrc, userModel.avatarSrc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userModel.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userModel.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.haveSubscription, userModel.haveSubscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, userModel.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredAt, userModel.registeredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, userModel.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, userModel.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryId, userModel.countryId)) {
            return false;
        }
        // Two users with the same id still differ if any optional field differs, including null
        // against a value. Equality covers the whole profile, not the id alone.
        return Intrinsics.areEqual(this.hasChildPassword, userModel.hasChildPassword);
    }

    public final int hashCode() {
        String name = this.name;
        // Each step adds a field's hash, 0 when null, then multiplies by 31. With id 1 and every
        // other field null, the result is 31 to the twelfth power, wrapped to int.
        int m = ((this.id * 31) + (name == null ? 0 : name.hashCode())) * 31;
        Integer avatarId = this.avatarId;
        int hashCode = (m + (avatarId == null ? 0 : avatarId.hashCode())) * 31;
        String avatarSrc = this.avatarSrc;
        int hashCode2 = (hashCode + (avatarSrc == null ? 0 : avatarSrc.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        int hashCode4 = (hashCode3 + (phone == null ? 0 : phone.hashCode())) * 31;
        Boolean haveSubscription = this.haveSubscription;
        // haveSubscription is a boxed Boolean, so true contributes Boolean.hashCode's 1231 rather
        // than 1, and false contributes 1237.
        int hashCode5 = (hashCode4 + (haveSubscription == null ? 0 : haveSubscription.hashCode())) * 31;
        String gender = this.gender;
        int hashCode6 = (hashCode5 + (gender == null ? 0 : gender.hashCode())) * 31;
        Long registeredAt = this.registeredAt;
        int hashCode7 = (hashCode6 + (registeredAt == null ? 0 : registeredAt.hashCode())) * 31;
        Long birthday = this.birthday;
        int hashCode8 = (hashCode7 + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String country = this.country;
        int hashCode9 = (hashCode8 + (country == null ? 0 : country.hashCode())) * 31;
        Integer countryId = this.countryId;
        int hashCode10 = (hashCode9 + (countryId == null ? 0 : countryId.hashCode())) * 31;
        Boolean hasChildPassword = this.hasChildPassword;
        // The last field is added without a further multiply, so a null hasChildPassword leaves
        // hashCode10 as the result.
        return hashCode10 + (hasChildPassword != null ? hasChildPassword.hashCode() : 0);
    }

    public final String toString() {
        int id = this.id;
        String name = this.name;
        Integer avatarId = this.avatarId;
        String avatarSrc = this.avatarSrc;
        String email = this.email;
        String phone = this.phone;
        Boolean haveSubscription = this.haveSubscription;
        String gender = this.gender;
        Long registeredAt = this.registeredAt;
        Long birthday = this.birthday;
        String country = this.country;
        Integer countryId = this.countryId;
        Boolean hasChildPassword = this.hasChildPassword;
        // Fields print in the same order as in equals and hashCode. StringBuilder.append shows
        // null values as the text null.
        StringBuilder sb = new StringBuilder("UserModel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", avatarId=");
        sb.append(avatarId);
        sb.append(", avatarSrc=");
        sb.append(avatarSrc);
        sb.append(", email=");
        sb.append(email);
        sb.append(", phone=");
        sb.append(phone);
        sb.append(", haveSubscription=");
        sb.append(haveSubscription);
        sb.append(", gender=");
        sb.append(gender);
        sb.append(", registeredAt=");
        sb.append(registeredAt);
        sb.append(", birthday=");
        sb.append(birthday);
        sb.append(", country=");
        sb.append(country);
        sb.append(", countryId=");
        sb.append(countryId);
        sb.append(", hasChildPassword=");
        sb.append(hasChildPassword);
        sb.append(")");
        return sb.toString();
    }
}
