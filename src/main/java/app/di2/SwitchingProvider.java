/*
 * Builds one view model per get call, picking the class by an index fixed at construction.
 * ViewModelComponent creates twenty of these with indices 0 through 19. Each case fetches a
 * SaathiApi from the singleton repositoryProvider and wraps it in an ApiServiceHolder with a
 * case-specific number. Cases 2 and 11 also pass a NetworkHelper.
 */
package app.di2;

import app.api.SaathiApi;
import app.api2.ApiServiceHolder;
import network.NetworkHelper;
import providers.Provider;
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;
import com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel;
import com.welrotix.saathi.presentation.features.image_upload.viewmodels.CameraViewModel;
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel;
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel;
import com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel;
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel;
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel;
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel;
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel;
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel;
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.AccountDetailsViewModel;
import com.welrotix.saathi.presentation.features.sign_in.viewmodels.SignInViewModel;
import com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel;
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel;
import com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel;
import com.welrotix.saathi.presentation.features.transactions.viewmodels.TransactionViewModel;
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel;

public final class SwitchingProvider implements Provider {
    /**
     * Read only by cases 2 and 11, which take their NetworkHelper from this component's
     * networkProvider.
     */
    public final SingletonComponent singletonComponent;
    /**
     * Source of the SaathiApi in every case: get reaches repositoryProvider through this
     * component's singletonComponent field, not through the field above.
     */
    public final ViewModelComponent viewModelComponent;
    /**
     * Selects the switch branch in get; only the values 0 to 19 have a case.
     */
    public final int providerIndex;

    /**
     * No argument is checked, so a bad index only shows up when get is first called, not at
     * construction.
     */
    public SwitchingProvider(SingletonComponent singletonComponent, ViewModelComponent
            viewModelComponent, int providerIndex) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // Nothing is cached here. Each call builds a new view model and a new ApiServiceHolder and
        // calls repositoryProvider.get again, so whether calls share one SaathiApi depends on what
        // that wrapped provider returns.
        return switch (providerIndex) {
            // The cast to SaathiApi is checked only at run time; if repositoryProvider returns
            // another type, get throws ClassCastException.
            case 0 -> new AccountDetailsViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 0));
            case 1 -> new SyraTorViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 1));
            // The number passed to ApiServiceHolder is not always the case index: case 2 passes 4,
            // case 3 passes 2 and case 4 passes 3. Keep each number with its view model when
            // editing.
            case 2 -> new CameraViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 4), (NetworkHelper) singletonComponent.networkProvider.get());
            case 3 -> new GenericViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 2));
            case 4 -> new HomeViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 3));
            case 5 -> new JobViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 5));
            case 6 -> new KycViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 6));
            case 7 -> new LanguageViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 7));
            case 8 -> new LeaderboardViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 8));
            case 9 -> new MoreViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 9));
            case 10 -> new NotificationViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 10));
            // As in case 2, this view model also takes a NetworkHelper, cast from
            // singletonComponent.networkProvider.get().
            case 11 -> new ReferralViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 11), (NetworkHelper) singletonComponent.networkProvider.get());
            case 12 -> new TelvoRioViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 12));
            case 13 -> new ShareViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 13));
            case 14 -> new SignInViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 14));
            case 15 -> new SplashViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 15));
            case 16 -> new SupportViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 16));
            case 17 -> new TierViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 17));
            case 18 -> new TransactionViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 18));
            case 19 -> new WithdrawalViewModel(new ApiServiceHolder((SaathiApi) viewModelComponent.singletonComponent.repositoryProvider.get(), 19));
            // Any index outside 0 to 19 lands here and throws an AssertionError carrying that
            // index; for example, an index of 20 throws AssertionError(20).
            default -> throw new AssertionError(providerIndex);
        };
    }
}
