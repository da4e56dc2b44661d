/*
 * Shared base for the home, splash, image upload and support activities, chosen by the variant
 * number given to the constructor. It creates one c8.b_2 per activity on first use, with
 * double-checked locking, and c0() and onCreate both reach it through componentManager. onCreate
 * stores the manager's b() holder and fills its field a, and onDestroy clears that field again.
 * The default view-model factory is wrapped through HiltHelper. Branches differ only in the f.o_2
 * argument the constructor registers and the types inject casts to.
 */
package app.navigation3;

import android.os.Bundle;

import androidx.lifecycle.u0_2;

import app.helpers.HiltHelper;

import com.welrotix.saathi.presentation.activities.HomeActivity;
import com.welrotix.saathi.presentation.activities.SplashActivity;
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import app.support2.SupportEntryPoint;

import imageupload.ImageUploadEntryPoint;

public abstract class HiltActivityBase extends BaseNetworkActivity implements e8.b_2 {
   // Selects the activity this base serves: 0 home, 1 splash, 2 image upload, otherwise support.
   public final int variant;
   /**
    * Guards the first creation of componentManager. The field is volatile, so a thread that sees
    * it non-null outside the lock also sees a fully built instance.
    */
   public final Object componentManagerLock;
   public volatile c8.b_2 componentManager;
   /**
    * Set on the first inject call, so later calls do nothing.
    */
   public boolean injected;
   /**
    * Stays null when the application is not an e8.b_2, and onDestroy then skips clearing it.
    */
   public c8.i_2 extrasHolder;

   /**
    * Maps variant to the f.o_2 argument: 1 gives 2, 2 gives 3, 3 gives 4, and any other value,
    * including 0, gives 1.
    */
   public HiltActivityBase(int variant) {
      this.componentManagerLock = new Object();
      this.injected = false;
      this.variant = variant;
      switch (variant) {
         case 1:
            this.addOnContextAvailableListener(new f.o_2(this, 2));
            break;
         case 2:
            this.addOnContextAvailableListener(new f.o_2(this, 3));
            break;
         case 3:
            this.addOnContextAvailableListener(new f.o_2(this, 4));
            break;
         default:
            this.addOnContextAvailableListener(new f.o_2(this, 1));
      }

   }

   /**
    * The three private getters and the default branch of componentManager share one field and
    * lock, so whichever runs first creates the only instance; the second null check inside the
    * lock stops two threads that both saw null from each creating one.
    */
   private final c8.b_2 homeComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   private final c8.b_2 splashComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   private final c8.b_2 imageUploadComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   /**
    * Every branch delegates to the manager's c0(), so the first call also creates the manager.
    */
   @Override
   public final Object c0() {
      switch (this.variant) {
         case 0:
            return this.componentManager().c0();
         case 1:
            return this.componentManager().c0();
         case 2:
            return this.componentManager().c0();
         default:
            return this.componentManager().c0();
      }
   }

   public final c8.b_2 componentManager() {
      switch (this.variant) {
         case 0:
            return this.homeComponentManager();
         case 1:
            return this.splashComponentManager();
         case 2:
            return this.imageUploadComponentManager();
         default:
            if (this.componentManager == null) {
               Object lock = this.componentManagerLock;
               synchronized (lock) {
                  if (this.componentManager == null) {
                     this.componentManager = this.createComponentManager();
                  }
               }
            }
            return this.componentManager;
      }
   }

   @Override
   public final u0_2 getDefaultViewModelProviderFactory() {
      switch (this.variant) {
         case 0:
            return HiltHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
         case 1:
            return HiltHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
         case 2:
            return HiltHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
         default:
            return HiltHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
      }
   }

   /**
    * Not synchronized and not cached: each direct call builds a new c8.b_2, and only the getters
    * store the result.
    */
   public final c8.b_2 createComponentManager() {
      switch (this.variant) {
         case 0:
            return new c8.b_2(this);
         case 1:
            return new c8.b_2(this);
         case 2:
            return new c8.b_2(this);
         default:
            return new c8.b_2(this);
      }
   }

