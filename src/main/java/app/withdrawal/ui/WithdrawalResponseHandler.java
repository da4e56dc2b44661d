/*
 * Callback for the withdrawal screen's four request results, chosen by id and entered through b,
 * which hands its argument to onResult as a ResultWrapper. Id 0 fills the screen from a
 * WithdrawalResponse, merges its translations into the fragment's extras map and sets up the seek
 * bar from the amount slabs. Id 2 shows the server's calculation and stores minAmount and
 * maxAmount on the fragment. Id 1 logs an analytics event for an advance response and navigates
 * toward the status action. Any other id handles bank details by asking for location permission,
 * then either navigates to the OTP action or starts the request directly. The fragment fields
 * written here are read by later branches, so the amounts sent on reflect whichever calculation
 * result was handled last.
 */
package app.withdrawal.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.ButtonInfo;
import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;
import com.welrotix.saathi.data.models.response.syraTor.BankDetails;
import com.welrotix.saathi.data.models.response.withdrawal.AmountsData;
import com.welrotix.saathi.data.models.response.withdrawal.SlabsData;
import com.welrotix.saathi.data.models.response.withdrawal.WithdrawalCalculationResponse;
import com.welrotix.saathi.data.models.response.withdrawal.WithdrawalResponse;
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel;
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment;

import advance.salary.ui.SeekBarProgressHandler;

import app.analytics.AnalyticsProvider;

import app.common.SeekBarPostAction;
import app.common.WithdrawalBankDetailsCallback;

import app.result.ResultWrapper;

import app.location.LocationPermissionRequester;

import app.text.EnumCodes;

import app.ui.ViewBindingUtils;

import app.ui.binding.MilestoneListBindingHolder;
import app.ui.binding.WithdrawalBinding;

import e6.O_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import m8.v_2;

import n8.x_2;

import org.json.JSONObject;

public final class WithdrawalResponseHandler extends A8.j_2 implements z8.l_2 {
    public final int id;
    public final WithdrawalFragment fragment;

    public WithdrawalResponseHandler(WithdrawalFragment withdrawalFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = withdrawalFragment;
    }

