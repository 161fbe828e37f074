/*
 * A LinearLayout that inflates the four settings tabs (profile, subscriptions, interests and
 * devices) and attaches click, focus and key listeners to each. It keeps the tab marked selected
 * in step with currentTab. clickOnTab both marks a tab and asks the listener to navigate,
 * setTabSelected only marks it, and setFocusOnTab only moves focus. The listener given to
 * setTabListener receives navigation, focus and back events; until it is set, these calls change
 * the views but report nothing.
 */
package tv.sputnik24.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.core.util.logger.LogKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ViewSettingsTabsBinding;
import tv.sputnik24.ui.fragment.interfaces.ISettingsTabListener;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Devices;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Interests;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Profile;

public final class SettingsTabs extends LinearLayout {
   /**
    * Holds the last destination passed to setCurrentTab. It can be null or something other than
    * the four tabs, because clickOnTab stores whatever it is given.
    */
   public SettingsDestinations currentTab;
   public ISettingsTabListener tabListener;
   /**
    * clickOnTab, setFocusOnTab and setTabSelected do nothing while this is null.
    */
   public ViewSettingsTabsBinding binding;

   public SettingsTabs(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      // Inflating with this view as root attaches the layout here and returns this view, so bind
      // finds the tab views among its children.
      ViewSettingsTabsBinding binding = ViewSettingsTabsBinding.bind(View.inflate(context, R.layout.view_settings_tabs, this));
      this.binding = binding;
      if (binding != null) {
         // currentTab is still null at this point, so profile becomes the starting tab.
         // tabListener is also unset, so clickOnTab only marks the profile tab selected and
         // navigates nowhere.
         if (this.currentTab == null) {
            this.setCurrentTab(new SettingsDestinations$Profile(null));
            this.clickOnTab(new SettingsDestinations$Profile(null));
         }

         // Each tab gets one listener of each kind. The click ids number profile, subscriptions,
         // interests and devices as 0 to 3, while the focus and key ids give profile 0, devices 1,
         // subscriptions 2 and interests 3.
         LinearLayout tabProfile = binding.tabProfile;
         tabProfile.setOnClickListener(new SettingsTabs$$ExternalSyntheticLambda0(this, 0));
         tabProfile.setOnFocusChangeListener(new SettingsTabs$$ExternalSyntheticLambda1(this, tabProfile, binding, 0));
         tabProfile.setOnKeyListener(new SettingsTabs$$ExternalSyntheticLambda2(this, 0));
         LinearLayout tabSubscriptions = binding.tabSubscriptions;
         tabSubscriptions.setOnClickListener(new SettingsTabs$$ExternalSyntheticLambda0(this, 1));
         tabSubscriptions.setOnFocusChangeListener(new SettingsTabs$$ExternalSyntheticLambda1(this, tabSubscriptions, binding, 2));
         tabSubscriptions.setOnKeyListener(new SettingsTabs$$ExternalSyntheticLambda2(this, 2));
         LinearLayout tabInterests = binding.tabInterests;
         tabInterests.setOnClickListener(new SettingsTabs$$ExternalSyntheticLambda0(this, 2));
         tabInterests.setOnFocusChangeListener(new SettingsTabs$$ExternalSyntheticLambda1(this, tabInterests, binding, 3));
         tabInterests.setOnKeyListener(new SettingsTabs$$ExternalSyntheticLambda2(this, 3));
         LinearLayout tabDevices = binding.tabDevices;
         tabDevices.setOnClickListener(new SettingsTabs$$ExternalSyntheticLambda0(this, 3));
         tabDevices.setOnFocusChangeListener(new SettingsTabs$$ExternalSyntheticLambda1(this, tabDevices, binding, 1));
         tabDevices.setOnKeyListener(new SettingsTabs$$ExternalSyntheticLambda2(this, 1));
      }
   }

   /**
    * Logs and stores the value without touching any view, so callers keep the selection highlight
    * in step themselves.
    */
   private final void setCurrentTab(SettingsDestinations currentTab) {
      LogKt.d(this, "set currentTab = " + currentTab);
      this.currentTab = currentTab;
   }

