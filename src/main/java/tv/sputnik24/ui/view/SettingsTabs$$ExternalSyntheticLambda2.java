/*
 * Handles remote and keyboard keys on one settings tab and reports back presses to the tab
 * listener together with that tab's destination. The return value tells the view whether the key
 * was consumed; returning false lets the event reach the default handling. Key-ups of back and the
 * D-pad are consumed. Key-downs are consumed only for left on the profile tab. Ids follow the same
 * numbering as the focus listener.
 */
package tv.sputnik24.ui.view;

import android.view.KeyEvent;
import android.view.View;

import tv.sputnik24.ui.fragment.interfaces.ISettingsTabListener;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Devices;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Interests;
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations$Profile;

public final class SettingsTabs$$ExternalSyntheticLambda2 implements View.OnKeyListener {
   public final int lambdaId;
   public final SettingsTabs tabs;

   public SettingsTabs$$ExternalSyntheticLambda2(SettingsTabs tabs, int lambdaId) {
      this.lambdaId = lambdaId;
      this.tabs = tabs;
   }

   // Back and D-pad keys are consumed on key up, back is reported to the listener;
   // on the profile tab a D-pad left press is reported as back as well.
   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      SettingsTabs tabs = this.tabs;
      ISettingsTabListener tabListener;
      // Id 0 is profile, 1 is devices, 2 is subscriptions and any other id is interests. Only case
      // 0 acts on key-down events.
      switch(this.lambdaId) {
      case 0:
         // On key-up, back is reported, D-pad keys fall through to return true without a report,
         // and every other key returns false unconsumed.
         if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
               switch(keyCode) {
               case KeyEvent.KEYCODE_DPAD_UP:
               case KeyEvent.KEYCODE_DPAD_DOWN:
               case KeyEvent.KEYCODE_DPAD_LEFT:
               case KeyEvent.KEYCODE_DPAD_RIGHT:
                  break;
               default:
                  return false;
               }
            } else {
               tabListener = tabs.tabListener;
               if (tabListener != null) {
                  tabListener.tabBackPressed(new SettingsDestinations$Profile(null));
               }
            }
         } else {
            // Any action other than up or down returns false here, as does a down of any key
            // except left. Example: pressing left on the profile tab fires tabBackPressed on the
            // down, and the later up is then consumed silently as a D-pad key.
            if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_LEFT) {
               return false;
            }

            tabListener = tabs.tabListener;
            if (tabListener != null) {
               tabListener.tabBackPressed(new SettingsDestinations$Profile(null));
            }
         }
         return true;
      case 1:
         // Unlike case 0, every key-down returns false, so left on these tabs is never reported as
         // back.
         if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
               switch(keyCode) {
               case KeyEvent.KEYCODE_DPAD_UP:
               case KeyEvent.KEYCODE_DPAD_DOWN:
               case KeyEvent.KEYCODE_DPAD_LEFT:
               case KeyEvent.KEYCODE_DPAD_RIGHT:
                  break;
               default:
                  return false;
               }
            } else {
               tabListener = tabs.tabListener;
               if (tabListener != null) {
                  tabListener.tabBackPressed(SettingsDestinations$Devices.INSTANCE);
               }
            }
            return true;
         }
         // Events that are not key-ups, including all key-downs, are left unconsumed.
         return false;
      case 2:
         if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
               switch(keyCode) {
               case KeyEvent.KEYCODE_DPAD_UP:
               case KeyEvent.KEYCODE_DPAD_DOWN:
               case KeyEvent.KEYCODE_DPAD_LEFT:
               case KeyEvent.KEYCODE_DPAD_RIGHT:
                  break;
               default:
                  return false;
               }
            } else {
               tabListener = tabs.tabListener;
               if (tabListener != null) {
                  tabListener.tabBackPressed(SettingsDestinations$Interests.INSTANCE$1);
               }
            }
            return true;
         }
         return false;
      default:
         if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
               switch(keyCode) {
               case KeyEvent.KEYCODE_DPAD_UP:
               case KeyEvent.KEYCODE_DPAD_DOWN:
               case KeyEvent.KEYCODE_DPAD_LEFT:
               case KeyEvent.KEYCODE_DPAD_RIGHT:
                  break;
               default:
                  return false;
               }
            } else {
               tabListener = tabs.tabListener;
               if (tabListener != null) {
                  tabListener.tabBackPressed(SettingsDestinations$Interests.INSTANCE);
               }
            }
            return true;
         }
         return false;
      }
   }
}
