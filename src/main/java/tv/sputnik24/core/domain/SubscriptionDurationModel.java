/*
 * Holds one immutable set of values for a subscription length: an id, a duration, a regular price,
 * an optional discount, and an optional first-purchase price with a flag for whether one exists.
 * Two instances are equal only when all six fields match, with the nullable Long fields compared
 * null-safely. hashCode mixes the same fields in the same order, so equal instances hash alike.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionDurationModel {
    public final boolean existPriceFirstBuy;
    public final Long discount;
    public final long duration;
    public final int id;
    public final long price;
    /**
     * Nullable. Nothing ties this value to existPriceFirstBuy; the two are stored and compared
     * separately.
     */
    public final Long priceFirstBuy;

    public SubscriptionDurationModel(int id, long duration, long price, Long discount, boolean existPriceFirstBuy, Long priceFirstBuy) {
        this.id = id;
        this.duration = duration;
        this.price = price;
        this.discount = discount;
        this.existPriceFirstBuy = existPriceFirstBuy;
        this.priceFirstBuy = priceFirstBuy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionDurationModel)) {
            return false;
        }
        SubscriptionDurationModel subscriptionDurationModel = (SubscriptionDurationModel) obj;
        if (this.id != subscriptionDurationModel.id) {
            return false;
        }
        if (this.duration != subscriptionDurationModel.duration) {
            return false;
        }
        if (this.price != subscriptionDurationModel.price) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // discount matches only another null discount.
        if (!Intrinsics.areEqual(this.discount, subscriptionDurationModel.discount)) {
            return false;
        }
        return this.existPriceFirstBuy == subscriptionDurationModel.existPriceFirstBuy && Intrinsics.areEqual(this.priceFirstBuy, subscriptionDurationModel.priceFirstBuy);
    }

    public final int hashCode() {
        long duration = this.duration;
        long price = this.price;
        // Each long is folded to an int as its high 32 bits XOR its low 32 bits, as Long.hashCode
        // does. For example, a duration of 4294967297 (high word 1, low word 1) contributes 0,
        // while a duration of 30 contributes 30.
        int result = ((((this.id * 31) + ((int) ((duration >>> 32) ^ duration))) * 31) + ((int) ((price >>> 32) ^ price))) * 31;
        Long discount = this.discount;
        int hashCode = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        // The primitive flag adds 1 or 0, unlike the boxed values, which go through their own
        // hashCode.
        int existPriceFirstBuyHash = this.existPriceFirstBuy ? 1 : 0;
        int combined = (hashCode + existPriceFirstBuyHash) * 31;
        Long priceFirstBuy = this.priceFirstBuy;
        return combined + (priceFirstBuy != null ? priceFirstBuy.hashCode() : 0);
    }

    public final String toString() {
        int id = this.id;
        long duration = this.duration;
        long price = this.price;
        Long discount = this.discount;
        boolean existPriceFirstBuy = this.existPriceFirstBuy;
        Long priceFirstBuy = this.priceFirstBuy;
        return "SubscriptionDurationModel(id=" + id + ", duration=" + duration + ", price=" + price + ", discount=" + discount + ", existPriceFirstBuy=" + existPriceFirstBuy + ", priceFirstBuy=" + priceFirstBuy + ")";
    }
}