   /**
    * Clears all four selections, then, for a known tab, notifies the listener and selects that
    * tab. An unknown destination leaves no tab selected but still becomes currentTab. Profile is
    * matched by type, and the listener always receives a newly built profile with a null argument.
    */
   public final void clickOnTab(SettingsDestinations destination) {
      ViewSettingsTabsBinding binding = this.binding;
      if (binding != null) {
         binding.tabProfile.setSelected(false);
         binding.tabSubscriptions.setSelected(false);
         binding.tabInterests.setSelected(false);
         binding.tabDevices.setSelected(false);
         ISettingsTabListener tabListener;
         if (destination instanceof SettingsDestinations$Profile) {
            tabListener = this.tabListener;
            if (tabListener != null) {
               tabListener.navigateTo(new SettingsDestinations$Profile(null));
            }

            binding.tabProfile.setSelected(true);
         } else if (Intrinsics.areEqual(destination, SettingsDestinations$Interests.INSTANCE$1)) {
            tabListener = this.tabListener;
            if (tabListener != null) {
               tabListener.navigateTo(SettingsDestinations$Interests.INSTANCE$1);
            }

            binding.tabSubscriptions.setSelected(true);
         } else if (Intrinsics.areEqual(destination, SettingsDestinations$Interests.INSTANCE)) {
            tabListener = this.tabListener;
            if (tabListener != null) {
               tabListener.navigateTo(SettingsDestinations$Interests.INSTANCE);
            }

            binding.tabInterests.setSelected(true);
         } else if (Intrinsics.areEqual(destination, SettingsDestinations$Devices.INSTANCE)) {
            tabListener = this.tabListener;
            if (tabListener != null) {
               tabListener.navigateTo(SettingsDestinations$Devices.INSTANCE);
            }

            binding.tabDevices.setSelected(true);
         } else {
            LogKt.d(this, "not a tab navigation");
         }

         // Runs for every branch, so an unmatched or null destination is stored as currentTab too.
         this.setCurrentTab(destination);
      }
   }

   public final ViewSettingsTabsBinding getBinding() {
      return this.binding;
   }

   public final void setBinding(ViewSettingsTabsBinding binding) {
      this.binding = binding;
   }

   /**
    * Null and any profile destination both focus the profile tab. An unknown destination only logs
    * and leaves focus where it is.
    */
   public final void setFocusOnTab(SettingsDestinations destination) {
      ViewSettingsTabsBinding binding = this.binding;
      if (binding != null) {
         if (destination != null && !(destination instanceof SettingsDestinations$Profile)) {
            if (Intrinsics.areEqual(destination, SettingsDestinations$Interests.INSTANCE$1)) {
               binding.tabSubscriptions.requestFocus();
            } else if (Intrinsics.areEqual(destination, SettingsDestinations$Interests.INSTANCE)) {
               binding.tabInterests.requestFocus();
            } else if (Intrinsics.areEqual(destination, SettingsDestinations$Devices.INSTANCE)) {
               binding.tabDevices.requestFocus();
            } else {
               LogKt.d(this, "not a tab navigation");
            }
         } else {
            binding.tabProfile.requestFocus();
         }
      }
   }

   public final void setTabListener(ISettingsTabListener listener) {
      this.tabListener = listener;
   }

   /**
    * Does the same selection work as clickOnTab without calling navigateTo. Unlike clickOnTab,
    * null selects profile, and an unknown destination clears every tab while leaving currentTab
    * unchanged.
    */
   public final void setTabSelected(SettingsDestinations destination) {
      LogKt.d(this, "setTabSelected " + destination);
      ViewSettingsTabsBinding binding = this.binding;
      if (binding != null) {
         binding.tabProfile.setSelected(false);
         binding.tabSubscriptions.setSelected(false);
         binding.tabInterests.setSelected(false);
         binding.tabDevices.setSelected(false);
         if (destination instanceof SettingsDestinations$Profile) {
            binding.tabProfile.setSelected(true);
            // Stores a newly built profile rather than the argument, so currentTab does not keep
            // the caller's profile object.
            this.setCurrentTab(new SettingsDestinations$Profile(null));
         } else if (Intrinsics.areEqual(destination, SettingsDestinations$Interests.INSTANCE$1)) {
            binding.tabSubscriptions.setSelected(true);
            this.setCurrentTab(SettingsDestinations$Interests.INSTANCE$1);
         } else if (Intrinsics.areEqual(destination, SettingsDestinations$Interests.INSTANCE)) {
            binding.tabInterests.setSelected(true);
            this.setCurrentTab(SettingsDestinations$Interests.INSTANCE);
         } else if (Intrinsics.areEqual(destination, SettingsDestinations$Devices.INSTANCE)) {
            binding.tabDevices.setSelected(true);
            this.setCurrentTab(SettingsDestinations$Devices.INSTANCE);
         } else if (destination == null) {
            binding.tabProfile.setSelected(true);
            this.setCurrentTab(new SettingsDestinations$Profile(null));
         } else {
            LogKt.d(this, "not a tab navigation");
         }
      }
   }
}
