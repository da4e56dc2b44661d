/*
 * Handles one click in one of three ways, chosen by the kind passed to the constructor. Kind 0
 * restyles a notification row, forwards the item to a callback and marks it read. Kind 1 copies a
 * scratch card's coupon code to the clipboard. Any other kind records an analytics event and asks
 * the view model to scratch the selected card. The three constructor objects are untyped and each
 * branch casts them, so every kind must be paired with matching objects or the click fails with a
 * cast error; NotificationAdapter creates kind 0 for each bound row.
 */
package app.notifications;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.notifications.NotificationItem;
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo;
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel;
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment;

import app.analytics.MixpanelClient;

import java.util.HashMap;

import app.ui.binding.ChartBinding;

import app.tuples.KeyValuePair;

import app.maps.MapBuilder;

import app.logging.Logger2;

import org.json.JSONObject;

import app.util3.SharedUtils;

import z8.l_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a notification row, 1 for copying a coupon, any other
     * value for scratching a card.
     */
    public final int kind;
    /**
     * Cast to NotificationViewHolder for kind 0 and to TelvoRioFragment for every other kind.
     */
    public final Object holder;
    /**
     * A NotificationItem for kind 0 and a ScratchCardInfo for every other kind.
     */
    public final Object payload;
    /**
     * The click callback for kind 0, a ConstraintLayout for kind 1, and a ChartBinding otherwise.
     */
    public final Object extra;

    public ActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.holder = obj;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.payload;
        Object obj3 = this.holder;
        switch (i) {
            case 0:
                NotificationViewHolder notificationViewHolder = (NotificationViewHolder) obj3;
                NotificationItem notificationItem = (NotificationItem) obj2;
                l_2 function1 = (l_2) obj;
                j4.a_2.n(notificationViewHolder, "this$0");
                j4.a_2.n(notificationItem, "$item");
                j4.a_2.n(function1, "$onClick");
                // Restyling runs while the item still has its earlier read flag, and the flag is
                // set only after the callback, so the callback also sees the earlier state.
                notificationViewHolder.updateReadState(notificationItem);
                function1.b(notificationItem);
                notificationItem.setRead(true);
                return;
            case 1:
                TelvoRioFragment telvoRioFragment = (TelvoRioFragment) obj3;
                ScratchCardInfo scratchCardInfo = (ScratchCardInfo) obj2;
                ConstraintLayout constraintLayout = (ConstraintLayout) obj;
                j4.a_2.n(telvoRioFragment, "this$0");
                j4.a_2.n(scratchCardInfo, "$scratchCardInfo");
                j4.a_2.n(constraintLayout, "$this_apply");
                Object systemService = telvoRioFragment.requireContext().getSystemService("clipboard");
                ClipData clipDataNewPlainText = ClipData.newPlainText("coupon_code", scratchCardInfo.getCouponCode());
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                // If no clipboard service is returned, nothing is copied, but the "copied" message
                // below is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipDataNewPlainText);
                }
                telvoRioFragment.showMessage(constraintLayout.getResources().getString(R.string.copied));
                return;
            default:
                TelvoRioFragment telvoRioFragment2 = (TelvoRioFragment) obj3;
                ScratchCardInfo scratchCardInfo2 = (ScratchCardInfo) obj2;
                ChartBinding chartBinding = (ChartBinding) obj;
                j4.a_2.n(telvoRioFragment2, "this$0");
                j4.a_2.n(scratchCardInfo2, "$scratchCardInfo");
                j4.a_2.n(chartBinding, "$this_apply");
                Integer num = telvoRioFragment2.selectedIndex;
                // With no card selected, the click does nothing: no event is sent and nothing is
                // scratched.
                if (num != null) {
                    HashMap mapBuild = MapBuilder.build(new KeyValuePair("screen_name", "scratch_cards"), new KeyValuePair("Campaign", scratchCardInfo2.getCampaignName()), new KeyValuePair("CouponGroup", scratchCardInfo2.getCouponGroupName()), new KeyValuePair("action", scratchCardInfo2.getButtonTextEnglish()));
                    MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
                    // The event is sent only while the user has not opted out of analytics.
                    if (!mixpanel.isOptedOut()) {
                        try {
                            // A NullPointerException from building or sending the event is caught
                            // and logged as a warning, so the scratch request below still runs.
                            mixpanel.track("saathi_scratch_card_scratched_output_action", new JSONObject(mapBuild));
                        } catch (NullPointerException e) {
                            Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    TelvoRioViewModel telvoRioViewModel = telvoRioFragment2.getTelvoRioViewModel();
                    Integer selectedIndex = telvoRioFragment2.selectedIndex;
                    j4.a_2.k(selectedIndex);
                    // The view model gets the selected index together with the button view held by
                    // the binding.
                    telvoRioViewModel.scratchCard(selectedIndex, (AppCompatButton) chartBinding.sectionBinder);
                    return;
                }
                return;
        }
    }
}
