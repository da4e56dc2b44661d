/*
 * Error listener for the story page that records a story view failure event with the error message
 * and the screen the story was opened from; the variant does not change behaviour.
 */
package app.navigation3;

import app.nav.NavigationHelper;

import app.story.ErrorInfo;

import com.welrotix.saathi.WelrotixSaathiApplication;

import app.util3.SharedUtils;

import java.util.HashMap;

import org.json.JSONObject;

public final class StoryFailTracker extends NavigationHelper {
   public final String sourceScreen;
   public final Boolean flag;
   public final int variant;

   public StoryFailTracker(String sourceScreen, Boolean flag, int variant) {
      this.variant = variant;
      this.sourceScreen = sourceScreen;
      this.flag = flag;
   }

   @Override
   public final void onError(ErrorInfo error) {
      // error.message is read before the switch, so a null error throws NullPointerException
      // before any event is built.
      String message = error.message;
      switch (this.variant) {
         case 0: {
            // The event carries screen_name fixed to story_page, error and source_screen; for
            // example, a message of timeout with sourceScreen home gives those three values.
            HashMap map = n8.x_2.x(new m8.g_2("screen_name", "story_page"), new m8.g_2("error", message), new m8.g_2("source_screen", this.sourceScreen));
            WelrotixSaathiApplication instance = WelrotixSaathiApplication.instance;
            e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
            // The event is passed to o only when k() returns false. A NullPointerException there
            // is reported through x.d_2.I, and the return only ends a method that has nothing left
            // to run.
            if (!mixpanel.k()) {
               try {
                  mixpanel.o("saathi_story_view_fail", new JSONObject(map));
               } catch (NullPointerException e) {
                  x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                  return;
               }
            }
            break;
         }
         default: {
            HashMap map = n8.x_2.x(new m8.g_2("screen_name", "story_page"), new m8.g_2("error", message), new m8.g_2("source_screen", this.sourceScreen));
            WelrotixSaathiApplication instance = WelrotixSaathiApplication.instance;
            e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
            if (!mixpanel.k()) {
               try {
                  mixpanel.o("saathi_story_view_fail", new JSONObject(map));
               } catch (NullPointerException e) {
                  x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                  return;
               }
            }
         }
      }

   }
}
