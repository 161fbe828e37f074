/*
 * Holds a snapshot of a user profile for display: identity, avatar, contact details, subscription
 * state, gender, timestamps and country. Every field is final, and equals and hashCode cover all
 * twelve fields in the same order, so the two stay consistent. Unlike SubscriptionUI, the
 * constructor makes no null checks, so every reference field, name included, may be null.
 */
package tv.sputnik24.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserUI {
    /**
     * The 0 is a dummy argument for the companion's public constructor.
     */
    public static final UserUI$Companion Companion = new UserUI$Companion(0);
    public final Integer avatarId;
    public final String avatarSrc;
    public final Long birthday;
    public final String country;
    public final Integer countryId;
    public final String email;
    public final String gender;
    public final Boolean haveSubscription;
    public final int id;
    public final String name;
    public final String phone;
    public final Long registeredAt;

    /**
     * No argument is checked for null, so name may also be null. equals, hashCode and toString all
     * tolerate that.
     */
    public UserUI(int id, String name, Integer avatarId, String avatarSrc, String email, String phone,
            Boolean haveSubscription, String gender, Long registeredAt, Long birthday, String country,
            Integer countryId) {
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
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserUI userUI)) {
            return false;
        }
        // The primitive id is compared first, so mismatches on it return before any of the object
        // comparisons run.
        if (this.id != userUI.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userUI.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarId, userUI.avatarId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarSrc, userUI.avatarSrc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userUI.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, userUI.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.haveSubscription, userUI.haveSubscription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, userUI.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredAt, userUI.registeredAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthday, userUI.birthday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, userUI.country)) {
            return false;
        }
        // countryId is the last field compared, and two nulls count as equal.
        return Intrinsics.areEqual(this.countryId, userUI.countryId);
    }

    @Override
    public final int hashCode() {
        // This is the same add-then-multiply-by-31 chain as in SubscriptionUI. For example, id 1
        // starts it at 31.
        int hashId = this.id * 31;
        String name = this.name;
        // name is guarded here because the constructor accepts null for it.
        int hashName = (hashId + (name == null ? 0 : name.hashCode())) * 31;
        Integer avatarId = this.avatarId;
        int hashAvatarId = (hashName + (avatarId == null ? 0 : avatarId.hashCode())) * 31;
        String avatarSrc = this.avatarSrc;
        int hashAvatarSrc = (hashAvatarId + (avatarSrc == null ? 0 : avatarSrc.hashCode())) * 31;
        String email = this.email;
        int hashEmail = (hashAvatarSrc + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        int hashPhone = (hashEmail + (phone == null ? 0 : phone.hashCode())) * 31;
        Boolean haveSubscription = this.haveSubscription;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so all
        // three states hash differently.
        int hashSubscription = (hashPhone + (haveSubscription == null ? 0 : haveSubscription.hashCode())) * 31;
        String gender = this.gender;
        int hashGender = (hashSubscription + (gender == null ? 0 : gender.hashCode())) * 31;
        Long registeredAt = this.registeredAt;
        // Long.hashCode XORs the two 32-bit halves, so a timestamp that fits in 32 bits
        // contributes itself.
        int hashRegisteredAt = (hashGender + (registeredAt == null ? 0 : registeredAt.hashCode())) * 31;
        Long birthday = this.birthday;
        int hashBirthday = (hashRegisteredAt + (birthday == null ? 0 : birthday.hashCode())) * 31;
        String country = this.country;
        int hashCountry = (hashBirthday + (country == null ? 0 : country.hashCode())) * 31;
        Integer countryId = this.countryId;
        // The final field is added without a trailing multiply by 31.
        return hashCountry + (countryId != null ? countryId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Every field is printed as is, so the output includes the email and phone values.
        return "UserUI(id=" + this.id + ", name=" + this.name + ", avatarId=" + this.avatarId
                + ", avatarSrc=" + this.avatarSrc + ", email=" + this.email + ", phone=" + this.phone
                + ", haveSubscription=" + this.haveSubscription + ", gender=" + this.gender
                + ", registeredAt=" + this.registeredAt + ", birthday=" + this.birthday
                + ", country=" + this.country + ", countryId=" + this.countryId + ")";
    }
}
