/*
 * Holds one subscription's display data: price, texts, image, advantage and duration lists,
 * activity and renewal state, and a mutable hasButton flag. Instances built through
 * SubscriptionUI$Companion.fromCoreModel start with hasButton set to true. equals and hashCode
 * cover every field, hasButton included, in the same order. Changing hasButton on an instance
 * already stored in a hash set or used as a map key changes its hash, and lookups can then miss
 * it.
 */
package tv.sputnik24.ui.model;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionUI {
    /**
     * The 0 is a dummy argument that selects the companion's public constructor. The companion
     * itself holds no state.
     */
    public static final SubscriptionUI$Companion Companion = new SubscriptionUI$Companion(0);
    public final List advantages;
    public final boolean active;
    public final boolean repeatPayment;
    public final long price;
    public final String excerpt;
    public final Boolean existsPriceFirstBuy;
    /**
     * This is the only non-final field, yet it still takes part in equals and hashCode.
     */
    public boolean hasButton;
    public final String image;
    public final Long nextSubscribe;
    public final Long priceNextMonth;
    public final List durations;
    public final int id;
    public final String name;
    public SubscriptionUI(
            int id, String name, long price, String excerpt, String image, List advantages, List durations, boolean active, Long nextSubscribe, Boolean existsPriceFirstBuy, Long priceNextMonth, boolean repeatPayment, boolean hasButton) {
        // name, advantages and durations must be non-null, and checkNotNullParameter throws on
        // null. excerpt, image and the boxed Long and Boolean fields may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(advantages, "advantages");
        Intrinsics.checkNotNullParameter(durations, "durations");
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
        this.hasButton = hasButton;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running value, which is then multiplied by 31,
        // following the same field order as equals. For example, id 1 starts the chain at 31
        // before the name's hash is added.
        int hashId = this.id * 31;
        // folds the name's hash into the running value
        int hashName = (hashId + this.name.hashCode()) * 31;
        long price = this.price;
        // The long is folded to an int by XOR-ing its upper and lower 32 bits, as Long.hashCode
        // does. A price of 5 contributes 5.
        int hashPrice = (hashName + ((int) (price ^ (price >>> 32)))) * 31;
        String excerpt = this.excerpt;
        // Nullable fields contribute 0 when null, matching equals, which treats two nulls as
        // equal.
        int hashExcerpt = (hashPrice + (excerpt == null ? 0 : excerpt.hashCode())) * 31;
        String image = this.image;
        int hashImage = (hashExcerpt + (image == null ? 0 : image.hashCode())) * 31;
        // No null guard is needed here because the constructor rejects null lists. A list's hash
        // depends on its elements and their order.
        int hashAdvantages = (this.advantages.hashCode() + hashImage) * 31;
        int hashDurations = (this.durations.hashCode() + hashAdvantages) * 31;
        boolean active = this.active;
        // Primitive booleans add 1 or 0 here, unlike the boxed Boolean further down, whose
        // hashCode gives 1231 or 1237. Int overflow across the chain wraps silently, which is
        // harmless for a hash.
        int activeBit = active ? 1 : 0;
        int hashActive = (hashDurations + activeBit) * 31;
        Long nextSubscribe = this.nextSubscribe;
        int hashNextSubscribe = (hashActive + (nextSubscribe == null ? 0 : nextSubscribe.hashCode())) * 31;
        Boolean existsPriceFirstBuy = this.existsPriceFirstBuy;
        int hashFirstBuy = (hashNextSubscribe + (existsPriceFirstBuy == null ? 0 : existsPriceFirstBuy.hashCode())) * 31;
        Long priceNextMonth = this.priceNextMonth;
        int hashPriceNextMonth = (hashFirstBuy + (priceNextMonth != null ? priceNextMonth.hashCode() : 0)) * 31;
        boolean repeatPayment = this.repeatPayment;
        int repeatPaymentBit = repeatPayment ? 1 : 0;
        int hashRepeatPayment = (hashPriceNextMonth + repeatPaymentBit) * 31;
        boolean hasButton = this.hasButton;
        // The last field is added without a trailing multiply by 31.
        return hashRepeatPayment + (hasButton ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The pattern-matching instanceof also rejects null and any other type before the fields
        // are compared.
        if (!(obj instanceof SubscriptionUI subscriptionUI)) {
            return false;
        }
        if (this.id != subscriptionUI.id) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two null values count as equal.
        if (!Intrinsics.areEqual(this.name, subscriptionUI.name)) {
            return false;
        }
        if (this.price != subscriptionUI.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.excerpt, subscriptionUI.excerpt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, subscriptionUI.image)) {
            return false;
        }
        // List equality is element by element and in order, so the same advantages in a different
        // order make the objects unequal.
        if (!Intrinsics.areEqual(this.advantages, subscriptionUI.advantages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durations, subscriptionUI.durations)) {
            return false;
        }
        if (this.active != subscriptionUI.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextSubscribe, subscriptionUI.nextSubscribe)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.existsPriceFirstBuy, subscriptionUI.existsPriceFirstBuy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceNextMonth, subscriptionUI.priceNextMonth)) {
            return false;
        }
        // Two subscriptions that match in every data field still differ if only their button state
        // differs.
        return this.repeatPayment == subscriptionUI.repeatPayment && this.hasButton == subscriptionUI.hasButton;
    }

    @Override
    public final String toString() {
        // The lists print through their own toString, so the output length grows with the number
        // of advantages and durations.
        return "SubscriptionUI(id=" + this.id + ", name=" + this.name + ", price=" + this.price
                + ", excerpt=" + this.excerpt + ", image=" + this.image
                + ", advantages=" + this.advantages + ", durations=" + this.durations
                + ", active=" + this.active + ", nextSubscribe=" + this.nextSubscribe
                + ", existsPriceFirstBuy=" + this.existsPriceFirstBuy + ", priceNextMonth=" + this.priceNextMonth
                + ", repeatPayment=" + this.repeatPayment + ", hasButton=" + this.hasButton + ")";
    }
}
