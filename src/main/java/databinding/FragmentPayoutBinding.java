package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.PageLayoutBinding;

import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView;

import n1.a_2;

/**
 * View binding of the referral payout screen (layout fragment_payout): the carousel, the total
 * earned card, the TDS countdown card with its day and hour digits and the "add PAN" card, the
 * settlement card (settlementCard, also breakupLayout), the referral content (contentLayout, also
 * referralLayout: alert card, history, chart, support), the refer-now button and the loading
 * panel. Some views are also reached under the names the click wiring reads: primaryActionView
 * (refer now), secondaryActionView (last year's earnings), shareCard (add PAN), helpCard (TDS
 * countdown).
 */
public final class FragmentPayoutBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final ViewPagerCarouselView carousel;

    @NonNull
    public final TextView colonTv;

    @NonNull
    public final TextView dayTenthPlaceTv;

    @NonNull
    public final TextView dayUnitsPlaceTv;

    @NonNull
    public final TextView daysTv;

    @NonNull
    public final CardView fillPanCv;

    @NonNull
    public final TextView fillPanTv;

    @NonNull
    public final TextView hourTenthPlaceTv;

    @NonNull
    public final TextView hourUnitsPlaceTv;

    @NonNull
    public final TextView hoursTv;

    @NonNull
    public final ConstraintLayout countdownLayout;

    @NonNull
    public final TextView lastYearTv;

    @NonNull
    public final ProgressLayoutBinding progressLayout;

    @NonNull
    public final AppCompatButton referNowTv;

    @NonNull
    public final BreakupLayoutBinding settlementCard;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CardView tdsCountDownCv;

    @NonNull
    public final ConstraintLayout tdsCountDownLayout;

    @NonNull
    public final TextView titleTaxTv;

    @NonNull
    public final CardView totalEarningsCv;

    @NonNull
    public final TextView totalEarningsTv;

    @NonNull
    public final PageLayoutBinding contentLayout;

    /* The same views under the names the click wiring reads. */
    @NonNull
    public final View primaryActionView;

    @NonNull
    public final View secondaryActionView;

    @NonNull
    public final CardView shareCard;

    @NonNull
    public final CardView helpCard;

    @NonNull
    public final BreakupLayoutBinding breakupLayout;

    @NonNull
    public final PageLayoutBinding referralLayout;

    @NonNull
    public final ViewPagerCarouselView carouselView;

    public FragmentPayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
                                 @NonNull ViewPagerCarouselView carousel, @NonNull TextView colonTv,
                                 @NonNull TextView dayTenthPlaceTv, @NonNull TextView dayUnitsPlaceTv,
                                 @NonNull TextView daysTv, @NonNull CardView fillPanCv, @NonNull TextView fillPanTv,
                                 @NonNull TextView hourTenthPlaceTv, @NonNull TextView hourUnitsPlaceTv,
                                 @NonNull TextView hoursTv, @NonNull ConstraintLayout countdownLayout,
                                 @NonNull TextView lastYearTv, @NonNull ProgressLayoutBinding progressLayout,
                                 @NonNull AppCompatButton referNowTv, @NonNull BreakupLayoutBinding settlementCard,
                                 @NonNull SwipeRefreshLayout swipeRefresh, @NonNull CardView tdsCountDownCv,
                                 @NonNull ConstraintLayout tdsCountDownLayout, @NonNull TextView titleTaxTv,
                                 @NonNull CardView totalEarningsCv, @NonNull TextView totalEarningsTv,
                                 @NonNull PageLayoutBinding contentLayout) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.carousel = carousel;
        this.colonTv = colonTv;
        this.dayTenthPlaceTv = dayTenthPlaceTv;
        this.dayUnitsPlaceTv = dayUnitsPlaceTv;
        this.daysTv = daysTv;
        this.fillPanCv = fillPanCv;
        this.fillPanTv = fillPanTv;
        this.hourTenthPlaceTv = hourTenthPlaceTv;
        this.hourUnitsPlaceTv = hourUnitsPlaceTv;
        this.hoursTv = hoursTv;
        this.countdownLayout = countdownLayout;
        this.lastYearTv = lastYearTv;
        this.progressLayout = progressLayout;
        this.referNowTv = referNowTv;
        this.settlementCard = settlementCard;
        this.swipeRefresh = swipeRefresh;
        this.tdsCountDownCv = tdsCountDownCv;
        this.tdsCountDownLayout = tdsCountDownLayout;
        this.titleTaxTv = titleTaxTv;
        this.totalEarningsCv = totalEarningsCv;
        this.totalEarningsTv = totalEarningsTv;
        this.contentLayout = contentLayout;
        this.primaryActionView = referNowTv;
        this.secondaryActionView = lastYearTv;
        this.shareCard = fillPanCv;
        this.helpCard = tdsCountDownCv;
        this.breakupLayout = settlementCard;
        this.referralLayout = contentLayout;
        this.carouselView = carousel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
