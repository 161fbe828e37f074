/*
 * Converts a core SubscriptionModel into a SubscriptionUI by copying each field across in
 * constructor order. The copy always sets the UI-only hasButton flag to true.
 */
package tv.sputnik24.ui.model;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.SubscriptionModel;

public final class SubscriptionUI$Companion {
    /**
     * The int argument is ignored. It only gives SubscriptionUI's static Companion field a public
     * route to the private no-argument constructor.
     */
    public SubscriptionUI$Companion(int unused) {
        this();
    }

    private SubscriptionUI$Companion() {
    }

    public static SubscriptionUI fromCoreModel(SubscriptionModel coreModel) {
        // Throws if coreModel is null. Null checks on name, advantages and durations then happen
        // in the SubscriptionUI constructor.
        Intrinsics.checkNotNullParameter(coreModel, "coreModel");
        return new SubscriptionUI(coreModel.id, coreModel.name, coreModel.price, coreModel.excerpt, coreModel.image, coreModel.advantages, coreModel.durations, coreModel.active, coreModel.nextSubscribe, coreModel.existsPriceFirstBuy, coreModel.priceNextMonth, coreModel.repeatPayment, true);
    }
}
