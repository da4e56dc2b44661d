/*
 * Component object for one fragment that stores only its parent ViewModelFactoryComponent and
 * takes on a long list of entry-point interfaces, so the one instance can be cast to any of them.
 * Through the parent's public fields it also reaches the ActivityComponent and SingletonComponent.
 */
package app.di2;

import advance.salary.ui.SyraTorEntryPoint;
import advance.salary.ui.SyraTorUiEntryPoint;
import advance.salary.ui.ChooserEntryPoint;
import app.home2.AvlNode;
import app.home2.HomeDataEntryPoint;
import app.jobs.views.JobImagesFragmentComponent;
import app.jobs.views.JobsEntryPoint;
import app.jobs.views.JobsFragmentComponent;
import app.kyc.handlers.EntryView;
import app.languages.HomeFragment2;
import app.leaderboard.ui.DiffCallback;
import app.leaderboard.ui.IntentChooserBinding;
import app.leaderboard.ui.LeaderboardEntryPoint;
import app.leaderboard.ui.LeaderboardUiEntryPoint;
import app.more.MoreEntryPoint;
import app.notifications.ui.NotificationEntryPoint;
import app.notifications.ui.NotificationsFragmentEntryPoint;
import app.referral.ui.ReferralDetailsEntryPoint;
import app.referral.ui.ReferralEntryPoint;
import app.referral.ui.ReferralStatusEntryPoint;
import app.referral.ui.ReferralTrackingEntryPoint;
import app.share.ShareEntryPoint;
import app.signin.accountdetails.AccountDetailsBinder;
import app.signin.accountdetails.AccountDetailsEntryPoint;
import app.signin.accountdetails.AccountDetailsNavigator;
import app.signin.accountdetails.AccountDetailsViewEntryPoint;
import app.signin.accountdetails.BuilderParent;
import app.signin.accountdetails.MarkerType;
import app.viewmodel.factory.ViewModelFactoryHolder;
import app.withdrawal.ui.HomeEntryPoint;
import app.withdrawal.ui.WithdrawalDetailsEntryPoint;
import app.withdrawal.ui.WithdrawalEntryPoint;
import generated.GeneratedComponent;
import referral.ui.FragmentLeaderboardBinding;
import referral.ui.LeaderboardHeaderBinding;
import referral.ui.ReferralConfirmationEntryPoint;
import referral.ui.ReferralFragmentEntryPoint;
import referral.ui.ReferralListEntryPoint;
import referral.ui.ReferralNudgeEntryPoint;
import referral.ui.ReferralTransactionEntryPoint;
import referral.ui.ReferralUiEntryPoint;
import referral.ui.ReportIssueEntryPoint;
import referral.ui.SettlementBottomSheetEntryPoint;

/**
 * The class declares no methods, so by Java's rules no listed interface can leave an abstract
 * method to implement; one that gains an abstract method stops this class compiling.
 * ChooserEntryPoint, DiffCallback and JobsFragmentComponent each appear from more than one
 * package, so the extra ones are written fully qualified; importing a second type with a clashing
 * simple name is a compile error.
 */
public final class FragmentComponent implements ChooserEntryPoint, SyraTorUiEntryPoint,
        SyraTorEntryPoint, AvlNode, HomeDataEntryPoint, JobsEntryPoint, JobImagesFragmentComponent,
        JobsFragmentComponent, EntryView, HomeFragment2, DiffCallback, LeaderboardEntryPoint, IntentChooserBinding,
        LeaderboardUiEntryPoint, MoreEntryPoint, NotificationEntryPoint, NotificationsFragmentEntryPoint,
        app.share.ChooserEntryPoint, ShareEntryPoint, FragmentLeaderboardBinding, LeaderboardHeaderBinding,
        ReferralUiEntryPoint, ReferralConfirmationEntryPoint, ReferralFragmentEntryPoint, ReferralListEntryPoint,
        ReferralNudgeEntryPoint, ReferralTransactionEntryPoint, ReportIssueEntryPoint, SettlementBottomSheetEntryPoint,
        telvorio.ChooserEntryPoint, AccountDetailsBinder, AccountDetailsNavigator, BuilderParent,
        AccountDetailsEntryPoint, MarkerType, AccountDetailsViewEntryPoint, splash.callbacks.DiffCallback,
        ReferralEntryPoint, ReferralStatusEntryPoint, ReferralDetailsEntryPoint, ReferralTrackingEntryPoint,
        app.transactions.DiffCallback, WithdrawalEntryPoint, HomeEntryPoint, WithdrawalDetailsEntryPoint,
        app.withdrawal.ui.JobsFragmentComponent, ViewModelFactoryHolder, GeneratedComponent {
    /**
     * Despite its name, this holds the ViewModelFactoryComponent passed to the constructor, set
     * once.
     */
    public final ViewModelFactoryComponent activityComponent;

    /**
     * The argument is not checked, so a null parent is stored as is.
     */
    public FragmentComponent(ViewModelFactoryComponent activityComponent) {
        this.activityComponent = activityComponent;
    }
}
