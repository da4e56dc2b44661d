package app.viewmodel.factory;

/**
 * The fragment component is Hilt's FragmentComponent and every screen's injector.
 */
public interface ViewModelFactoryHolder extends dagger.hilt.android.components.FragmentComponent,
        app.home2.HomeFragment_GeneratedInjector, app.home2.NudgeFragment_GeneratedInjector,
        app.jobs.views.JobDetailsFragmentComponent, app.languages.LanguageBottomSheetFragmentInjector,
        app.leaderboard.ui.AboutLeaderboardFragmentComponent, app.leaderboard.ui.LeaderboardFragmentComponent,
        app.leaderboard.ui.LeaderboardPrizesFragmentComponent, app.leaderboard.ui.PrizeDetailsFragmentComponent,
        app.more.MoreFragmentEntryPoint, app.notifications.ui.NotificationViewFragmentEntryPoint,
        app.referral.ui.StatsFragmentInjector, app.referral.ui.TierChangeFragmentInjector,
        app.referral.ui.TierFragmentInjector, app.referral.ui.TierReferralRateCardFragmentInjector,
        app.signin.accountdetails.AccountDetailsStepOneFragmentComponent,
        app.signin.accountdetails.AccountDetailsStepThreeFragmentComponent,
        app.signin.accountdetails.SignInFragmentComponent,
        app.withdrawal.ui.ConfirmationFragmentComponent, app.withdrawal.ui.OtpFragmentComponent {
}
