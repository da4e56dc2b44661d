/*
 * Routes view model creation by class name: names in hiltViewModelNames go to a kind-0
 * ComponentViewModelFactory built around the component builder, and all others go to delegate.
 */
package app.viewmodel.factory;

import K0.c_2;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;

import java.util.Set;

import app.util3.z_2;

public final class DelegatingViewModelFactory implements u0_2 {
   // Extras key under which a view model creation callback is passed.
   public static final z_2 sharedLock = new z_2();
   public final u0_2 delegate;
   public final Set hiltViewModelNames;
   public final ComponentViewModelFactory hiltFactory;

   public DelegatingViewModelFactory(Set hiltViewModelNames, u0_2 delegate, a8.a_2 componentBuilder) {
      this.hiltViewModelNames = hiltViewModelNames;
      this.delegate = delegate;
      // Kind 0 selects the component path; this factory is passed as componentArg and the builder
      // as factoryArg.
      this.hiltFactory = new ComponentViewModelFactory(0, this, componentBuilder);
   }

   @Override
   public final q0_2 a(Class modelClass) {
      String key = modelClass.getName();
      if (this.hiltViewModelNames.contains(key)) {
         // hiltFactory.a throws UnsupportedOperationException, so for these names creation works
         // only through c with extras.
         this.hiltFactory.a(modelClass);
         throw null;
      } else {
         return this.delegate.a(modelClass);
      }
   }

   @Override
   public final q0_2 b(F8.b_2 modelClass, K0.f_2 extras) {
      return t0_2.a(this, modelClass, extras);
   }

   @Override
   public final q0_2 c(Class modelClass, c_2 extras) {
      String key = modelClass.getName();
      // The set must hold names exactly as Class.getName() returns them, or a matching class falls
      // through to delegate.
      if (this.hiltViewModelNames.contains(key)) {
         return this.hiltFactory.c(modelClass, extras);
      } else {
         return this.delegate.c(modelClass, extras);
      }
   }
}
