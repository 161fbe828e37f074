/*
 * Routes a click on any of the four settings tabs to SettingsTabs.clickOnTab, so one class serves
 * every tab. The destination is chosen from the id fixed when the listener is built.
 */
package tv.sputnik24.ui.view;

import android.view.View;

import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Devices;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Interests;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Profile;

public final class SettingsTabs$$ExternalSyntheticLambda0 implements View.OnClickListener {
   public final int lambdaId;
   public final SettingsTabs tabs;

   public SettingsTabs$$ExternalSyntheticLambda0(SettingsTabs tabs, int lambdaId) {
      this.lambdaId = lambdaId;
      this.tabs = tabs;
   }

   @Override
   public final void onClick(View view) {
      SettingsTabs tabs = this.tabs;
      // Ids 0 to 3 map to profile, INSTANCE$1 of SettingsDestinations$Interests (wired to the
      // subscriptions tab), INSTANCE (the interests tab) and devices. Any other id also lands on
      // devices.
      switch(this.lambdaId) {
      case 0:
         // Each click builds a new profile destination, which clickOnTab matches by type rather
         // than by equality.
         tabs.clickOnTab(new SettingsDestinations$Profile(null));
         return;
      case 1:
         tabs.clickOnTab(SettingsDestinations$Interests.INSTANCE$1);
         return;
      case 2:
         tabs.clickOnTab(SettingsDestinations$Interests.INSTANCE);
         return;
      default:
         tabs.clickOnTab(SettingsDestinations$Devices.INSTANCE);
         return;
      }
   }
}
