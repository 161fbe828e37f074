/*
 * Holds an immutable snapshot of one subscription offer: its id, required name, base price,
 * optional text and image, two lists (advantages and durations), and flags and optional values
 * about activity, the next charge and first-purchase pricing. Equality compares all twelve fields,
 * the lists element by element through List.equals. hashCode folds the same fields with the
 * multiply-by-31 scheme, so equal objects hash alike. toString prints the fields in constructor
 * order.
 */
package tv.sputnik24.core.domain;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionModel {
    public final List advantages;
    public final boolean active;
    public final String excerpt;
    public final String image;
    public final int id;
    public final long price;
    /**
     * This is a boxed Boolean, unlike the primitive flags, so it can be null. A null matches only
     * null in equals and hashes as 0, while true and false hash through Boolean.hashCode.
     */
    public final Boolean existsPriceFirstBuy;
    public final List durations;
    public final boolean repeatPayment;
    public final String name;
    public final Long nextSubscribe;
    public final Long priceNextMonth;

    /**
     * Only name is null-checked; excerpt, image and the Long and Boolean values may be null. The
     * two ArrayList arguments are stored as given, so later changes made through the caller's
     * reference show up in this object and in its equals and hashCode results.
     */
    public SubscriptionModel(int id, String name, long price, String excerpt, String image, ArrayList advantages, ArrayList durations, boolean active, Long nextSubscribe, Boolean existsPriceFirstBuy, Long priceNextMonth, boolean repeatPayment) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.price = price;
        this.excerpt = excerpt;
        this.image = image;
        this.advantages = advantages;
        this.durations = durations;
        this.active = active;
        this.nextSubscribe = nextSubscribe;
        this.existsPriceFirstBuy = existsPriceFirstBuy;
        this.priceNextMonth = priceNextMonth;
        this.repeatPayment = repeatPayment;
    }

    public final int hashCode() {
        int m = (this.id * 31 + this.name.hashCode()) * 31;
        long price = this.price;
        // price is reduced to an int by XOR of its high and low 32-bit halves. A price of 500 has
        // a zero high half and so contributes 500 unchanged.
        int result = (((m + ((int) ((price >>> 32) ^ price))) * 31) + (this.excerpt == null ? 0 : this.excerpt.hashCode())) * 31;
        String image = this.image;
        // advantages and durations are hashed with no null check, so both lists must be non-null
        // whenever hashCode runs. The primitive active flag contributes 1 or 0.
        int hashCode = (((this.durations.hashCode() + ((this.advantages.hashCode() + ((result + (image == null ? 0 : image.hashCode())) * 31)) * 31)) * 31) + (this.active ? 1 : 0)) * 31;
        Long nextSubscribe = this.nextSubscribe;
        int hashCode2 = (hashCode + (nextSubscribe == null ? 0 : nextSubscribe.hashCode())) * 31;
        Boolean existsPriceFirstBuy = this.existsPriceFirstBuy;
        int hashCode3 = (hashCode2 + (existsPriceFirstBuy == null ? 0 : existsPriceFirstBuy.hashCode())) * 31;
        Long priceNextMonth = this.priceNextMonth;
        // repeatPayment is added last with no trailing multiply, matching the end of the field
        // order that equals also covers.
        return ((hashCode3 + (priceNextMonth != null ? priceNextMonth.hashCode() : 0)) * 31) + (this.repeatPayment ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionModel)) {
            return false;
        }
        SubscriptionModel subscriptionModel = (SubscriptionModel) obj;
        if (this.id != subscriptionModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, subscriptionModel.name)) {
            return false;
        }
        if (this.price != subscriptionModel.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excerpt, subscriptionModel.excerpt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, subscriptionModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advantages, subscriptionModel.advantages)) {
            return false;
        }
        // List equality requires the same size and pairwise-equal elements in the same order, so a
        // reordered durations list makes two offers unequal.
        if (!Intrinsics.areEqual(this.durations, subscriptionModel.durations)) {
            return false;
        }
        if (this.active != subscriptionModel.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextSubscribe, subscriptionModel.nextSubscribe)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.existsPriceFirstBuy, subscriptionModel.existsPriceFirstBuy)) {
            return false;
        }
        // repeatPayment is checked before priceNextMonth, the reverse of hashCode's order. This
        // changes only which mismatch is found first, not the result.
        return this.repeatPayment == subscriptionModel.repeatPayment && Intrinsics.areEqual(this.priceNextMonth, subscriptionModel.priceNextMonth);
    }

    public final String toString() {
        int id = this.id;
        String name = this.name;
        long price = this.price;
        String excerpt = this.excerpt;
        String image = this.image;
        List advantages = this.advantages;
        List durations = this.durations;
        boolean active = this.active;
        Long nextSubscribe = this.nextSubscribe;
        Boolean existsPriceFirstBuy = this.existsPriceFirstBuy;
        Long priceNextMonth = this.priceNextMonth;
        boolean repeatPayment = this.repeatPayment;
        // The lists print through their own toString, so each element's toString appears inline.
        StringBuilder m = new StringBuilder("SubscriptionModel(id=");
        m.append(id);
        m.append(", name=");
        m.append(name);
        m.append(", price=");
        m.append(price);
        m.append(", excerpt=");
        m.append(excerpt);
        m.append(", image=");
        m.append(image);
        m.append(", advantages=");
        m.append(advantages);
        m.append(", durations=");
        m.append(durations);
        m.append(", active=");
        m.append(active);
        m.append(", nextSubscribe=");
        m.append(nextSubscribe);
        m.append(", existsPriceFirstBuy=");
        m.append(existsPriceFirstBuy);
        m.append(", priceNextMonth=");
        m.append(priceNextMonth);
        m.append(", repeatPayment=");
        m.append(repeatPayment);
        m.append(")");
        return m.toString();
    }
}
