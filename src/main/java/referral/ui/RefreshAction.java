/*
 * Runs a refresh for one of two fragments, picked by mode: 0 reloads the payout screen and any
 * other value the tier screen. Each branch starts its own data reload and then launches
 * SwipeRefreshCoroutine on the swipeRefresh view of the binding passed in as data. So data must be
 * the binding that matches the fragment: FragmentPayoutBinding for mode 0 and TierBinding
 * otherwise.
 */
package referral.ui;

import android.view.View;

import androidx.lifecycle.l0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.BaseReferralFragment;
import app.refresh.SwipeRefreshCoroutine;
import app.tiers.LoadTiersCoroutine;
import app.ui.binding.AudioDetailBinding;
import app.ui.binding.BankDetailsBinding;
import app.ui.binding.TierBinding;
import databinding.FragmentPayoutBinding;

import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PayoutFragment;
import com.welrotix.saathi.presentation.features.tier.viewmodels.TierViewModel;
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment;
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class RefreshAction implements i1.j_2 {
    /**
     * delegate and data are cast in e() according to mode, so a mismatched pair throws
     * ClassCastException there.
     */
    public RefreshAction(BaseReferralFragment delegate, n1.a_2 data, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
        this.data = data;
    }

    @Override
    public final void e() {
        switch (this.mode) {
            case 0: {
                PayoutFragment payoutFragment = (PayoutFragment) this.delegate;
                FragmentPayoutBinding bankDetailsBinding = (FragmentPayoutBinding) this.data;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                j4.a_2.n(bankDetailsBinding, "$this_apply");

                // The fragment's own binding must already be set. When it is null the method
                // reports through j4.a_2.a0, and then throw null raises a NullPointerException
                // before anything is reloaded.
                FragmentPayoutBinding binding = payoutFragment.binding;
                if (binding == null) {
                    j4.a_2.a0("binding");
                    throw null;
                }
                ((ViewPagerCarouselView) binding.carouselView).refresh();

                ReferralViewModel referralViewModel = payoutFragment.getReferralViewModel();
                Calendar calendar = Calendar.getInstance();
                // Locale.ENGLISH keeps the four-digit year, month and day in ASCII digits whatever
                // the device locale, giving loadReferrals a hyphen-separated year-month-day
                // string.
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
                j4.a_2.m(today, "format(...)");
                referralViewModel.loadReferrals(today);

                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bankDetailsBinding.swipeRefresh;
                j4.a_2.m(swipeRefresh, "swipeRefresh");
                P8.d_2 dispatcher = J8.I_2.a;
                // The refresh coroutine is launched in a scope newly made from O8.o_2.a, not in
                // the fragment's or the view model's scope.
                Q3.F_2.a0(Q3.F_2.a(O8.o_2.a), null, 0,
                        new SwipeRefreshCoroutine(swipeRefresh, null), 3);
                return;
            }
            default: {
                TierFragment fragment = (TierFragment) this.delegate;
                TierBinding tierBinding = (TierBinding) this.data;
                int selection = TierFragment.NO_SELECTION;
                j4.a_2.n(fragment, "this$0");
                j4.a_2.n(tierBinding, "$this_apply");

                // When KYC is not verified, a visible audio details block is set to GONE before
                // reloading, and a block that is not visible is left as it is.
                if (!fragment.isKycVerified()) {
                    TierBinding tierBinding_2 = fragment.binding;
                    if (tierBinding_2 == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }

                    AudioDetailBinding audioDetails = tierBinding_2.audioDetails;

                    if (audioDetails.root.getVisibility() == View.VISIBLE) {
                        TierBinding tierBinding_3 = fragment.binding;
                        if (tierBinding_3 == null) {
                            j4.a_2.a0("binding");
                            throw null;
                        }
                        AudioDetailBinding audioDetails_2 = tierBinding_3.audioDetails;

                        audioDetails_2.root.setVisibility(View.GONE);
                    }
                }

                // The tier reload runs in the view model's scope on J8.I_2.b with its
                // exceptionHandler, separately from the swipe refresh launched after it.
                TierViewModel tierViewModel = (TierViewModel) fragment.tierViewModel.getValue();
                L0.a_2 viewModelScope = l0_2.f(tierViewModel);
                P8.c_2 dispatcher = J8.I_2.b;
                Q3.F_2.a0(viewModelScope, Q3.F_2.i0(dispatcher, tierViewModel.exceptionHandler), 0,
                        new LoadTiersCoroutine(tierViewModel, null), 2);

                // The swipe view is taken from the binding passed as data, not from
                // fragment.binding.
                SwipeRefreshLayout swipeRefresh = tierBinding.swipeRefresh;
                j4.a_2.m(swipeRefresh, "swipeRefresh");
                Q3.F_2.a0(Q3.F_2.a(O8.o_2.a), null, 0,
                        new SwipeRefreshCoroutine(swipeRefresh, null), 3);
                return;
            }
        }
    }

    /**
     * 0 selects the payout branch and every other value the tier branch.
     */
    public final int mode;
    public final BaseReferralFragment delegate;
    public final n1.a_2 data;
}
