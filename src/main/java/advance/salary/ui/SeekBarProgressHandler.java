/*
 * Recomputes the amount breakdown under a withdrawal slider each time its progress changes, and
 * moves the amount label so it follows the thumb. One listener class serves two screens, chosen by
 * kind. Kind 0 scales a maximum amount linearly by progress on the advance request screen. Any
 * other kind uses progress as an index into a list of precomputed slabs on the withdrawal screen.
 * Both branches write the raw selected value into the fragment's minAmount field and the amount
 * after service charge into maxAmount, and for kind 0 the result handler in this package reads
 * these back. Amounts arrive in hundredths and are divided by 100 for display, and a change can
 * also send an amount-change analytics event.
 */
package advance.salary.ui;

import A7.ViewBindingUtils;

import H8.StringUtilsKt;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import c0.PermissionChecker;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.response.syraTor.SyraTorAvailabilityDetails;
import com.welrotix.saathi.data.models.response.syraTor.AmountDetailForDeduction;
import com.welrotix.saathi.data.models.response.withdrawal.SlabsData;
import com.welrotix.saathi.data.models.response.withdrawal.WithdrawalResponse;
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment;
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment;

import e6.MixpanelClient;

import j4.Intrinsics;

import java.util.HashMap;
import java.util.List;

import app.ui.binding.RequestAdvanceBinding;
import app.ui.binding.WithdrawalBinding;

import m8.KeyValuePair;

import n8.MapBuilder;

import org.json.JSONObject;

import app.util3.ApplicationHolder;

import x.Logger2;

