/*
 * Turns a one-argument callback into a Play services task OnSuccessListener that passes the task
 * result straight to callback.b.
 */
package app.navigation3;

import com.google.android.gms.tasks.OnSuccessListener;
import com.welrotix.saathi.presentation.activities.HomeActivity;

public final class ResultForwarder implements OnSuccessListener {
   public final z8.l_2 callback;
   // Which call site created this listener; every branch forwards the result to the callback.
   public final int variant;

   public ResultForwarder(int variant, z8.l_2 callback) {
      this.variant = variant;
      this.callback = callback;
   }

   /**
    * No branch changes the result or catches anything the callback throws, so such errors come out
    * of onSuccess.
    */
   @Override
   public final void onSuccess(Object result) {
      switch (this.variant) {
         case 0:
            z8.l_2 callback = this.callback;
            j4.a_2.n(callback, "$tmp0");
            callback.b(result);
            break;
         case 1:
            callback = this.callback;
            int defaultIndex = HomeActivity.DEFAULT_INDEX;
            j4.a_2.n(callback, "$tmp0");
            callback.b(result);
            break;
         default:
            callback = this.callback;
            j4.a_2.n(callback, "$tmp0");
            callback.b(result);
      }

   }
}
