package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import n1.a_2;

/**
 * View binding of the request-advance screen (layout fragment_request_advance): the banner (its
 * layout, image and text), the maximum amount and its label, the amount slider with the amount
 * label over its thumb, the summary rows (amount selected, service charge, grand total), extra
 * information, the content panel (shown once the availability is loaded), the confirm button
 * (submitButton until then: it goes back) and the loading panel (progressBinding).
 */
public final class RequestAdvanceBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull public final TextView additionalInfo;
    @NonNull public final SeekBar seekBar;
    @NonNull public final ListItemBinding amountRowItem;
    @NonNull public final ImageView backIv;
    @NonNull public final ImageView bannerImage;
    @NonNull public final ConstraintLayout bannerLayout;
    @NonNull public final TextView bannerText;
    @NonNull public final Button confirmWithdrawalButton;
    @NonNull public final TextView maxAmountLabel;
    @NonNull public final TextView maxAmountText;
    @NonNull public final SimpleLabelsBinding grandTotalItem;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final SlotCardBinding progressBinding;
    @NonNull public final TextView seekbarText;
    @NonNull public final ListItemBinding serviceChargeRowItem;

    @NonNull public final MilestoneListBindingHolder amountRow;
    @NonNull public final MilestoneListBindingHolder serviceChargeRow;
    @NonNull public final MilestoneListBindingHolder grandTotalRow;
    @NonNull public final Button submitButton;

    public RequestAdvanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalInfo,
                                 @NonNull SeekBar seekBar, @NonNull ListItemBinding amountRowItem,
                                 @NonNull ImageView backIv, @NonNull ImageView bannerImage,
                                 @NonNull ConstraintLayout bannerLayout, @NonNull TextView bannerText,
                                 @NonNull Button confirmWithdrawalButton, @NonNull TextView maxAmountLabel,
                                 @NonNull TextView maxAmountText, @NonNull SimpleLabelsBinding grandTotalItem,
                                 @NonNull ConstraintLayout contentLayout, @NonNull SlotCardBinding progressBinding,
                                 @NonNull TextView seekbarText, @NonNull ListItemBinding serviceChargeRowItem) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.seekBar = seekBar;
        this.amountRowItem = amountRowItem;
        this.backIv = backIv;
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.bannerText = bannerText;
        this.confirmWithdrawalButton = confirmWithdrawalButton;
        this.maxAmountLabel = maxAmountLabel;
        this.maxAmountText = maxAmountText;
        this.grandTotalItem = grandTotalItem;
        this.contentLayout = contentLayout;
        this.progressBinding = progressBinding;
        this.seekbarText = seekbarText;
        this.serviceChargeRowItem = serviceChargeRowItem;
        this.amountRow = MilestoneListBindingHolder.of(amountRowItem);
        this.serviceChargeRow = MilestoneListBindingHolder.of(serviceChargeRowItem);
        this.grandTotalRow = MilestoneListBindingHolder.of(grandTotalItem);
        this.submitButton = confirmWithdrawalButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