   /**
    * Each branch casts c0()'s result to that variant's entry point type and this to that variant's
    * activity type, so a variant that does not match the subclass throws ClassCastException on the
    * first call.
    */
   public final void inject() {
      switch (this.variant) {
         case 0:
            if (!this.injected) {
               this.injected = true;
               HomeEntryPoint homeEntryPoint = (HomeEntryPoint)this.c0();
               HomeActivity homeActivity = (HomeActivity)this;
               homeEntryPoint.getClass();
            }
            break;
         case 1:
            if (!this.injected) {
               this.injected = true;
               IntentChooserBinding splashEntryPoint = (IntentChooserBinding)this.c0();
               SplashActivity splashActivity = (SplashActivity)this;
               splashEntryPoint.getClass();
            }
            break;
         case 2:
            if (!this.injected) {
               this.injected = true;
               ImageUploadEntryPoint imageUploadEntryPoint = (ImageUploadEntryPoint)this.c0();
               ImageUploadActivity imageUploadActivity = (ImageUploadActivity)this;
               imageUploadEntryPoint.getClass();
            }
            break;
         default:
            if (!this.injected) {
               this.injected = true;
               SupportEntryPoint supportEntryPoint = (SupportEntryPoint)this.c0();
               SupportActivity supportActivity = (SupportActivity)this;
               supportEntryPoint.getClass();
            }
      }

   }

   /**
    * super.onCreate runs first in every branch. Then, only when the application implements e8.b_2,
    * the holder is kept and its field a is filled from getDefaultViewModelCreationExtras only
    * while it is still null, so an existing value is kept.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      switch (this.variant) {
         case 0:
            super.onCreate(savedInstanceState);
            if (this.getApplication() instanceof e8.b_2) {
               c8.i_2 homeHolder = this.componentManager().b();
               this.extrasHolder = homeHolder;
               if (homeHolder.a == null) {
                  homeHolder.a = this.getDefaultViewModelCreationExtras();
               }
            }
            break;
         case 1:
            super.onCreate(savedInstanceState);
            if (this.getApplication() instanceof e8.b_2) {
               c8.i_2 splashHolder = this.componentManager().b();
               this.extrasHolder = splashHolder;
               if (splashHolder.a == null) {
                  splashHolder.a = this.getDefaultViewModelCreationExtras();
               }
            }
            break;
         case 2:
            super.onCreate(savedInstanceState);
            if (this.getApplication() instanceof e8.b_2) {
               c8.i_2 imageUploadHolder = this.componentManager().b();
               this.extrasHolder = imageUploadHolder;
               if (imageUploadHolder.a == null) {
                  imageUploadHolder.a = this.getDefaultViewModelCreationExtras();
               }
            }
            break;
         default:
            super.onCreate(savedInstanceState);
            if (this.getApplication() instanceof e8.b_2) {
               c8.i_2 supportHolder = this.componentManager().b();
               this.extrasHolder = supportHolder;
               if (supportHolder.a == null) {
                  supportHolder.a = this.getDefaultViewModelCreationExtras();
               }
            }
      }

   }

   /**
    * Clears the holder's field a after super.onDestroy; when extrasHolder is null because onCreate
    * never reached that step, nothing is cleared.
    */
   @Override
   public final void onDestroy() {
      switch (this.variant) {
         case 0:
            super.onDestroy();
            c8.i_2 homeHolder = this.extrasHolder;
            if (homeHolder != null) {
               homeHolder.a = null;
            }
            break;
         case 1:
            super.onDestroy();
            c8.i_2 splashHolder = this.extrasHolder;
            if (splashHolder != null) {
               splashHolder.a = null;
            }
            break;
         case 2:
            super.onDestroy();
            c8.i_2 imageUploadHolder = this.extrasHolder;
            if (imageUploadHolder != null) {
               imageUploadHolder.a = null;
            }
            break;
         default:
            super.onDestroy();
            c8.i_2 supportHolder = this.extrasHolder;
            if (supportHolder != null) {
               supportHolder.a = null;
            }
      }

   }
}
