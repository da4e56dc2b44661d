/*
 * Gives a fragment base a c8.g_2 built on first use and a c8.j_2 wrapper around the host context,
 * which getContext returns. Both onAttach overloads build the wrapper first. Then, once per
 * instance (guarded by injected), they cast the object from c0 to MarkerType and this to
 * SignInOtpFragment, so a wrong component or subclass fails at attach time.
 */
package app.signin.accountdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.u0_2;

import app.common.BaseViewFragment;

import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInOtpFragment;

public abstract class SignInOtpFragmentBase extends BaseViewFragment implements e8.b_2 {
   public volatile c8.g_2 componentManager;
   public final Object componentManagerLock = new Object();
   public c8.j_2 componentContext;
   public boolean disableContextFix;
   public boolean injected = false;

   @Override
   public final Object c0() {
      // The volatile field lets later callers skip the lock once the manager exists; the second
      // check inside the lock stops two racing threads from each building a manager.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new c8.g_2(this);
            }
         }
      }

      return this.componentManager.c0();
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no host context and disableContextFix is false; otherwise
      // it returns the wrapper, building it first if it does not exist yet.
      if (super.getContext() == null && !this.disableContextFix) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new c8.j_2(context, this);
         // Set only when the wrapper is first built, so disableContextFix keeps the value taken
         // from the first host context.
         this.disableContextFix = j4.a_2.K(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the casts still check the component and the fragment type.
         MarkerType injector = (MarkerType)this.c0();
         SignInOtpFragment fragment = (SignInOtpFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      c8.j_2 componentContext = this.componentContext;
      // componentContext is read before initComponentContext runs, so the test compares against
      // the wrapper from an earlier attach; on the first attach it is null and the condition
      // holds.
      B1.f_2.N(componentContext == null || c8.g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected; the casts still check the component and the fragment type.
         MarkerType injector = (MarkerType)this.c0();
         SignInOtpFragment fragment = (SignInOtpFragment)this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new c8.j_2(inflater, this));
   }

   @Override
   public final u0_2 getDefaultViewModelProviderFactory() {
      return B.g_2.m0(this, super.getDefaultViewModelProviderFactory());
   }
}
