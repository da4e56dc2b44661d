package app.leaderboard.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrotix.saathi.R;

/**
 * View binding of res/layout/leaderboard_top_prizes.xml: the card of a campaign's top three prizes,
 * shown on the leaderboard (as topPrizes) and on the prizes screen (as player). The card's heading
 * is drawn as four stacked copies of the same text (a shadowed title), with the position text
 * under it and the three prize slots.
 */
public final class TopPrizesBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    /** The four copies of the heading; the leaderboard and the prizes screen name them differently. */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView playerTitleTv;

    @NonNull
    public final TextView firstPlayerTag;

    @NonNull
    public final TextView secondPlayerTag;

    @NonNull
    public final TextView thirdPlayerTag;

    /** The position text under the heading ("Rank 1 to 3"). */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvPlayerBottomText;

    @NonNull
    public final PrizeSlotBinding first;

    @NonNull
    public final PrizeSlotBinding second;

    @NonNull
    public final PrizeSlotBinding third;

    private TopPrizesBinding(@NonNull CardView rootCard, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView headingOne, @NonNull TextView headingTwo, @NonNull TextView headingThree,
            @NonNull TextView headingFour, @NonNull TextView positionText, @NonNull PrizeSlotBinding first,
            @NonNull PrizeSlotBinding second, @NonNull PrizeSlotBinding third) {
        this.rootCard = rootCard;
        this.contentLayout = contentLayout;
        this.statusText = headingOne;
        this.subtitleText = headingTwo;
        this.timeText = headingThree;
        this.dateText = headingFour;
        this.playerTitleTv = headingOne;
        this.firstPlayerTag = headingTwo;
        this.secondPlayerTag = headingThree;
        this.thirdPlayerTag = headingFour;
        this.titleText = positionText;
        this.tvPlayerBottomText = positionText;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static TopPrizesBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.lb_top_prizes_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.lb_top_prizes_heading_1;
            TextView headingOne = ViewBindings.findChildViewById(rootView, id);
            if (headingOne == null) {
                break missingId;
            }
            id = R.id.lb_top_prizes_heading_2;
            TextView headingTwo = ViewBindings.findChildViewById(rootView, id);
            if (headingTwo == null) {
                break missingId;
            }
            id = R.id.lb_top_prizes_heading_3;
            TextView headingThree = ViewBindings.findChildViewById(rootView, id);
            if (headingThree == null) {
                break missingId;
            }
            id = R.id.lb_top_prizes_heading_4;
            TextView headingFour = ViewBindings.findChildViewById(rootView, id);
            if (headingFour == null) {
                break missingId;
            }
            id = R.id.lb_top_prizes_position;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.lb_prize_first;
            View firstView = ViewBindings.findChildViewById(rootView, id);
            if (firstView == null) {
                break missingId;
            }
            PrizeSlotBinding first = PrizeSlotBinding.bind(firstView);
            id = R.id.lb_prize_second;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }
            PrizeSlotBinding second = PrizeSlotBinding.bind(secondView);
            id = R.id.lb_prize_third;
            View thirdView = ViewBindings.findChildViewById(rootView, id);
            if (thirdView == null) {
                break missingId;
            }
            PrizeSlotBinding third = PrizeSlotBinding.bind(thirdView);
            return new TopPrizesBinding((CardView) rootView, contentLayout, headingOne, headingTwo,
                    headingThree, headingFour, positionText, first, second, third);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
