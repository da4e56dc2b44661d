/*
 * Handles a click by forwarding data from one item to a listener, with the action fixed by the
 * type given at construction. Types 0 and 1 read the item as DynamicBannerData and the listener as
 * p_2, then pass the first or second button link, with the stored position, to h, but only when
 * that link is non-null. Any other type reads the item as PositionRangeData and the listener as
 * q_2, then passes its minimum and maximum positions, with the stored position, to d. The item and
 * listener are cast on each click, so they must match the chosen type.
 */
package app.adapters;

import android.view.View;

import com.welrotix.saathi.data.models.response.home.DynamicBannerData;
import com.welrotix.saathi.data.models.response.leaderboard.ButtonLinkData;
import com.welrotix.saathi.data.models.response.leaderboard.PositionRangeData;

import j4.a_2;
import m8.c_2;
import ui.adapters.RewardViewHolder;
import z8.p_2;
import z8.q_2;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    /**
     * Stored as c_2 and cast to p_2 or q_2 in onClick, so the object passed in must be the kind
     * the type expects.
     */
    public final c_2 clickListener;
    public final Object item;
    public final int position;

    /**
     * The parameter order differs from the field order: type comes last, after position.
     */
    public ItemClickListener(Object item, c_2 clickListener, int position, int type) {
        this.type = type;
        this.item = item;
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DynamicBannerData dynamicBannerData = (DynamicBannerData) this.item;
                p_2 clickHandler = (p_2) this.clickListener;
                int itemPosition = this.position;
                a_2.n(dynamicBannerData, "$item");
                a_2.n(clickHandler, "$clickListener");
                ButtonLinkData buttonTextOne = dynamicBannerData.getButtonTextOne();
                // Without a first button link the click does nothing.
                if (buttonTextOne != null) {
                    clickHandler.h(buttonTextOne, itemPosition);
                    return;
                }
                return;
            case 1:
                DynamicBannerData bannerData = (DynamicBannerData) this.item;
                p_2 bannerClickHandler = (p_2) this.clickListener;
                int bannerPosition = this.position;
                a_2.n(bannerData, "$item");
                a_2.n(bannerClickHandler, "$clickListener");
                ButtonLinkData buttonTextTwo = bannerData.getButtonTextTwo();
                if (buttonTextTwo != null) {
                    bannerClickHandler.h(buttonTextTwo, bannerPosition);
                    return;
                }
                return;
            default:
                PositionRangeData positionRangeData = (PositionRangeData) this.item;
                q_2 rewardClickHandler = (q_2) this.clickListener;
                int rangePosition = this.position;
                int defaultType = RewardViewHolder.TYPE_DEFAULT;
                a_2.n(positionRangeData, "$positionRangeData");
                a_2.n(rewardClickHandler, "$clickListener");
                // Forwards only when a_2.e of isExpandable() and Boolean.TRUE returns true;
                // otherwise the click is ignored.
                if (a_2.e(positionRangeData.isExpandable(), Boolean.TRUE)) {
                    rewardClickHandler.d(positionRangeData.getPositionMin(), positionRangeData.getPositionMax(), rangePosition);
                    return;
                }
                return;
        }
    }
}
