/*
 * Handles taps on the payout screen's buttons, with kind choosing one of seven actions against the
 * same PayoutFragment. Kinds 0, 1 and 3 first send an analytics event tagged with screen_name
 * referral_payout_screen. Each action then, sometimes only under a condition, hands a destination
 * resource id and its arguments to A.r_2.h(fragment).n. The withdraw action (kind 1) writes its
 * arguments under the same key names that PanCheckWithdrawFragmentArgs.fromBundle reads, and kinds
 * 2, 4 and 5 behave identically.
 */
package referral.ui;

import android.os.Bundle;
import android.view.View;

import app.util3.SharedUtils;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.AudioData;
import com.welrotix.saathi.data.models.others.FilterWrapper;
import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.data.models.response.referral.FillPanNudgeData;
import com.welrotix.saathi.data.models.response.referral.HistorySectionData;
import com.welrotix.saathi.data.models.response.referral.KycInfo;
import com.welrotix.saathi.data.models.response.referral.TransactionFilters;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PayoutFragment;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class PayoutClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 pick specific actions and any other value picks the history-filter action.
     * delegate's fields are read on every click, so they reflect the fragment's state at the time
     * of the tap.
     */
    public PayoutClickListener(PayoutFragment delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        // step 3 is used only by kinds 2, 4 and 5, which all send it with source_screen to
        // destination 2131362848.
        Integer step = 3;
        switch (this.kind) {
            case 0: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                // Five event properties: the screen name plus four KYC presence flags. Each flag
                // re-reads kycInfo and becomes null when kycInfo is null, so a tap before kycInfo
                // is set still builds the map, with null flags.
                m8.g_2[] pairs = new m8.g_2[5];
                pairs[0] = new m8.g_2("screen_name", "referral_payout_screen");
                KycInfo kycInfo = payoutFragment.kycInfo;
                Boolean upiPresent = kycInfo != null ? kycInfo.getUpiPresent() : null;
                pairs[1] = new m8.g_2("upi_present", upiPresent);
                kycInfo = payoutFragment.kycInfo;
                Boolean aadharPresent = kycInfo != null ? kycInfo.getAadharPresent() : null;
                pairs[2] = new m8.g_2("aadhar_present", aadharPresent);
                kycInfo = payoutFragment.kycInfo;
                Boolean bankPresent = kycInfo != null ? kycInfo.getBankPresent() : null;
                pairs[3] = new m8.g_2("bank_present", bankPresent);
                kycInfo = payoutFragment.kycInfo;
                Boolean panPresent = kycInfo != null ? kycInfo.getPanPresent() : null;
                pairs[4] = new m8.g_2("pan_present", panPresent);
                HashMap map = n8.x_2.x(pairs);

                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                // As with every event in this class, tracking runs only when mixpanel.k() returns
                // false. A NullPointerException while building the JSONObject is logged and
                // swallowed, so the call below still happens.
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_referral_click_refer_now", new JSONObject(map));
                    } catch (NullPointerException ignored) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }

                // Only source_screen is passed to destination 2131362843.
                Bundle args = new Bundle();
                args.putString("source_screen", "referral_payout_screen");
                A.r_2.h(payoutFragment).n(2131362843, args, null);
                return;
            }
            case 1: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                HashMap map = n8.x_2.x(new m8.g_2("screen_name", "referral_payout_screen"));

                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_referral_landing_page_withdraw_now", new JSONObject(map));
                    } catch (NullPointerException ignored) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }

                // With the PAN nudge flag set, arguments go to destination 2131362962 only when
                // fillPanNudgeData is non-null, since fromBundle on the receiving args class
                // rejects a null fill_pan_nudge_data. If the flag is set but the data is null, the
                // tap does nothing beyond the event.
                if (payoutFragment.isFillPanNudgeShown) {
                    if (payoutFragment.fillPanNudgeData != null) {
                        O0.z_2 navController = A.r_2.h(payoutFragment);

                        FillPanNudgeData fillPanNudgeData = payoutFragment.fillPanNudgeData;
                        m8.g_2 fill_pan_nudge_data_pair = new m8.g_2("fill_pan_nudge_data", fillPanNudgeData);
                        // The field mapping is fixed: isKycInfoLoaded fills pan_card_available,
                        // savedOffset fills hold_amount and previousOffset fills tds_amount. The
                        // else branch below uses the same mapping.
                        Boolean panCardAvailable = payoutFragment.isKycInfoLoaded;
                        m8.g_2 pan_card_available_pair = new m8.g_2("pan_card_available", panCardAvailable);
                        Float holdAmount = payoutFragment.savedOffset;
                        m8.g_2 hold_amount_pair = new m8.g_2("hold_amount", holdAmount);
                        Float tdsAmount = payoutFragment.previousOffset;
                        navController.n(2131362962, com.bumptech.glide.d_2.o(fill_pan_nudge_data_pair, pan_card_available_pair, hold_amount_pair, new m8.g_2("tds_amount", tdsAmount)), null);
                    }
                } else {
                    // Without the nudge, the arguments also carry request_type referral_bonus and
                    // source_screen. n additionally receives the value of navigationCallbackLazy,
                    // which is resolved only on this path.
                    Bundle args = new Bundle();
                    args.putString("request_type", "referral_bonus");
                    args.putBoolean("pan_card_available", payoutFragment.isKycInfoLoaded);
                    args.putFloat("hold_amount", payoutFragment.savedOffset);
                    args.putFloat("tds_amount", payoutFragment.previousOffset);
                    args.putString("source_screen", "referral_payout_screen");
                    A.r_2.h(payoutFragment).n(2131362862, args, (O0.P_2) payoutFragment.navigationCallbackLazy.getValue());
                }
                return;
            }
            case 2: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                // Kinds 2, 4 and 5 send no event and forward step 3 together with the source
                // screen.
                A.r_2.h(payoutFragment).n(2131362848,
                        com.bumptech.glide.d_2.o(new m8.g_2("step", step), new m8.g_2("source_screen", "referral_payout_screen")), null);
                return;
            }
            case 3: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                // Kind 3 tracks the campaign-earnings tap and forwards no arguments.
                HashMap map = n8.x_2.x(new m8.g_2("screen_name", "referral_payout_screen"));

                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                e6.O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_referral_payout_campaign_earnings", new JSONObject(map));
                    } catch (NullPointerException ignored) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }

                A.r_2.h(payoutFragment).n(2131363202, null, null);
                return;
            }
            case 4: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                // Same call as kind 2.
                A.r_2.h(payoutFragment).n(2131362848,
                        com.bumptech.glide.d_2.o(new m8.g_2("step", step), new m8.g_2("source_screen", "referral_payout_screen")), null);
                return;
            }
            case 5: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");
                A.r_2.h(payoutFragment).n(2131362848,
                        com.bumptech.glide.d_2.o(new m8.g_2("step", step), new m8.g_2("source_screen", "referral_payout_screen")), null);
                return;
            }
            default: {
                PayoutFragment payoutFragment = this.delegate;
                int state = PayoutFragment.DEFAULT_STATE;
                j4.a_2.n(payoutFragment, "this$0");

                // Any other kind proceeds only when historySectionData is set and its filter list
                // is non-null and non-empty. Otherwise the tap is ignored without an event.
                HistorySectionData historySectionData = payoutFragment.historySectionData;
                if (historySectionData != null) {

                    Collection<TransactionFilters> coll = (Collection) historySectionData.getFilters();
                    if (coll != null && !coll.isEmpty()) {
                        O0.z_2 navController = A.r_2.h(payoutFragment);

                        String title = historySectionData.getTitle();
                        m8.g_2 pair_title = new m8.g_2("title", title);
                        AudioData audioData = historySectionData.getAudioData();
                        m8.g_2 pair_audio = new m8.g_2("audio", audioData);

                        // getFilters is read a second time here, after the emptiness check on the
                        // first read.
                        List<TransactionFilters> filters = historySectionData.getFilters();
                        j4.a_2.k(filters);

                        FilterWrapper filterWrapper = new FilterWrapper(filters);
                        m8.g_2 pair_filter = new m8.g_2("filter_wrapper", filterWrapper);

                        // The fragment's viewCache travels wrapped as the translations argument,
                        // next to the title, the audio and the wrapped filters.
                        HashMapWrapper translationsWrapper = new HashMapWrapper(payoutFragment.viewCache);
                        navController.n(2131363091,
                                com.bumptech.glide.d_2.o(pair_title, pair_audio, pair_filter, new m8.g_2("translations", translationsWrapper)), null);
                    }
                }
                return;
            }
        }
    }

    /**
     * Chosen at construction. The constructor comment gives how its values map to actions.
     */
    public final int kind;
    public final PayoutFragment delegate;
}
