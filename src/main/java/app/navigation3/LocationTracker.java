/*
 * Builds a location event tagged with reference type app_launch from a Location and hands it to
 * the analytics client from getMixpanel(), then returns the shared done value; callers use it
 * through the two-argument INSTANCE.
 */
package app.navigation3;

import android.location.Location;

import com.welrotix.saathi.WelrotixSaathiApplication;

import java.util.HashMap;

import org.json.JSONObject;

import app.location.LocationStatus;

import app.util3.SharedUtils;

public final class LocationTracker extends A8.j_2 implements z8.p_2 {
   public static final LocationTracker INSTANCE = new LocationTracker(2);

   public LocationTracker(int arity) {
      super(arity);
   }

   @Override
   public final Object h(Object first, Object second) {
      // A null location still produces the event, with null latitude and longitude, and
      // reference_id is always null. The second argument goes to j4.a_2.n as a LocationStatus but
      // is not read otherwise.
      Location location = (Location)first;
      j4.a_2.n((LocationStatus)second, "<anonymous parameter 1>");
      m8.g_2[] properties = new m8.g_2[4];
      Double coordinate;
      if (location != null) {
         coordinate = location.getLatitude();
      } else {
         coordinate = null;
      }

      properties[0] = new m8.g_2("latitude", coordinate);
      if (location != null) {
         coordinate = location.getLongitude();
      } else {
         coordinate = null;
      }

      properties[1] = new m8.g_2("longitude", coordinate);
      properties[2] = new m8.g_2("reference_type", "app_launch");
      properties[3] = new m8.g_2("reference_id", null);
      HashMap map = n8.x_2.x(properties);
      WelrotixSaathiApplication instance = WelrotixSaathiApplication.instance;
      e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
      // The event is passed to o only when k() returns false. A NullPointerException there is
      // caught and reported through x.d_2.I, so that exception does not reach the caller.
      if (!mixpanel.k()) {
         try {
            mixpanel.o("saathi_track_location", new JSONObject(map));
         } catch (NullPointerException e) {
            x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
         }
      }

      return m8.v_2.a;
   }
}
