/*
 * Click listener for a navigation menu item: it records a navigation-bar CTA event named after the
 * item and then lets the menu go on handling the click. Variant 0 and every other value run
 * identical steps.
 */
package app.navigation3;

import android.view.MenuItem;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.others.NavMenuItem;
import com.welrotix.saathi.presentation.activities.HomeActivity;

import app.util3.SharedUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class NavMenuClickListener implements MenuItem.OnMenuItemClickListener {
   public final NavMenuItem navMenuItem;
   public final int variant;

   public NavMenuClickListener(NavMenuItem navMenuItem, int variant) {
      this.variant = variant;
      this.navMenuItem = navMenuItem;
   }

   /** The listener of a bottom-bar item that the home screen adds when it builds the bar. */
   public NavMenuClickListener(NavMenuItem navMenuItem) {
      this(navMenuItem, 1);
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      switch (this.variant) {
         case 0: {
            NavMenuItem menuItem = this.navMenuItem;
            int defaultIndex = HomeActivity.DEFAULT_INDEX;
            j4.a_2.n(menuItem, "$navMenuItem");
            j4.a_2.n(item, "it");
            m8.g_2[] properties = new m8.g_2[2];
            NavItemName id = menuItem.getId();
            String ctaName = null;
            if (id != null) {
               ctaName = id.getMixpanelName();
            }

            properties[0] = new m8.g_2("CTA", ctaName);
            NavItemName screenId = menuItem.getId();
            String screenName = null;
            if (screenId != null) {
               screenName = screenId.getMixpanelName();
            }

            properties[1] = new m8.g_2("screen_name", screenName);
            HashMap map = n8.x_2.x(properties);
            WelrotixSaathiApplication instance = WelrotixSaathiApplication.instance;
            e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
            // The event is passed to o only when k() returns false; a NullPointerException there
            // is caught and reported through x.d_2.I.
            if (!mixpanel.k()) {
               try {
                  mixpanel.o("saathi_app_navigation_bar_CTA", new JSONObject(map));
               } catch (NullPointerException e) {
                  x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
               }
            }
            break;
         }
         default: {
            NavMenuItem menuItem = this.navMenuItem;
            int defaultIndex = HomeActivity.DEFAULT_INDEX;
            j4.a_2.n(menuItem, "$navMenuItem");
            j4.a_2.n(item, "it");
            m8.g_2[] properties = new m8.g_2[2];
            NavItemName id = menuItem.getId();
            String ctaName = null;
            if (id != null) {
               ctaName = id.getMixpanelName();
            }

            properties[0] = new m8.g_2("CTA", ctaName);
            NavItemName screenId = menuItem.getId();
            String screenName = null;
            if (screenId != null) {
               screenName = screenId.getMixpanelName();
            }

            properties[1] = new m8.g_2("screen_name", screenName);
            HashMap map = n8.x_2.x(properties);
            WelrotixSaathiApplication instance = WelrotixSaathiApplication.instance;
            e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
            if (!mixpanel.k()) {
               try {
                  mixpanel.o("saathi_app_navigation_bar_CTA", new JSONObject(map));
               } catch (NullPointerException e) {
                  x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
               }
            }
         }
      }

      // Returning false leaves the click unconsumed, so the menu's normal handling still runs
      // after the event is recorded.
      return false;
   }
}
