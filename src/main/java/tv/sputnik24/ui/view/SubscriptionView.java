/*
 * Horizontal layout that inflates the subscription layout into itself and keeps the resulting
 * binding. It also holds three date strings as plain get/set properties.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ViewSubscriptionBinding;

public final class SubscriptionView extends LinearLayoutCompat {
    /**
     * activationDate, activeUntil and expiresAt start as null and are only stored and returned
     * here; setting them does not update any view.
     */
    public String activationDate;
    public String activeUntil;
    public ViewSubscriptionBinding binding;
    public String expiresAt;

    public SubscriptionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        
        // Because this is passed as the root, the layout's children become direct children of this
        // view.
        View view = inflate(context, R.layout.view_subscription, this);
        // 0 is HORIZONTAL, so the inflated children are laid out side by side.
        setOrientation(0);
        this.binding = ViewSubscriptionBinding.bind(view);
    }

    public final String getActivationDate() {
        return this.activationDate;
    }

    public final String getActiveUntil() {
        return this.activeUntil;
    }

    public final ViewSubscriptionBinding getBinding() {
        return this.binding;
    }

    public final String getExpiresAt() {
        return this.expiresAt;
    }

    public final void setActivationDate(String str) {
        this.activationDate = str;
    }

    public final void setActiveUntil(String str) {
        this.activeUntil = str;
    }

    public final void setAutoRenewalActive(Boolean bool) {
    }

    public final void setBinding(ViewSubscriptionBinding viewSubscriptionBinding) {
        this.binding = viewSubscriptionBinding;
    }

    public final void setExpiresAt(String str) {
        this.expiresAt = str;
    }

    public final void setSubscribeActive(Boolean bool) {
    }
}
