/*
 * Scope that owns twenty SwitchingProviders, one per view model, all sharing the same
 * SingletonComponent and this component. Each field is bound to one index, and that index picks
 * the view model class in SwitchingProvider.get, so the field name, index and view model must stay
 * in step.
 */
package app.di2;

import app.viewmodel.factory.ViewModelComponentEntryPoint;
import generated.GeneratedComponent;

public final class ViewModelComponent implements ViewModelComponentEntryPoint, GeneratedComponent {
    public final SingletonComponent singletonComponent;
    public final SwitchingProvider accountDetailsProvider;
    public final SwitchingProvider syraTorProvider;
    public final SwitchingProvider cameraProvider;
    public final SwitchingProvider genericProvider;
    public final SwitchingProvider homeProvider;
    public final SwitchingProvider jobProvider;
    public final SwitchingProvider kycProvider;
    public final SwitchingProvider languageProvider;
    public final SwitchingProvider leaderboardProvider;
    public final SwitchingProvider moreProvider;
    public final SwitchingProvider notificationProvider;
    public final SwitchingProvider referralProvider;
    public final SwitchingProvider telvoRioProvider;
    public final SwitchingProvider shareProvider;
    public final SwitchingProvider signInProvider;
    public final SwitchingProvider splashProvider;
    public final SwitchingProvider supportProvider;
    public final SwitchingProvider tierProvider;
    public final SwitchingProvider transactionProvider;
    public final SwitchingProvider withdrawalProvider;

    public ViewModelComponent(SingletonComponent singletonComponent,
            ActivityComponent activityComponent) {
        // This is assigned before this component is handed to the providers below. Each provider's
        // get reads it back as viewModelComponent.singletonComponent, so it must be set before any
        // get runs.
        this.singletonComponent = singletonComponent;
        // The providers receive this from inside the constructor only to store it;
        // SwitchingProvider's constructor reads nothing from it, so the partly built component is
        // not used until a get call.
        accountDetailsProvider = new SwitchingProvider(singletonComponent, this, 0);
        syraTorProvider = new SwitchingProvider(singletonComponent, this, 1);
        cameraProvider = new SwitchingProvider(singletonComponent, this, 2);
        genericProvider = new SwitchingProvider(singletonComponent, this, 3);
        homeProvider = new SwitchingProvider(singletonComponent, this, 4);
        jobProvider = new SwitchingProvider(singletonComponent, this, 5);
        kycProvider = new SwitchingProvider(singletonComponent, this, 6);
        languageProvider = new SwitchingProvider(singletonComponent, this, 7);
        leaderboardProvider = new SwitchingProvider(singletonComponent, this, 8);
        moreProvider = new SwitchingProvider(singletonComponent, this, 9);
        notificationProvider = new SwitchingProvider(singletonComponent, this, 10);
        // Index 11 builds ReferralViewModel, one of the two view models that also take a
        // NetworkHelper; cameraProvider at index 2 is the other.
        referralProvider = new SwitchingProvider(singletonComponent, this, 11);
        telvoRioProvider = new SwitchingProvider(singletonComponent, this, 12);
        shareProvider = new SwitchingProvider(singletonComponent, this, 13);
        signInProvider = new SwitchingProvider(singletonComponent, this, 14);
        splashProvider = new SwitchingProvider(singletonComponent, this, 15);
        supportProvider = new SwitchingProvider(singletonComponent, this, 16);
        tierProvider = new SwitchingProvider(singletonComponent, this, 17);
        transactionProvider = new SwitchingProvider(singletonComponent, this, 18);
        // Index 19 is the last one with a case; a provider given 20 would throw AssertionError on
        // its first get.
        withdrawalProvider = new SwitchingProvider(singletonComponent, this, 19);
    }
}