    // Each id handles the result of a different request made by the withdrawal screen.
    public final void onResult(ResultWrapper resultWrapper) {
        WithdrawalFragment withdrawalFragment = this.fragment;
        switch (this.id) {
            case 0:
                WithdrawalResponse withdrawalResponse2 = (WithdrawalResponse) resultWrapper.getData();
                if (withdrawalResponse2 != null) {
                    WithdrawalBinding withdrawalBinding = withdrawalFragment.binding;
                    // A missing binding ends in throw null, so the rest of the branch only runs
                    // with bound views.
                    if (withdrawalBinding == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    Map<String, String> translations = withdrawalResponse2.getTranslations();
                    HashMap map = withdrawalFragment.extras;
                    // Response translations overwrite entries with the same key in extras, while
                    // keys the response lacks stay from earlier. A null map leaves extras
                    // unchanged. Later lookups and the OTP arguments read this shared map.
                    if (translations != null) {
                        ArrayList arrayList = new ArrayList(translations.size());
                        Iterator<Map.Entry<String, String>> it = translations.entrySet().iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Map.Entry<String, String> next = it.next();
                            map.put(next.getKey(), next.getValue());
                            arrayList.add(v_2.a);
                        }
                    }
                    TextView titleTv = withdrawalBinding.titleTv;
                    j4.a_2.m(titleTv, "titleTv");
                    ViewBindingUtils.setText(titleTv, withdrawalResponse2.getHeaderText());
                    TextView withdrawableTv = withdrawalBinding.withdrawableTv;
                    j4.a_2.m(withdrawableTv, "withdrawableTv");
                    ViewBindingUtils.setText(withdrawableTv, withdrawalResponse2.getMaxAmountText());
                    // The withdrawable amount views are written only when both amounts and
                    // maxAmountInCents exist. Otherwise they keep their previous text.
                    if ((withdrawalResponse2.getAmounts() != null ? withdrawalResponse2.getAmounts().getMaxAmountInCents() : null) != null) {
                        TextView withdrawableAmountTv = withdrawalBinding.withdrawableAmountTv;
                        j4.a_2.m(withdrawableAmountTv, "withdrawableAmountTv");
                        Float maxAmountInCents = withdrawalResponse2.getAmounts().getMaxAmountInCents();
                        // Cents become currency units before formatting. For example, 125050
                        // becomes 1250.5, and the string "1250.5" goes to formatAmount.
                        ViewBindingUtils.setText(withdrawableAmountTv, ViewBindingUtils.formatAmount(String.valueOf(maxAmountInCents == null ? 0.0f : maxAmountInCents.floatValue() / 100)));
                        TextView eligibleToWithdrawValue = withdrawalBinding.eligibleToWithdrawValue;
                        j4.a_2.m(eligibleToWithdrawValue, "eligibleToWithdrawValue");
                        Float maxAmountInCents2 = withdrawalResponse2.getAmounts().getMaxAmountInCents();
                        ViewBindingUtils.setText(eligibleToWithdrawValue, ViewBindingUtils.formatAmount(String.valueOf(maxAmountInCents2 == null ? 0.0f : maxAmountInCents2.floatValue() / 100)));
                        withdrawalResponse2.getAmounts().getMaxAmountInCents();
                    }
                    TextView sliderTv = withdrawalBinding.sliderTv;
                    j4.a_2.m(sliderTv, "sliderTv");
                    ViewBindingUtils.setText(sliderTv, withdrawalResponse2.getSliderText());
                    TextView enterAmountTv = withdrawalBinding.enterAmountTv;
                    j4.a_2.m(enterAmountTv, "enterAmountTv");
                    ViewBindingUtils.setText(enterAmountTv, withdrawalResponse2.getManualEnterText());
                    TextView summaryTv = withdrawalBinding.summaryTv;
                    j4.a_2.m(summaryTv, "summaryTv");
                    ViewBindingUtils.setText(summaryTv, withdrawalResponse2.getSummaryText());
                    withdrawalBinding.enterAmountField.setHint(withdrawalResponse2.getEnterAmountHint());
                    TextView textView = (TextView) withdrawalBinding.shownDeduction.nestedObject;
                    j4.a_2.m(textView, "deductionNameTv");
                    AmountsData amounts = withdrawalResponse2.getAmounts();
                    ViewBindingUtils.setText(textView, amounts != null ? amounts.getAmountSelectedText() : null);
                    TextView textView2 = (TextView) withdrawalBinding.actualDeduction.nestedObject;
                    j4.a_2.m(textView2, "deductionNameTv");
                    AmountsData amounts2 = withdrawalResponse2.getAmounts();
                    ViewBindingUtils.setText(textView2, amounts2 != null ? amounts2.getServiceChargeText() : null);
                    TextView finalTextTv = withdrawalBinding.finalTextTv;
                    j4.a_2.m(finalTextTv, "finalTextTv");
                    AmountsData amounts3 = withdrawalResponse2.getAmounts();
                    ViewBindingUtils.setText(finalTextTv, amounts3 != null ? amounts3.getGrandTotalText() : null);
                    AmountsData amounts4 = withdrawalResponse2.getAmounts();
                    if (amounts4 != null) {
                        amounts4.getListServiceChargePercentage();
                    }
                    AmountsData amounts5 = withdrawalResponse2.getAmounts();
                    // amountStep is 0 when the response has no amounts or no final service charge
                    // percentage.
                    float finalServiceChargePercentage = 0.0f;
                    if (amounts5 != null) {
                        Float finalServiceChargePercentage2 = amounts5.getFinalServiceChargePercentage();
                        if (finalServiceChargePercentage2 != null) {
                            finalServiceChargePercentage = finalServiceChargePercentage2.floatValue();
                        }
                    }
                    withdrawalFragment.amountStep = finalServiceChargePercentage;
                    Boolean otpFlowEnabled = withdrawalResponse2.isOtpFlowEnabled();
                    // A missing OTP flag counts as false. The default branch later sends this
                    // field as is_otp_flow_enabled.
                    withdrawalFragment.isSubmitting = otpFlowEnabled != null ? otpFlowEnabled.booleanValue() : false;
                    TextView eligibleToWithdrawTv = withdrawalBinding.eligibleToWithdrawTv;
                    j4.a_2.m(eligibleToWithdrawTv, "eligibleToWithdrawTv");
                    // These labels come from the merged extras map, so they show server
                    // translations from this or an earlier response. A key never received yields
                    // null.
                    ViewBindingUtils.setText(eligibleToWithdrawTv, (String) map.get("eligible_to_withdraw"));
                    TextView withdrawAmountTxt = withdrawalBinding.withdrawAmountTxt;
                    j4.a_2.m(withdrawAmountTxt, "withdrawAmountTxt");
                    ViewBindingUtils.setText(withdrawAmountTxt, (String) map.get("withdraw_slider"));
                    // This runs after the summaryText call above, so the translated summary is the
                    // text left in place.
                    ViewBindingUtils.setText(summaryTv, (String) map.get("summary"));
                    WithdrawalBinding withdrawalBinding2 = withdrawalFragment.binding;
                    if (withdrawalBinding2 == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    // The response is treated as absent when amounts or the slab list is missing
                    // or the list is empty. In that case the seek bar keeps its old range and
                    // listener.
                    if (((withdrawalResponse2.getAmounts() == null || withdrawalResponse2.getAmounts().getSlabsList() == null) ? 0 : 1) == 0 || withdrawalResponse2.getAmounts().getSlabsList().isEmpty()) {
                        withdrawalResponse2 = null;
                    }
                    if (withdrawalResponse2 != null) {
                        List<SlabsData> slabsList = withdrawalResponse2.getAmounts().getSlabsList();
                        Integer stepSize = withdrawalResponse2.getAmounts().getStepSize();
                        // The server's stepSize wins over the slab count. For example, 5 slabs and
                        // no stepSize give a maximum of 5, so progress runs from 0 to 5.
                        int max = stepSize != null ? stepSize.intValue() : slabsList.size();
                        SeekBar seekBar = withdrawalBinding2.seekBar;
                        seekBar.setMax(max);
                        seekBar.setOnSeekBarChangeListener(new SeekBarProgressHandler(withdrawalFragment, slabsList, withdrawalResponse2, 1));
                        // Posting defers this work until the seek bar's queued layout has run,
                        // after the new maximum and listener are set.
                        seekBar.post(new SeekBarPostAction(seekBar, withdrawalResponse2, withdrawalFragment, 28));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AdvanceResponse advanceResponse = (AdvanceResponse) resultWrapper.getData();
                if (advanceResponse != null) {
                    // Seven properties are logged. Absent hold and tds amounts are sent as null
                    // rather than -1.
                    m8.g_2[] properties = new m8.g_2[7];
                    properties[0] = new m8.g_2("screen_name", "Referrals");
                    int stable = WithdrawalFragment.$stable;
                    // -1 marks an amount that was not passed in the arguments.
                    Float holdAmount = withdrawalFragment.getArgs().holdAmount == -1.0f ? null : Float.valueOf(withdrawalFragment.getArgs().holdAmount);
                    properties[1] = new m8.g_2("hold_amount", holdAmount);
                    Float tdsAmount = withdrawalFragment.getArgs().tdsAmount == -1.0f ? null : Float.valueOf(withdrawalFragment.getArgs().tdsAmount);
                    properties[2] = new m8.g_2("tds_amount", tdsAmount);
                    Boolean panCardAvailable = withdrawalFragment.getArgs().panCardAvailable;
                    properties[3] = new m8.g_2("pan_card_present", panCardAvailable);
                    // maxAmount is the last final amount from a calculation result, already
                    // divided by 100. For example, 48500 cents is logged as 485.0.
                    Float amount = withdrawalFragment.maxAmount;
                    properties[4] = new m8.g_2("amount", amount);
                    Boolean status = advanceResponse.isSuccess();
                    properties[5] = new m8.g_2("status", status);
                    String sourceScreen = withdrawalFragment.getArgs().sourceScreen;
                    properties[6] = new m8.g_2("source_screen", sourceScreen);
                    HashMap trackMap = x_2.x(properties);
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    O_2 mixpanel = AnalyticsProvider.getInstance().getMixpanel();
                    // The event is sent only when k() is false. new JSONObject(Map) throws
                    // NullPointerException on a null key, which is caught and logged, so
                    // navigation below still happens.
                    if (!mixpanel.k()) {
                        try {
                            mixpanel.o("saathi_referral_withdrawal_confirm_cta", new JSONObject(trackMap));
                        } catch (NullPointerException e) {
                            x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                    O0.z_2 statusNavController = A.r_2.h(withdrawalFragment);
                    // bank_details_present is false on this path, unlike the OTP path, which sends
                    // true.
                    statusNavController.n(R.id.action_withdrawalFragment_to_withdrawalStatusFragment, com.bumptech.glide.d_2.o(new m8.g_2("advance_response", advanceResponse), new m8.g_2("bank_details_present", Boolean.FALSE), new m8.g_2("request_type", withdrawalFragment.getArgs().requestType)), null);
                    break;
                }
                break;
            case 2:
                WithdrawalCalculationResponse withdrawalCalculationResponse = (WithdrawalCalculationResponse) resultWrapper.getData();
                if (withdrawalCalculationResponse != null) {
                    WithdrawalBinding withdrawalBinding3 = withdrawalFragment.binding;
                    if (withdrawalBinding3 == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    TextView shownDeductionTv = (TextView) withdrawalBinding3.shownDeduction.topView;
                    j4.a_2.m(shownDeductionTv, "shownDeductionTv");
                    Float withdrawAmountInCents = withdrawalCalculationResponse.getWithdrawAmountInCents();
                    // Each amount falls back to 0 when missing and is divided by 100 before
                    // formatting. For example, 50000 cents shows as formatAmount("500.0").
                    ViewBindingUtils.setText(shownDeductionTv, ViewBindingUtils.formatAmount(String.valueOf(((withdrawAmountInCents != null ? withdrawAmountInCents.floatValue() : 0.0f) / 100))));
                    MilestoneListBindingHolder milestoneListBindingHolder = withdrawalBinding3.actualDeduction;
                    TextView actualDeductionTv = milestoneListBindingHolder.textA;
                    j4.a_2.m(actualDeductionTv, "actualDeductionTv");
                    Float listServiceChargeInCents = withdrawalCalculationResponse.getListServiceChargeInCents();
                    ViewBindingUtils.setText(actualDeductionTv, ViewBindingUtils.formatAmount(String.valueOf(((listServiceChargeInCents != null ? listServiceChargeInCents.floatValue() : 0.0f) / 100))));
                    // On actualDeduction, textA carries the list service charge and topView the
                    // final service charge.
                    TextView finalDeductionTv = (TextView) milestoneListBindingHolder.topView;
                    j4.a_2.m(finalDeductionTv, "shownDeductionTv");
                    Float finalServiceChargeInCents = withdrawalCalculationResponse.getFinalServiceChargeInCents();
                    ViewBindingUtils.setText(finalDeductionTv, ViewBindingUtils.formatAmount(String.valueOf(((finalServiceChargeInCents != null ? finalServiceChargeInCents.floatValue() : 0.0f) / 100))));
                    TextView finalAmountTv = withdrawalBinding3.finalAmountTv;
                    j4.a_2.m(finalAmountTv, "finalAmountTv");
                    Float finalAmountInCents = withdrawalCalculationResponse.getFinalAmountInCents();
                    ViewBindingUtils.setText(finalAmountTv, ViewBindingUtils.formatAmount(String.valueOf(((finalAmountInCents != null ? finalAmountInCents.floatValue() : 0.0f) / 100))));
                    TextView additionalInfo = withdrawalBinding3.additionalInfo;
                    j4.a_2.m(additionalInfo, "additionalInfo");
                    ViewBindingUtils.setText(additionalInfo, withdrawalCalculationResponse.getAdditionalInfo());
                    StringBuilder sb = new StringBuilder();
                    ButtonInfo buttonInfo = withdrawalCalculationResponse.getButtonInfo();
                    String buttonText = EnumCodes.up(sb, buttonInfo != null ? buttonInfo.getText() : null, "   ");
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(buttonText);
                    Drawable drawable = c0.i_2.getDrawable(withdrawalFragment.requireContext(), 2131231289);
                    if (drawable != null) {
                        // Bounds of 70 by 40 pixels fix the icon size, since an ImageSpan draws
                        // its drawable at the bounds it is given.
                        drawable.setBounds(0, 0, 70, 40);
                    }
                    j4.a_2.k(drawable);
                    // The span covers only the last character of the built text, so the icon is
                    // drawn in that character's place.
                    spannableStringBuilder.setSpan(new ImageSpan(drawable, 1), buttonText.length() - 1, buttonText.length(), 33);
                    AppCompatButton continueButton = withdrawalBinding3.continueButton;
                    continueButton.setText(spannableStringBuilder);
                    Number withdrawAmountInCents2 = withdrawalCalculationResponse.getWithdrawAmountInCents();
                    if (withdrawAmountInCents2 != null) {
                        // minAmount keeps the cents value while maxAmount is divided by 100. For
                        // example, 50000 and 48500 store 50000 and 485.0. Each field changes only
                        // when its value is present, so a missing one keeps the earlier amount.
                        withdrawalFragment.minAmount = withdrawAmountInCents2.floatValue();
                    }
                    Number finalAmountInCents2 = withdrawalCalculationResponse.getFinalAmountInCents();
                    if (finalAmountInCents2 != null) {
                        withdrawalFragment.maxAmount = finalAmountInCents2.floatValue() / 100;
                    }
                    ButtonInfo buttonInfo2 = withdrawalCalculationResponse.getButtonInfo();
                    Boolean disabled = buttonInfo2 != null ? buttonInfo2.getDisabled() : null;
                    // With no button info or no disabled flag the button counts as disabled, so it
                    // is enabled only when the server sends disabled false.
                    boolean isDisabled = disabled != null ? disabled.booleanValue() : true;
                    ViewBindingUtils.setEnabled(continueButton, !isDisabled);
                    break;
                }
                break;
            default:
                BankDetails bankDetails = (BankDetails) resultWrapper.getData();
                if (bankDetails != null) {
                    int stable = LocationPermissionRequester.$stable;
                    Context contextRequireContext = withdrawalFragment.requireContext();
                    j4.a_2.m(contextRequireContext, "requireContext(...)");
                    // The location permission request is made for every bank details result,
                    // before choosing between the OTP screen and the direct request.
                    LocationPermissionRequester.requestLocationWithPermissions(contextRequireContext, new WithdrawalBankDetailsCallback(2, withdrawalFragment, bankDetails));
                    // Account holder details decide the route: present sends the user to the OTP
                    // action, absent starts the withdrawal request at once.
                    if (bankDetails.getAccountHolderDetails() != null) {
                        O0.z_2 navController = A.r_2.h(withdrawalFragment);
                        Float moniesInPennies = Float.valueOf(withdrawalFragment.minAmount);
                        Float moniesToShow = Float.valueOf(withdrawalFragment.maxAmount);
                        Boolean isOtpFlowEnabled = withdrawalFragment.isSubmitting;
                        // monnies_in_pennies carries minAmount in cents and monnies_to_show
                        // carries maxAmount in currency units. The extras map, with every
                        // translation merged so far, travels as translations_wrapper.
                        navController.n(R.id.action_withdrawalFragment_to_withdrawalOtpFragment, com.bumptech.glide.d_2.o(new m8.g_2("monnies_in_pennies", moniesInPennies), new m8.g_2("bank_details", bankDetails), new m8.g_2("monnies_to_show", moniesToShow), new m8.g_2("is_otp_flow_enabled", isOtpFlowEnabled), new m8.g_2("request_type", withdrawalFragment.getArgs().requestType), new m8.g_2("translations_wrapper", new HashMapWrapper(withdrawalFragment.extras))), null);
                    } else {
                        WithdrawalViewModel viewModel = withdrawalFragment.getViewModel();
                        float minAmount = withdrawalFragment.minAmount;
                        String requestType = withdrawalFragment.getArgs().requestType;
                        WithdrawalBinding withdrawalBinding4 = withdrawalFragment.binding;
                        if (withdrawalBinding4 == null) {
                            j4.a_2.a0("binding");
                            throw null;
                        }
                        // The continue button is handed to the view model together with minAmount
                        // and the request type from the arguments.
                        viewModel.startRequest(minAmount, requestType, null, withdrawalBinding4.continueButton);
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final Object b(Object obj) {
        v_2 unit = v_2.a;
        switch (this.id) {
            case 0:
                onResult((ResultWrapper) obj);
                return unit;
            case 1:
                onResult((ResultWrapper) obj);
                return unit;
            case 2:
                onResult((ResultWrapper) obj);
                return unit;
            default:
                onResult((ResultWrapper) obj);
                return unit;
        }
    }
}
