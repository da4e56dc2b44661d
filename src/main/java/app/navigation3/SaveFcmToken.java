/*
 * Stores a push token string in shared preferences under FCM_TOKEN; callers use it through the
 * one-argument INSTANCE, and it returns the shared done value.
 */
package app.navigation3;

import android.content.SharedPreferences;

import app.tls.PrefsHolder;

public final class SaveFcmToken extends A8.j_2 implements z8.l_2 {
   public static final SaveFcmToken INSTANCE = new SaveFcmToken(1);

   public SaveFcmToken(int arity) {
      super(arity);
   }

   @Override
   public final Object b(Object value) {
      String token = (String)value;
      // Null or empty tokens are ignored, so any token saved earlier is kept.
      if (token != null && token.length() != 0) {
         SharedPreferences prefs = PrefsHolder.prefs;
         if (prefs == null) {
            j4.a_2.a0("prefs");
            throw null;
         }

         SharedPreferences.Editor editor = prefs.edit();
         j4.a_2.m(editor, "edit(...)");
         editor.putString("FCM_TOKEN", token);
         // commit writes to storage on the calling thread before returning, and its boolean result
         // is not checked.
         editor.commit();
      }

      return m8.v_2.a;
   }
}
