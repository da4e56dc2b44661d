/*
 * Keeps a set of closeables and lets closeAll run only on the main thread, whose Thread is cached
 * in Q3.a_2.a on first use.
 */
package app.viewmodel.factory;

import android.os.Looper;

import androidx.lifecycle.t0_2;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
   public final HashSet closeables = new HashSet();

   public final void closeAll() {
      if (Q3.a_2.a == null) {
         Q3.a_2.a = Looper.getMainLooper().getThread();
      }

      // Any other thread gets IllegalStateException; with an empty set, closeAll on the main
      // thread does nothing more.
      if (Thread.currentThread() != Q3.a_2.a) {
         throw new IllegalStateException("Must be called on the Main thread.");
      } else {
         Iterator iterator = this.closeables.iterator();
         if (iterator.hasNext()) {
            t0_2.t(iterator.next());
            throw null;
         }
      }
   }
}
