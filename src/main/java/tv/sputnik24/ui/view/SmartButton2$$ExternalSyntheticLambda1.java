/*
 * One focus-change listener shared by several screens. The int given to the constructor picks
 * which case runs, and the Object is the target, cast to the type that case expects. Depending on
 * the case, it forwards the event to SmartButton2 or VerticalSmartButton2, scales a QR card,
 * toggles a dark overlay, or moves focus to a given button. It can also ask a fragment or the
 * player view model to move focus, or recolour a subscription button's text and spinner. If the id
 * and the object's type do not match, the cast throws ClassCastException when focus changes.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.DialogLicenseDescBinding;
import tv.sputnik24.databinding.DialogQrBinding;
import tv.sputnik24.databinding.FragmentDevicesBinding;
import tv.sputnik24.databinding.ItemSubscriptionQrBinding;
import tv.sputnik24.databinding.ViewSubscriptionButtonBinding;
import tv.sputnik24.ui.adapter.SubscriptionsAdapter$QRSubscriptionVH;
import tv.sputnik24.ui.adapter.UserpicCollectionAdapter$UserpicVH;
import tv.sputnik24.ui.fragment.HomeFragment;
import tv.sputnik24.ui.fragment.PlayerWithChatFragment;
import tv.sputnik24.ui.fragment.Settings2Fragment;
import tv.sputnik24.ui.fragment.base.StreamableBaseFragment;
import tv.sputnik24.ui.viewmodel.Player2ViewModel;

public final class SmartButton2$$ExternalSyntheticLambda1 implements View.OnFocusChangeListener {
    /**
     * Selects the case in onFocusChange. Values 0 to 9 have their own branches, and any other
     * value goes to VerticalSmartButton2.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The object the chosen case acts on. Its runtime type must match the cast in that case.
     */
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SmartButton2$$ExternalSyntheticLambda1(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int classId = this.$r8$classId;
        final Object obj = this.f$0;
        switch (classId) {
            case 0:
                // SmartButton2's constructor registers itself with id 0. This recolours its label
                // and then notifies its focus callback.
                SmartButton2.setFocusedState$lambda$2$lambda$0((SmartButton2) obj, hasFocus);
                return;
            case 1:
                ItemSubscriptionQrBinding itemSubscriptionQrBinding = (ItemSubscriptionQrBinding) obj;
                int i2 = SubscriptionsAdapter$QRSubscriptionVH.$r8$clinit;
                Intrinsics.checkNotNullParameter(itemSubscriptionQrBinding, "$this_apply");
                // When focused, the card scales by 1.1 on both axes about its pivot, so a card 200
                // px wide draws 220 px wide. When unfocused, it returns to 1.0.
                float f = hasFocus ? 1.1f : 1.0f;
                View cvQr = itemSubscriptionQrBinding.cvQr;
                cvQr.setScaleX(f);
                cvQr.setScaleY(hasFocus ? 1.1f : 1.0f);
                return;
            case 2:
                UserpicCollectionAdapter$UserpicVH userpicVH = (UserpicCollectionAdapter$UserpicVH) obj;
                int i3 = UserpicCollectionAdapter$UserpicVH.$r8$clinit;
                Intrinsics.checkNotNullParameter(userpicVH, "this$0");
                View view2 = userpicVH.binding.darkHover;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.darkHover");
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. The overlay hides while the item is
                // focused and shows otherwise, and it keeps its space in the layout either way.
                view2.setVisibility(hasFocus ? 4 : 0);
                return;
            case 3:
                DialogLicenseDescBinding dialogLicenseDescBinding = (DialogLicenseDescBinding) obj;
                Intrinsics.checkNotNullParameter(dialogLicenseDescBinding, "$this_apply");
                // Cases 3 to 5 redirect focus: when the listened view gains focus, it passes focus
                // on to the given button. Losing focus does nothing.
                if (hasFocus) {
                    dialogLicenseDescBinding.btnOk.requestFocus();
                    return;
                }
                return;
            case 4:
                DialogQrBinding dialogQrBinding = (DialogQrBinding) obj;
                Intrinsics.checkNotNullParameter(dialogQrBinding, "$this_apply");
                if (hasFocus) {
                    dialogQrBinding.btnOk.requestFocus();
                    return;
                }
                return;
            case 5:
                FragmentDevicesBinding fragmentDevicesBinding = (FragmentDevicesBinding) obj;
                Intrinsics.checkNotNullParameter(fragmentDevicesBinding, "$this_invoke");
                if (hasFocus) {
                    fragmentDevicesBinding.btnExit.requestFocus();
                    return;
                }
                return;
            case 6:
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                if (hasFocus) {
                    homeFragment.needFocus();
                    return;
                }
                return;
            case 7:
                PlayerWithChatFragment playerWithChatFragment = (PlayerWithChatFragment) obj;
                Intrinsics.checkNotNullParameter(playerWithChatFragment, "this$0");
                // Requests focus on the channel layout, passing 2, only when a player view model
                // exists and the player is not fullscreen. The view model is fetched twice, and
                // each result is null-checked.
                if (hasFocus) {
                    StreamableBaseFragment playerWithChatFragment2 = playerWithChatFragment;
                    Player2ViewModel playerViewModel = playerWithChatFragment2.getPlayerViewModel();
                    if (playerViewModel != null && !playerViewModel.isPlayerFullscreen()) {
                        Player2ViewModel playerViewModel2 = playerWithChatFragment2.getPlayerViewModel();
                        if (playerViewModel2 != null) {
                            playerViewModel2.needFocusOn(new Player2ViewModel.FocusRequestEvent.ChannelLayout(2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 8:
                Settings2Fragment settings2Fragment = (Settings2Fragment) obj;
                Intrinsics.checkNotNullParameter(settings2Fragment, "this$0");
                if (hasFocus) {
                    settings2Fragment.needFocus();
                    return;
                }
                return;
            case 9:
                // The text is pink while focused and white otherwise. The same colour tints the
                // progress bar's indeterminate drawable with MULTIPLY, so text and spinner change
                // together. Each step is skipped when its binding or view is null.
                SubscriptionButton subscriptionButton = (SubscriptionButton) obj;
                Intrinsics.checkNotNullParameter(subscriptionButton, "this$0");
                ViewSubscriptionButtonBinding viewSubscriptionButtonBinding = subscriptionButton.binding;
                TextView textView = viewSubscriptionButtonBinding != null ? viewSubscriptionButtonBinding.tvBtn : null;
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(subscriptionButton.getContext(), hasFocus ? R.color.pink_text : R.color.white));
                }
                ViewSubscriptionButtonBinding viewSubscriptionButtonBinding2 = subscriptionButton.binding;
                ProgressBar progressBar;
                Drawable indeterminateDrawable = (viewSubscriptionButtonBinding2 == null || (progressBar = viewSubscriptionButtonBinding2.pbBtn) == null) ? null : progressBar.getIndeterminateDrawable();
                if (indeterminateDrawable == null) {
                    return;
                }
                Context context = subscriptionButton.getContext();
                indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, hasFocus ? R.color.pink_text : R.color.white), PorterDuff.Mode.MULTIPLY);
                return;
            default:
                // Every id above 9 ends up here.
                VerticalSmartButton2.handleFocusChange((VerticalSmartButton2) obj, hasFocus);
                return;
        }
    }
}
