/*
 * Reacts to a filter chip being checked or unchecked on one of two referral screens, chosen by
 * kind: 0 handles the payout screen and any other value the transaction history screen. Checking a
 * chip recolours it, finds the filter entry whose value matches the chip's text, records a
 * saathi_filter_select analytics event and starts a coroutine that applies the filter. Unchecking
 * only restores the chip's other colours. The fragment's filter list is read at the moment of the
 * check, so it must already hold an entry matching every chip this listener is attached to.
 */
package referral.ui;

import J8.i0_2;

import app.home.BaseReferralFragment;
import app.referrals.ApplyFilterCoroutine;
import app.util3.SharedUtils;
import app.ui.binding.ChipBinding;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.lifecycle.l0_2;

import com.google.android.material.chip.Chip;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.referral.TransactionFilters;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PayoutFragment;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONObject;

/**
 * One instance is bound to one chip and its owning fragment, and chipBinding, fragment and kind
 * are fixed at construction.
 */
public final class FilterChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipBinding chipBinding;
    public final BaseReferralFragment fragment;

    /**
     * kind must agree with the concrete fragment passed in: kind 0 needs a PayoutFragment and
     * anything else a ReferralTransactionFragment, otherwise the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public FilterChipCheckListener(ChipBinding chipBinding, BaseReferralFragment baseReferralFragment, int kind) {
        this.kind = kind;
        this.chipBinding = chipBinding;
        this.fragment = baseReferralFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                PayoutFragment payoutFragment = (PayoutFragment) this.fragment;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(this.chipBinding, "$chipBinding");
                j4.a_2.n(payoutFragment, "this$0");
                Object chipView = this.chipBinding.chip;
                if (isChecked) {
                    // The checked state uses one pair of colour resources for text and background,
                    // and the unchecked branch below swaps in a different pair, so these two
                    // branches define the chip's two looks.
                    Chip chip = (Chip) chipView;
                    chip.setTextColor(c0.i_2.getColor(payoutFragment.requireContext(), 2131100758));
                    chip.setChipBackgroundColor(ColorStateList.valueOf(c0.i_2.getColor(payoutFragment.requireContext(), 2131099689)));
                    // First-match search: the loop leaves through break on the first filter whose
                    // value matches the chip label under H8.j_2.r0. Running off the end without a
                    // match throws NoSuchElementException, so a chip label absent from
                    // pendingItems makes the check throw after the chip is already recoloured.
                    Iterator<TransactionFilters> iterator = payoutFragment.pendingItems.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        } else {
                            TransactionFilters filter = iterator.next();
                            if (H8.j_2.r0(filter.getValue(), chip.getText().toString(), false)) {

                                // The event properties name this screen and the matched filter's
                                // id.
                                m8.g_2 pair1 = new m8.g_2("screen_name", "referral_payout_screen");
                                m8.g_2 pair2 = new m8.g_2("filter_selected", filter.getId());

                                HashMap map = n8.x_2.x(pair1, pair2);
                                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                                e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                                // Tracking is attempted only when mixpanel.k() returns false. A
                                // NullPointerException while building the JSONObject is logged and
                                // swallowed, so the filter below is still applied either way.
                                if (!mixpanel.k()) {
                                    try {
                                        mixpanel.o("saathi_filter_select", new JSONObject(map));
                                    } catch (NullPointerException ignored) {
                                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                                    }
                                }

                                String filterId = filter.getId();
                                // A matched filter without an id is still recoloured and tracked,
                                // but no filter request is started.
                                if (filterId != null) {
                                    ReferralViewModel referralViewModel = payoutFragment.getReferralViewModel();

                                    // ApplyFilterCoroutine runs in the view model's scope on
                                    // J8.I_2.b combined with the view model's exceptionHandler,
                                    // not in a scope owned by the fragment.
                                    L0.a_2 viewModelScope = l0_2.f(referralViewModel);
                                    P8.c_2 dispatcher = J8.I_2.b;
                                    Q3.F_2.a0(viewModelScope, Q3.F_2.i0(dispatcher, referralViewModel.exceptionHandler), 0,
                                            new ApplyFilterCoroutine(referralViewModel, filterId, null), 2);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // Unchecking does no lookup and no tracking, so this branch cannot hit the
                    // NoSuchElementException above.
                    Chip chip = (Chip) chipView;
                    chip.setTextColor(c0.i_2.getColor(payoutFragment.requireContext(), 2131100628));
                    chip.setChipBackgroundColor(ColorStateList.valueOf(c0.i_2.getColor(payoutFragment.requireContext(), 2131100706)));
                }
                return;
            }

            default: {
                ReferralTransactionFragment fragment = (ReferralTransactionFragment) this.fragment;
                int index = ReferralTransactionFragment.ZERO_INDEX;
                j4.a_2.n(this.chipBinding, "$chipBinding");
                j4.a_2.n(fragment, "this$0");
                Object chipView = this.chipBinding.chip;
                if (isChecked) {
                    Chip chip = (Chip) chipView;
                    chip.setTextColor(c0.i_2.getColor(fragment.requireContext(), 2131100758));
                    chip.setChipBackgroundColor(ColorStateList.valueOf(c0.i_2.getColor(fragment.requireContext(), 2131099689)));
                    // The same first-match search as the payout branch, here over filterItems, and
                    // an unmatched chip label throws NoSuchElementException.
                    Iterator<TransactionFilters> iterator = fragment.filterItems.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        } else {
                            TransactionFilters filter = iterator.next();
                            if (H8.j_2.r0(filter.getValue(), chip.getText().toString(), false)) {
                                // selectedFilter is stored before the reload below is launched.
                                // Unlike the payout branch, a null id is stored as it is and the
                                // reload still starts.
                                fragment.selectedFilter = filter.getId();

                                m8.g_2 pair1 = new m8.g_2("screen_name", "referral_transaction_history");
                                m8.g_2 pair2 = new m8.g_2("filter_selected", filter.getId());

                                HashMap map = n8.x_2.x(pair1, pair2);
                                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                                e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                                if (!mixpanel.k()) {
                                    try {
                                        mixpanel.o("saathi_filter_select", new JSONObject(map));
                                    } catch (NullPointerException ignored) {
                                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                                    }
                                }

                                // Only one load is held in pendingAction: any previous job is
                                // passed to c(null) before a new LoadTransactionsCoroutine,
                                // launched on x.d_2.o(fragment), replaces it in the field.
                                i0_2 pendingAction = fragment.pendingAction;
                                if (pendingAction != null) {
                                    pendingAction.c(null);
                                }

                                fragment.pendingAction = Q3.F_2.a0(x.d_2.o(fragment), null, 0,
                                        new LoadTransactionsCoroutine(fragment, null), 3);
                                break;
                            }
                        }
                    }
                } else {
                    Chip chip = (Chip) chipView;
                    chip.setTextColor(c0.i_2.getColor(fragment.requireContext(), 2131100628));
                    chip.setChipBackgroundColor(ColorStateList.valueOf(c0.i_2.getColor(fragment.requireContext(), 2131100706)));
                }
                return;
            }

        }
    }

    /**
     * Selects the branch in onCheckedChanged and is set once in the constructor.
     */
    public final int kind;

}