public final class SeekBarProgressHandler implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in onProgressChanged: 0 for the advance request screen, and every other
     * value for the slab-based withdrawal screen.
     */
    public final int kind;
    /**
     * What these three hold depends on kind. For kind 0, source is the SyraTorAvailabilityDetails,
     * sliderOrList is the SeekBar itself and extra is the RequestAdvanceFragment. Otherwise,
     * source is the WithdrawalFragment, sliderOrList is the List of SlabsData and extra is the
     * WithdrawalResponse. A mismatch fails with a ClassCastException at the first cast.
     */
    public final Object source;
    public final Object sliderOrList;
    public final Object extra;

    /**
     * kind comes last in the argument list even though it is the first field assigned, so callers
     * must pass the three objects in the order source, slider or list, extra.
     */
    public SeekBarProgressHandler(Object source, Object sliderOrList, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.sliderOrList = sliderOrList;
        this.extra = extra;
    }

    /**
     * Runs on every progress change, whether it came from the user or from code. The branch is
     * fixed at construction by kind, and the passed seekBar is used only for label placement.
     */
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        Object extra = this.extra;
        // Used only by the withdrawal branch, as the final amount shown when a slab has no final
        // amount.
        float zeroAmount = 0.0F;
        Object sliderOrList = this.sliderOrList;
        Object source = this.source;
        switch (kind) {
            case 0:
                {
                    SyraTorAvailabilityDetails details = (SyraTorAvailabilityDetails) source;
                    // Linear scaling in float arithmetic. For example, a max amount of 500000 with
                    // a slider max of 10 at progress 3 gives 500000 * 3 / 10 = 150000. A slider
                    // max of 0 would give infinity or NaN here instead of an exception.
                    float amountInPaise = (float) details.getAmounts().getMaxAmount() * progress
                            / ((SeekBar) sliderOrList).getMax();
                    RequestAdvanceFragment fragment = (RequestAdvanceFragment) extra;
                    // minAmount holds the raw hundredths value, not a lower bound. The kind-1
                    // result handler later truncates it to an int and sends it as the request
                    // amount.
                    fragment.minAmount = amountInPaise;
                    float hundred = 100;
                    // The whole-unit amount used for every displayed figure below: 150000 becomes
                    // 1500.0.
                    float amount = amountInPaise / hundred;
                    RequestAdvanceBinding binding = fragment.binding;
                    // Every read of fragment.binding is null-checked, and the handler throws
                    // instead of continuing without a view binding.
                    if (binding == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    // The amount row shows a single figure, so its second text view is removed
                    // from layout (8 is View.GONE).
                    binding.amountRow.actualDeductionTv.setVisibility(8);
                    RequestAdvanceBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    ((TextView) binding1.amountRow.shownDeductionTv).setText(ViewBindingUtils.formatAmount(String.valueOf(amount)));
                    RequestAdvanceBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    Button confirmWithdrawalButton = binding2.confirmWithdrawalButton;
                    // The confirm button is enabled only when a nonzero amount is selected and the
                    // user is salary eligible, so progress 0 always disables it.
                    ViewBindingUtils.setEnabledState(confirmWithdrawalButton, amount != 0.0F && details.getSalaryEligible());
                    float listServiceCharge;
                    // A missing list percentage counts as no list charge, which also hides the
                    // list figure further down.
                    if (details.getAmounts().getListServiceChargePercent() == null) {
                        listServiceCharge = 0.0F;
                    } else {
                        listServiceCharge = details.getAmounts().getListServiceChargePercent() / hundred * amount;
                    }
                    // With a final percentage of 2 and an amount of 1500, the charge is 2 / 100 *
                    // 1500 = 30, so finalAmount becomes 1470.
                    float finalServiceCharge = details.getAmounts().getFinalServiceChargePercent() / hundred * amount;
                    float finalAmount = amount - finalServiceCharge;
                    // maxAmount receives the net whole-unit amount after the final charge, not a
                    // ceiling. The kind-1 result handler passes it on as the amount to show.
                    fragment.maxAmount = finalAmount;
                    RequestAdvanceBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    // The list charge is visible (0) only when a list percentage exists and yields
                    // a nonzero charge. Otherwise it is INVISIBLE (4), which keeps its space so
                    // the row does not shift between positions.
                    binding3.serviceChargeRow.actualDeductionTv.setVisibility(
                            details.getAmounts().getListServiceChargePercent() != null && listServiceCharge != 0.0F ? 0
                            : 4);
                    RequestAdvanceBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    binding4.serviceChargeRow.actualDeductionTv.setText(ViewBindingUtils.formatAmount(String.valueOf(listServiceCharge)));
                    RequestAdvanceBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    ((TextView) binding5.serviceChargeRow.shownDeductionTv)
                            .setText(ViewBindingUtils.formatAmount(String.valueOf(finalServiceCharge)));
                    RequestAdvanceBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    binding7.grandTotalRow.valueTv.setText(ViewBindingUtils.formatAmount(String.valueOf(finalAmount)));
                    RequestAdvanceBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    // The button repeats the net amount, for example the formatted 1470.0 between
                    // the two fixed words.
                    String buttonText = "CONFIRM " + ViewBindingUtils.formatAmount(String.valueOf(finalAmount)) + " WITHDRAWAL";
                    binding9.confirmWithdrawalButton.setText(buttonText);
                    RequestAdvanceBinding binding10 = fragment.binding;
                    if (binding10 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    String seekbarLabel = ViewBindingUtils.formatAmount(String.valueOf(amount));
                    binding10.seekbarText.setText(seekbarLabel);
                    AmountDetailForDeduction amounts = details.getAmounts();
                    RequestAdvanceBinding binding11 = fragment.binding;
                    if (binding11 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    Float listServiceChargePercent = amounts.getListServiceChargePercent();
                    TextView additionalInfo = binding11.additionalInfo;
                    // The info line appears only for a present, nonzero list percentage. Otherwise
                    // it is removed from layout, and any text set earlier stays but is not shown.
                    if (listServiceChargePercent != null) {
                        Float listServiceChargePercent1 = amounts.getListServiceChargePercent();
                        if (listServiceChargePercent1 == null || listServiceChargePercent1.floatValue() != 0.0F) {
                            additionalInfo.setVisibility(0);
                            // With a list percentage of 3, a final percentage of 2 and an amount
                            // of 1500, listAmount is 45.0 and discountAmount is (3 - 2) * 1500 /
                            // 100 = 15.0.
                            float listAmount = amounts.getListServiceChargePercent() * amount / hundred;
                            float discountAmount = (amounts.getListServiceChargePercent() - amounts.getFinalServiceChargePercent())
                                    * amount / hundred;
                            int listAmountWhole = (int) listAmount;
                            // Whole-number check. 45.0 truncates to 45 with no remainder and is
                            // printed as "45" rather than "45.0", while 22.5 leaves 0.5 and keeps
                            // its fraction.
                            int listAmountIsWhole = listAmount - listAmountWhole == 0.0F ? 1 : 0;
                            int discountAmountWhole = (int) discountAmount;
                            int discountAmountIsWhole = discountAmount - discountAmountWhole == 0.0F ? 1 : 0;
                            // Fill the placeholders, dropping the fraction for whole amounts
                            String serviceChargeInfoText = amounts.getServiceChargeInfoText();
                            // Each placeholder is replaced only if the server text contains it.
                            // Null text skips both replacements and is then set as-is, which
                            // clears the view.
                            if (serviceChargeInfoText != null && StringUtilsKt.contains(serviceChargeInfoText, "{list_amount}")) {
                                if (listAmountIsWhole != 0) {
                                    serviceChargeInfoText = StringUtilsKt.replace(serviceChargeInfoText, "{list_amount}",
                                            String.valueOf(listAmountWhole));
                                } else {
                                    serviceChargeInfoText = StringUtilsKt.replace(serviceChargeInfoText, "{list_amount}",
                                            String.valueOf(listAmount));
                                }
                            }
                            if (serviceChargeInfoText != null && StringUtilsKt.contains(serviceChargeInfoText, "{discount_amount}")) {
                                if (discountAmountIsWhole != 0) {
                                    serviceChargeInfoText = StringUtilsKt.replace(serviceChargeInfoText, "{discount_amount}",
                                            String.valueOf(discountAmountWhole));
                                } else {
                                    serviceChargeInfoText = StringUtilsKt.replace(serviceChargeInfoText, "{discount_amount}",
                                            String.valueOf(discountAmount));
                                }
                            }
                            additionalInfo.setText(serviceChargeInfoText);
                        } else {
                            additionalInfo.setVisibility(8);
                        }
                    } else {
                        additionalInfo.setVisibility(8);
                    }
                    // Keep the amount label above the thumb, clamped at both ends
                    int trackWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                    float paddingLeft = seekBar.getPaddingLeft();
                    // For example, a width of 1000 with 50 px padding on each side gives a 900 px
                    // track. At progress 3 of 10 the thumb sits at 900 * 3 / 10 + 50 = 320 px from
                    // the bar's left edge.
                    float thumbOffset = (float) trackWidth * seekBar.getProgress() / seekBar.getMax() + paddingLeft;
                    RequestAdvanceBinding binding12 = fragment.binding;
                    if (binding12 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    float labelX;
                    // At the maximum the label is right-aligned to the bar's right edge, and at 0
                    // it is left-aligned to the bar's left edge, so it never overflows either end.
                    // Between these it is centred on the thumb.
                    if (progress == seekBar.getMax()) {
                        float rightEdge = seekBar.getX() + seekBar.getWidth();
                        RequestAdvanceBinding binding13 = fragment.binding;
                        if (binding13 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        labelX = rightEdge - binding13.seekbarText.getMeasuredWidth();
                    } else if (progress == 0) {
                        labelX = seekBar.getX();
                    } else {
                        float thumbX = seekBar.getX() + thumbOffset;
                        RequestAdvanceBinding binding13 = fragment.binding;
                        if (binding13 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        // getMeasuredWidth() / 2 is integer division, so a 101 px label shifts by
                        // 50. The measured width is the one from the last layout pass.
                        labelX = thumbX - binding13.seekbarText.getMeasuredWidth() / 2;
                    }
                    binding12.seekbarText.setX(labelX);
                    // Event properties: a fixed screen name, the request type from the fragment's
                    // arguments, and the selected whole-unit amount (not the net amount).
                    KeyValuePair screenName = new KeyValuePair("screen_name", "Referrals");
                    String requestType = fragment.getArgs().requestType;
                    KeyValuePair requestTypeArg = new KeyValuePair("request_type", requestType);
                    Float selectedAmount = amount;
                    HashMap map = MapBuilder.hashMapOf(screenName, requestTypeArg, new KeyValuePair("selected_amount", selectedAmount));
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    MixpanelClient mixpanel = ApplicationHolder.getApplication().getMixpanel();
                    // No event is built or sent when the user has opted out of Mixpanel tracking.
                    if (!mixpanel.hasOptedOutTracking()) {
                        try {
                            mixpanel.track("saathi_withdrawal_amount_change", new JSONObject(map));
                        } catch (NullPointerException e) {
                            Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    return;
                }
            default:
                {
                    // Withdrawal screen: each slider position maps to one server-provided slab, so
                    // nothing is computed here beyond dividing by 100.
                    WithdrawalFragment fragment = (WithdrawalFragment) source;
                    WithdrawalBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    // The thumb drawable is fetched and set again on every progress change.
                    Drawable thumb = PermissionChecker.getDrawable(fragment.requireContext(), 2131231691);
                    binding.seekBar.setThumb(thumb);
                    List slabs = (List) sliderOrList;
                    // progress is used directly as a list index, so it must stay below
                    // slabs.size(), or get throws IndexOutOfBoundsException. A missing cents
                    // amount shows as 0.
                    Float amountInCents = ((SlabsData) slabs.get(progress)).getAmountInCents();
                    float amountInPaise;
                    if (amountInCents != null) {
                        amountInPaise = amountInCents;
                    } else {
                        amountInPaise = 0.0F;
                    }
                    // As in the kind-0 branch, minAmount receives the raw hundredths value of the
                    // selected slab.
                    fragment.minAmount = amountInPaise;
                    float hundred = 100;
                    float amount = amountInPaise / hundred;
                    WithdrawalBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    binding1.amountRow.actualDeductionTv.setVisibility(8);
                    WithdrawalBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    ((TextView) binding2.amountRow.shownDeductionTv).setText(ViewBindingUtils.formatAmount(String.valueOf(amount)));
                    WithdrawalBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    AppCompatButton confirmBtn = binding3.confirmBtn;
                    Boolean disableButton = ((SlabsData) slabs.get(progress)).getDisableButton();
                    // A slab with no disableButton value is treated as disabled. The button is
                    // enabled only when the flag is explicitly false.
                    ViewBindingUtils.setEnabledState(confirmBtn, !(disableButton != null ? disableButton.booleanValue() : true));
                    Float finalAmountInCents = ((SlabsData) slabs.get(progress)).getFinalAmountInCents();
                    // Net amount in whole units: finalAmountInCents 147000 gives maxAmount 1470.0,
                    // and a missing value gives 0.
                    fragment.maxAmount = finalAmountInCents == null ? 0.0F : finalAmountInCents.floatValue() / hundred;
                    WithdrawalBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    binding4.placeholderView.setVisibility(8);
                    WithdrawalBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    TextView amountTv = binding5.amountTv;
                    ViewBindingUtils.showText(amountTv, String.valueOf(amount));
                    WithdrawalBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    View actualDeductionView = binding7.deductionRow.actualDeductionTv;
                    WithdrawalResponse response = (WithdrawalResponse) extra;
                    int visibility;
                    // Visibility depends on the response-wide list percentage, not on the slab. It
                    // is VISIBLE (0) when the percentage is present and nonzero, and INVISIBLE (4)
                    // otherwise, so all slabs share the same layout.
                    if (response.getAmounts().getListServiceChargePercentage() != null) {
                        Float listServiceChargePercentage = response.getAmounts().getListServiceChargePercentage();
                        if (listServiceChargePercentage == null || listServiceChargePercentage.floatValue() != 0.0F) {
                            visibility = 0;
                        } else {
                            visibility = 4;
                        }
                    } else {
                        visibility = 4;
                    }
                    actualDeductionView.setVisibility(visibility);
                    WithdrawalBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    TextView actualDeductionTv = binding9.deductionRow.actualDeductionTv;
                    Float listServiceCharge = ((SlabsData) slabs.get(progress)).getListServiceCharge();
                    // The slab's charges are stored in hundredths, so a list charge of 4500
                    // displays as 45.0. A missing charge displays as 0.
                    ViewBindingUtils.showText(actualDeductionTv,
                            ViewBindingUtils.formatAmount(String.valueOf(listServiceCharge == null ? 0.0F
                            : listServiceCharge.floatValue() / hundred)));
                    WithdrawalBinding binding10 = fragment.binding;
                    if (binding10 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    TextView shownDeductionTv = (TextView) binding10.deductionRow.shownDeductionTv;
                    Float finalServiceCharge = ((SlabsData) slabs.get(progress)).getFinalServiceCharge();
                    ViewBindingUtils.showText(shownDeductionTv,
                            ViewBindingUtils.formatAmount(String.valueOf(finalServiceCharge == null ? 0.0F
                            : finalServiceCharge.floatValue() / hundred)));
                    WithdrawalBinding binding11 = fragment.binding;
                    if (binding11 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    TextView finalAmountTv = binding11.finalAmountTv;
                    Float finalAmountInCents1 = ((SlabsData) slabs.get(progress)).getFinalAmountInCents();
                    // A slab without a final amount shows zeroAmount rather than leaving the
                    // previous slab's value.
                    ViewBindingUtils.showText(finalAmountTv,
                            ViewBindingUtils.formatAmount(String.valueOf(finalAmountInCents1 != null ? finalAmountInCents1.floatValue() / hundred
                            : zeroAmount)));
                    // Trailing spaces leave room for the arrow icon span
                    String buttonText = ((SlabsData) slabs.get(progress)).getButtonText() + "   ";
                    SpannableStringBuilder builder = new SpannableStringBuilder(buttonText);
                    Drawable arrow = PermissionChecker.getDrawable(fragment.requireContext(), 2131231289);
                    if (arrow != null) {
                        // ImageSpan sizes the image from the drawable's bounds, so the arrow is
                        // fixed at 70 by 40 pixels before the span is built.
                        arrow.setBounds(0, 0, 70, 40);
                    }
                    Intrinsics.k(arrow);
                    // The span replaces only the last trailing space, with 1 meaning
                    // ALIGN_BASELINE and 33 being Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the other
                    // two spaces keep the arrow apart from the text.
                    builder.setSpan(new ImageSpan(arrow, 1), buttonText.length() - 1, buttonText.length(), 33);
                    WithdrawalBinding binding12 = fragment.binding;
                    if (binding12 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    binding12.confirmBtn.setText(builder);
                    WithdrawalBinding binding13 = fragment.binding;
                    if (binding13 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    TextView seekbarText = binding13.seekbarText;
                    ViewBindingUtils.showText(seekbarText, ViewBindingUtils.formatAmount(String.valueOf(amount)));
                    WithdrawalBinding binding14 = fragment.binding;
                    if (binding14 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    TextView additionalInfo = binding14.additionalInfo;
                    // The slab's info text is shown unchanged, with no placeholder substitution,
                    // unlike in the kind-0 branch.
                    ViewBindingUtils.showText(additionalInfo, ((SlabsData) slabs.get(progress)).getServiceChargeInfoText());
                    // Keep the amount label above the thumb, clamped at both ends
                    int trackWidth = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                    float paddingLeft = seekBar.getPaddingLeft();
                    // Same label placement as in the kind-0 branch, against this screen's
                    // seekbarText.
                    float thumbOffset = (float) trackWidth * seekBar.getProgress() / seekBar.getMax() + paddingLeft;
                    WithdrawalBinding binding15 = fragment.binding;
                    if (binding15 == null) {
                        Intrinsics.a0("binding");
                        throw null;
                    }
                    float labelX;
                    if (progress == seekBar.getMax()) {
                        float rightEdge = seekBar.getX() + seekBar.getWidth();
                        WithdrawalBinding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        labelX = rightEdge - binding16.seekbarText.getMeasuredWidth();
                    } else if (progress == 0) {
                        labelX = seekBar.getX();
                    } else {
                        float thumbX = seekBar.getX() + thumbOffset;
                        WithdrawalBinding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        labelX = thumbX - binding16.seekbarText.getMeasuredWidth() / 2;
                    }
                    binding15.seekbarText.setX(labelX);
                    // The first changes come from the initial setup, not the user, so they are not tracked
                    if (fragment.selectedIndex >= 2) {
                        KeyValuePair screenName = new KeyValuePair("screen_name", "Referrals");
                        String requestType = fragment.getArgs().requestType;
                        KeyValuePair requestTypeArg = new KeyValuePair("request_type", requestType);
                        Float selectedAmount = amount;
                        HashMap map = MapBuilder.hashMapOf(screenName, requestTypeArg, new KeyValuePair("selected_amount", selectedAmount));
                        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                        MixpanelClient mixpanel = ApplicationHolder.getApplication().getMixpanel();
                        if (!mixpanel.hasOptedOutTracking()) {
                            try {
                                mixpanel.track("saathi_withdrawal_amount_change", new JSONObject(map));
                            } catch (NullPointerException e) {
                                Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                            }
                        }
                    }
                    // The counter stops at 2 and never grows further. The first call sees 0 and is
                    // not tracked, the second sees 1 and is not tracked, and every later call sees
                    // 2 and sends the event.
                    int selectedIndex = fragment.selectedIndex;
                    if (selectedIndex < 2) {
                        fragment.selectedIndex = selectedIndex + 1;
                    }
                    return;
                }
        }
    }

    /**
     * Both touch callbacks are required by the listener interface and do nothing; all work happens
     * in onProgressChanged.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}
