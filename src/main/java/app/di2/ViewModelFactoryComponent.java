/*
 * Builds the view model factory holder for one activity. createViewModelFactory gathers the class
 * names of twenty view models, packs the singleton and activity components into a
 * ComponentBuilder, and returns both in a new CallbackHolder. The SingletonComponent and
 * ActivityComponent are also kept in public fields, which FragmentComponent reaches through its
 * own reference to this class.
 */
package app.di2;

import app.navigation3.HomeEntryPoint;
import app.navigation3.IntentChooserBinding;
import app.shared.CallbackHolder;
import app.support2.SupportEntryPoint;
import app.viewmodel.factory.ViewModelFactoryEntryPoint;
import builders.ComponentBuilder;
import collect.ReferralListEntryPoint;
import components.ViewModelFactoryProvider;
import generated.GeneratedComponent;
import imageupload.ImageUploadEntryPoint;

public final class ViewModelFactoryComponent implements HomeEntryPoint, IntentChooserBinding, ImageUploadEntryPoint,
        SupportEntryPoint, ViewModelFactoryEntryPoint, ViewModelFactoryProvider, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelFactoryComponent self = this;

    public ViewModelFactoryComponent(SingletonComponent singletonComponent,
            ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Each call builds a new key collection, a new ComponentBuilder and a new CallbackHolder;
     * nothing is cached between calls.
     */
    public final CallbackHolder createViewModelFactory() {
        // Class names of the view models this factory can create
        ReferralListEntryPoint viewModelKeys = ReferralListEntryPoint.of(
                "com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel",
                "com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel",
                "com.welrotix.saathi.presentation.features.image_upload.viewmodels.CameraViewModel",
                "com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel",
                "com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel",
                "com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel",
                new String[]{"com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel",
                        "com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel",
                        "com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel",
                        "com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel",
                        "com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel",
                        "com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel",
                        "com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel",
                        "com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel",
                        "com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel",
                        "com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel",
                        "com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel",
                        "com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel",
                        "com.welrotix.saathi.presentation.features.transactions.viewmodels.TransactionViewModel",
                        "com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel"});
        // Both component fields are assigned before the builder is handed to CallbackHolder, so it
        // carries the same singleton and activity components this component holds.
        ComponentBuilder componentBuilder = new ComponentBuilder();
        componentBuilder.singletonComponent = singletonComponent;
        componentBuilder.activityComponent = activityComponent;
        return new CallbackHolder(viewModelKeys, componentBuilder, 23);
    }
}
