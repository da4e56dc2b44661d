/*
 * For kind 0, c gives a component builder the SavedStateHandle from the extras and a fresh
 * CloseableRegistry, builds a ViewModelComponent, and picks the view model by class name. It comes
 * either from a fixed provider map or from an assisted factory with a callback taken from the
 * extras, and the registry is then tied to the view model's clearing. For any other kind, c builds
 * a new ActivityComponent on the singleton component found from a Context and returns it with the
 * extras in a c8.d_2. Only c builds anything; a throws for every kind.
 */
package app.viewmodel.factory;

import K0.c_2;

import Q3.F_2;

import android.content.Context;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;

import app.viewmodel.factory.e_2;

import builders.ComponentBuilder;

import c8.i_2;

import app.di2.ActivityComponent;
import app.di2.SingletonComponent;
import app.di2.ViewModelComponent;

import java.io.Closeable;

import z4.P_2;
import z4.n0_2;

import z8.l_2;

/**
 * Kind 0 creates the annotated view models from a new view model component;
 * any other kind creates the view model that holds the retained component.
 */
public final class ComponentViewModelFactory implements u0_2 {
   public final int factoryKind;
   public final Object componentArg;
   /**
    * Cast by kind: to a8.a_2 and then ComponentBuilder for kind 0, to Context for any other kind;
    * a value of the wrong type fails with ClassCastException inside c.
    */
   public final Object factoryArg;

   public ComponentViewModelFactory(int factoryKind, Object componentArg, Object factoryArg) {
      this.factoryKind = factoryKind;
      this.componentArg = componentArg;
      this.factoryArg = factoryArg;
   }

   @Override
   public final q0_2 a(Class modelClass) {
      // Both branches throw the same UnsupportedOperationException, so view models can only be
      // made through c with extras.
      switch (this.factoryKind) {
         case 0:
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
         default:
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
      }
   }

   @Override
   public final q0_2 b(F8.b_2 modelClass, K0.f_2 extras) {
      return t0_2.a(this, modelClass, extras);
   }

   @Override
   public final q0_2 c(Class modelClass, c_2 extras) {
      switch (this.factoryKind) {
         case 0: {
            // A new registry per call, handed to the builder as viewModelLifecycle and later tied
            // to this one view model.
            CloseableRegistry registry = new CloseableRegistry();
            a8.a_2 builder = (a8.a_2)this.factoryArg;
            i0_2 savedStateHandle = l0_2.c(extras);
            ComponentBuilder componentBuilder = (ComponentBuilder)builder;
            componentBuilder.getClass();
            componentBuilder.savedStateHandle = savedStateHandle;
            componentBuilder.viewModelLifecycle = registry;
            Class<e_2> entryPointClass = e_2.class;
            // A new component is built on every call from the builder's singleton and activity
            // components, so view models made by separate calls do not share it.
            ViewModelComponent component = new ViewModelComponent(componentBuilder.singletonComponent, componentBuilder.activityComponent);
            ViewModelComponent entryPoint = (ViewModelComponent)(e_2)F_2.I(entryPointClass, component);
            entryPoint.getClass();
            // The map is sized for 20 entries and exactly 20 class names follow; a key must equal
            // Class.getName() of the requested class for the lookup below to find it.
            F_2.q(20, "expectedSize");
            P_2 providers = new P_2(20);
            providers.b("com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel", entryPoint.accountDetailsProvider);
            providers.b("com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel", entryPoint.syraTorProvider);
            providers.b("com.welrotix.saathi.presentation.features.image_upload.viewmodels.CameraViewModel", entryPoint.cameraProvider);
            providers.b("com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel", entryPoint.genericProvider);
            providers.b("com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel", entryPoint.homeProvider);
            providers.b("com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel", entryPoint.jobProvider);
            providers.b("com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel", entryPoint.kycProvider);
            providers.b("com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel", entryPoint.languageProvider);
            providers.b("com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel", entryPoint.leaderboardProvider);
            providers.b("com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel", entryPoint.moreProvider);
            providers.b("com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel", entryPoint.notificationProvider);
            providers.b("com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel", entryPoint.referralProvider);
            providers.b("com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel", entryPoint.telvoRioProvider);
            providers.b("com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel", entryPoint.shareProvider);
            providers.b("com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel", entryPoint.signInProvider);
            providers.b("com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel", entryPoint.splashProvider);
            providers.b("com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel", entryPoint.supportProvider);
            providers.b("com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel", entryPoint.tierProvider);
            providers.b("com.welrotix.saathi.presentation.features.transactions.viewmodels.TransactionViewModel", entryPoint.transactionProvider);
            providers.b("com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel", entryPoint.withdrawalProvider);
            // A class not among the keys gives null here, which is an error below unless an
            // assisted factory exists for that name.
            l8.a_2 viewModelProvider = (l8.a_2)providers.a().get(modelClass.getName());
            // The callback is optional in the extras and is null when absent.
            l_2 modelCallback = (l_2)extras.a(DelegatingViewModelFactory.sharedLock);
            ((e_2)F_2.I(e_2.class, component)).getClass();
            Object assistedFactory = n0_2.g.get(modelClass.getName());
            q0_2 hiltViewModel;
            // Exactly one source must apply. For example, a class with a provider, no assisted
            // factory and no callback is made by viewModelProvider.get(). The same class with a
            // callback in the extras throws IllegalStateException, and a class with both a
            // provider and an assisted factory throws AssertionError.
            if (assistedFactory == null) {
               if (modelCallback != null) {
                  throw new IllegalStateException("Found creation callback but class " + modelClass.getName()
                        + " does not have an assisted factory specified in @HiltViewModel.");
               }

               if (viewModelProvider == null) {
                  throw new IllegalStateException("Expected the @HiltViewModel-annotated class "
                        + modelClass.getName()
                        + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
               }

               hiltViewModel = (q0_2)viewModelProvider.get();
            } else {
               if (viewModelProvider != null) {
                  throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName()
                        + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
               }

               if (modelCallback == null) {
                  throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName()
                        + " using @AssistedInject but no creation callback was provided in CreationExtras.");
               }

               // The view model is whatever modelCallback.b returns when given the assisted
               // factory.
               hiltViewModel = (q0_2)modelCallback.b(assistedFactory);
            }

            // Close the registry together with the view model, or at once if it is already cleared.
            Closeable closeable = registry::closeAll;
            hiltViewModel.getClass();
            L0.b_2 impl = hiltViewModel.a;
            // If the view model's a is null the closeable is not registered, so this path never
            // closes the registry.
            if (impl != null) {
               if (impl.d) {
                  L0.b_2.a(closeable);
               } else {
                  synchronized (impl.a) {
                     impl.c.add(closeable);
                  }
               }
            }

            return hiltViewModel;
         }
         default: {
            // The holder keeps the extras of this request and is returned together with the new
            // component inside c8.d_2.
            i_2 holder = new i_2();
            holder.a = extras;
            // The singleton component is found from the Context in factoryArg, and each call
            // builds a fresh ActivityComponent on top of it.
            SingletonComponent singletonComponent = ((SingletonComponent)(c8.c_2)i9.d_2.e((Context)this.factoryArg, c8.c_2.class)).self;
            ActivityComponent retainedComponent = new ActivityComponent(singletonComponent);
            return new c8.d_2(retainedComponent, holder);
         }
      }
   }
}
