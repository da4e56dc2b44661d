/*
 * Handles the call and report taps on a referral rate card, with kind choosing the action. Kinds 0
 * and 2 pass the card's phone number to the listener, while 1 and any other value pass the whole
 * card. Kind 0 also sends a Mixpanel event with the screen name and the referred worker's English
 * display state before calling the listener. The two-argument constructor fixes kind at 0, and the
 * three-argument one takes it as given.
 */
package app.referral;

import android.view.View;

import analytics.MixpanelClient;

import checks.Intrinsics;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData;

import functions.Function1;

import logging.Logger2;

import maps.MapBuilder;

import org.json.JSONObject;

import pairs.KeyValuePair;

import app.util3.SharedUtils;

import java.util.HashMap;

public final class ReferralActionClickListener implements View.OnClickListener {
    /**
     * ReferralRateCardAdapter uses 0 for the call button and 1 for the report view.
     */
    public final int kind;
    public final ReferralRateCardData item;
    public final Function1 listener;

    public ReferralActionClickListener(ReferralRateCardData item, Function1 function1) {
        this.kind = 0;
        this.item = item;
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ReferralRateCardData item = this.item;
        Function1 listener = this.listener;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(listener, "$clickListener");

                // Track analytics event
                HashMap eventProperties = MapBuilder.of(
                        new KeyValuePair("screen_name", "referral_landing_page"),
                        new KeyValuePair("referred_worker_status", item.getDisplayStateEnglish())
                );

                WelrotixSaathiApplication app = WelrotixSaathiApplication.instance;
                // When the user has opted out, tracking is skipped but the listener still runs.
                MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();

                if (!mixpanel.isOptedOut()) {
                    try {
                        mixpanel.track("saathi_referral_landing_page_call_now", new JSONObject(eventProperties));
                    } catch (NullPointerException ex) {
                        Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }

                // Invoke listener
                listener.invoke(item.getPhoneNo());
                return;

            case 1:
                Intrinsics.checkNotNullParameter(listener, "$reportClickListener");
                Intrinsics.checkNotNullParameter(item, "$item");
                listener.invoke(item);
                return;

            case 2:
                // Kind 2 does what kind 0 does without the analytics event.
                int viewType = ReportViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                Intrinsics.checkNotNullParameter(item, "$item");
                listener.invoke(item.getPhoneNo());
                return;

            default:
                int reportViewType = ReportViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$reportClickListener");
                Intrinsics.checkNotNullParameter(item, "$item");
                listener.invoke(item);
        }
    }

    /**
     * Used by ReferralRateCardAdapter for the report view, with kind 1.
     */
    public ReferralActionClickListener(Function1 function1, ReferralRateCardData item, int i) {
        this.kind = i;
        this.listener = function1;
        this.item = item;
    }
}
