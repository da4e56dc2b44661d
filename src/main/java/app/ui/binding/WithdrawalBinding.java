package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import n1.a_2;

/**
 * View binding of the withdrawal screen (layout fragment_withdrawal, a ScrollView): the header
 * (title, withdrawable amount, eligible amount), the slab slider with its label and the amount it
 * points at (tapping the amount opens the typed-amount field), the summary rows (amount selected,
 * service charge), the final amount, extra information, the continue button, the back button and
 * the loading panel. Views carry the names the screen's handlers read them by: the amount field is
 * amountInput, enterAmountField and etAmount; the amount text amountTv, hintText and tvAmount; the
 * continue button continueButton, confirmBtn and withdrawButton; the back button bankIcon; the
 * amount-selected row amountRow and shownDeduction; the service charge row deductionRow and
 * actualDeduction; the slider seekBar and withdrawalSlider.
 */
public final class WithdrawalBinding implements a_2 {
    @NonNull
    private final ScrollView rootView;

    @NonNull public final TextView additionalInfo;
    @NonNull public final ListItemBinding amountRowItem;
    @NonNull public final EditText amountInput;
    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView amountTv;
    @NonNull public final ListItemBinding deductionRowItem;
    @NonNull public final ImageView backIv;
    @NonNull public final AppCompatButton continueButton;
    @NonNull public final TextView eligibleToWithdrawTv;
    @NonNull public final TextView eligibleToWithdrawValue;
    @NonNull public final TextView enterAmountTv;
    @NonNull public final TextView finalAmountTv;
    @NonNull public final TextView finalTextTv;
    @NonNull public final SlotCardBinding progressLayout;
    @NonNull public final TextView seekbarText;
    @NonNull public final TextView sliderTv;
    @NonNull public final TextView summaryTv;
    @NonNull public final TextView titleTv;
    @NonNull public final TextView withdrawAmountTxt;
    @NonNull public final TextView withdrawableAmountTv;
    @NonNull public final TextView withdrawableTv;

    /** Shown until an amount is chosen. */
    @NonNull public final View placeholderView;

    @NonNull public final MilestoneListBindingHolder amountRow;
    @NonNull public final MilestoneListBindingHolder deductionRow;
    @NonNull public final MilestoneListBindingHolder shownDeduction;
    @NonNull public final MilestoneListBindingHolder actualDeduction;
    @NonNull public final EditText enterAmountField;
    @NonNull public final EditText etAmount;
    @NonNull public final TextView hintText;
    @NonNull public final TextView tvAmount;
    @NonNull public final AppCompatButton confirmBtn;
    @NonNull public final AppCompatButton withdrawButton;
    @NonNull public final ImageView bankIcon;
    @NonNull public final SeekBar withdrawalSlider;

    public WithdrawalBinding(@NonNull ScrollView rootView, @NonNull TextView additionalInfo,
                             @NonNull ListItemBinding amountRowItem, @NonNull EditText amountInput,
                             @NonNull SeekBar seekBar, @NonNull TextView amountTv,
                             @NonNull ListItemBinding deductionRowItem, @NonNull ImageView backIv,
                             @NonNull AppCompatButton continueButton, @NonNull TextView eligibleToWithdrawTv,
                             @NonNull TextView eligibleToWithdrawValue, @NonNull TextView enterAmountTv,
                             @NonNull TextView finalAmountTv, @NonNull TextView finalTextTv,
                             @NonNull SlotCardBinding progressLayout, @NonNull TextView seekbarText,
                             @NonNull TextView sliderTv, @NonNull TextView summaryTv, @NonNull TextView titleTv,
                             @NonNull TextView withdrawAmountTxt, @NonNull TextView withdrawableAmountTv,
                             @NonNull TextView withdrawableTv) {
        this.rootView = rootView;
        this.additionalInfo = additionalInfo;
        this.amountRowItem = amountRowItem;
        this.amountInput = amountInput;
        this.seekBar = seekBar;
        this.amountTv = amountTv;
        this.deductionRowItem = deductionRowItem;
        this.backIv = backIv;
        this.continueButton = continueButton;
        this.eligibleToWithdrawTv = eligibleToWithdrawTv;
        this.eligibleToWithdrawValue = eligibleToWithdrawValue;
        this.enterAmountTv = enterAmountTv;
        this.finalAmountTv = finalAmountTv;
        this.finalTextTv = finalTextTv;
        this.progressLayout = progressLayout;
        this.seekbarText = seekbarText;
        this.sliderTv = sliderTv;
        this.summaryTv = summaryTv;
        this.titleTv = titleTv;
        this.withdrawAmountTxt = withdrawAmountTxt;
        this.withdrawableAmountTv = withdrawableAmountTv;
        this.withdrawableTv = withdrawableTv;
        this.placeholderView = rootView.findViewById(2131362182);
        this.amountRow = MilestoneListBindingHolder.of(amountRowItem);
        this.deductionRow = MilestoneListBindingHolder.of(deductionRowItem);
        this.shownDeduction = this.amountRow;
        this.actualDeduction = this.deductionRow;
        this.enterAmountField = amountInput;
        this.etAmount = amountInput;
        this.hintText = amountTv;
        this.tvAmount = amountTv;
        this.confirmBtn = continueButton;
        this.withdrawButton = continueButton;
        this.bankIcon = backIv;
        this.withdrawalSlider = seekBar;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
