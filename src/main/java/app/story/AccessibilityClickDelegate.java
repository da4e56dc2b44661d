/*
 * Adds an accessibility action with id 16 and the given label to the host view's node info. When
 * that action is performed, it runs the stored slider action and reports it handled; any other id
 * goes to the inherited handling.
 */
package app.story;

import android.os.Bundle;
import android.view.View;

public final class AccessibilityClickDelegate extends n0.b_2 {
   public final z8.a_2 action;
   public final String label;

   public AccessibilityClickDelegate(String label, SliderControlAction action) {
      super();
      this.label = label;
      this.action = action;
   }

   @Override
   public final void d(View host, o0.h_2 info) {
      j4.a_2.n(host, "host");
      a.onInitializeAccessibilityNodeInfo(host, info.a);
      // 16 is the click action
      info.b(new o0.c_2(16, this.label));
   }

   @Override
   public final boolean g(View host, int actionId, Bundle arguments) {
      j4.a_2.n(host, "host");
      if (actionId == 16) {
         this.action.invoke();
         return true;
      } else {
         return super.g(host, actionId, arguments);
      }
   }
}
