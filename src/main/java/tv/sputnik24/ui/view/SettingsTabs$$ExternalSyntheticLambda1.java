/*
 * Reacts to focus moving onto or off one settings tab. On gaining focus it tells the tab listener
 * which destination is focused, and in both directions it recolours that tab's label and icon. The
 * id given at construction picks the tab. The SettingsTabs constructor numbers these ids the same
 * way as the key listener but differently from the click listener.
 */
package tv.sputnik24.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ViewSettingsTabsBinding;
import tv.sputnik24.ui.fragment.interfaces.ISettingsTabListener;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Devices;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Interests;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Profile;

public final class SettingsTabs$$ExternalSyntheticLambda1 implements View.OnFocusChangeListener {
   public final int lambdaId;
   public final SettingsTabs tabs;
   /**
    * The tab view only supplies the Context for the colour lookup. The text and icon that get
    * recoloured come from binding.
    */
   public final LinearLayout tab;
   public final ViewSettingsTabsBinding binding;

   public SettingsTabs$$ExternalSyntheticLambda1(SettingsTabs tabs, LinearLayout tab, ViewSettingsTabsBinding binding, int lambdaId) {
      this.lambdaId = lambdaId;
      this.tabs = tabs;
      this.tab = tab;
      this.binding = binding;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      ViewSettingsTabsBinding binding = this.binding;
      View tab = this.tab;
      SettingsTabs tabs = this.tabs;
      ISettingsTabListener tabListener;
      int color;
      // Id 0 is profile, 1 is devices, 2 is subscriptions (INSTANCE$1), and any other id is
      // interests (INSTANCE).
      switch(this.lambdaId) {
      case 0:
         // Only gaining focus is reported. Losing focus just restores the colours. A null listener
         // skips the report but the colouring still runs.
         if (hasFocus) {
            tabListener = tabs.tabListener;
            if (tabListener != null) {
               tabListener.tabFocused(new SettingsDestinations$Profile(null));
            }
         }

         // A focused tab uses black and an unfocused one uses grey_btn_2. The same resolved colour
         // goes to the text and, when focused, to the icon tint.
         color = ContextCompat.getColor(tab.getContext(), hasFocus ? R.color.black : R.color.grey_btn_2);
         binding.tvProfile.setTextColor(color);
         ImageView ivProfile = binding.ivProfile;
         if (hasFocus) {
            ivProfile.setColorFilter(color);
         } else {
            // Clearing the filter, rather than tinting grey, returns the icon to its drawable's
            // own colours while unfocused.
            ivProfile.clearColorFilter();
         }
         return;
      case 1:
         if (hasFocus) {
            tabListener = tabs.tabListener;
            if (tabListener != null) {
               tabListener.tabFocused(SettingsDestinations$Devices.INSTANCE);
            }
         }

         color = ContextCompat.getColor(tab.getContext(), hasFocus ? R.color.black : R.color.grey_btn_2);
         binding.tvDevices.setTextColor(color);
         ImageView ivDevices = binding.ivDevices;
         if (hasFocus) {
            ivDevices.setColorFilter(color);
         } else {
            ivDevices.clearColorFilter();
         }
         return;
      case 2:
         if (hasFocus) {
            tabListener = tabs.tabListener;
            if (tabListener != null) {
               tabListener.tabFocused(SettingsDestinations$Interests.INSTANCE$1);
            }
         }

         color = ContextCompat.getColor(tab.getContext(), hasFocus ? R.color.black : R.color.grey_btn_2);
         binding.tvSubscriptions.setTextColor(color);
         ImageView ivSubscriptions = binding.ivSubscriptions;
         if (hasFocus) {
            ivSubscriptions.setColorFilter(color);
         } else {
            ivSubscriptions.clearColorFilter();
         }
         return;
      default:
         if (hasFocus) {
            tabListener = tabs.tabListener;
            if (tabListener != null) {
               tabListener.tabFocused(SettingsDestinations$Interests.INSTANCE);
            }
         }

         color = ContextCompat.getColor(tab.getContext(), hasFocus ? R.color.black : R.color.grey_btn_2);
         binding.tvInterests.setTextColor(color);
         ImageView ivInterests = binding.ivInterests;
         if (hasFocus) {
            ivInterests.setColorFilter(color);
         } else {
            ivInterests.clearColorFilter();
         }
         return;
      }
   }
}
