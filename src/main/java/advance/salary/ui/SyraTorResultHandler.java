/*
 * Reacts to results delivered to the advance request screen, with kind choosing which result type
 * an instance expects. Kind 0 takes a created advance response and navigates onward with it. Kind
 * 1 takes bank details and then either launches AdvanceRequestCoroutine directly or navigates to a
 * screen carrying the details and amounts. Any other kind takes availability details, fills the
 * screen, configures the slider and wires the confirm button. Kind 1 reads back the minAmount and
 * maxAmount that the slider listener, installed by that last branch, writes into the fragment.
 */
package advance.salary.ui;

import A.NavigationHelper;

import A7.ViewBindingUtils;

import A8.LambdaBase;

import B1.ViewBindings;

import app.result.ResultWrapper;

import J8.CoroutineDispatchers;

import L0.CoroutineScope;

import L4.SemiPieChartRunnable;

import androidx.navigation.NavController;

import P8.CoroutineDispatcher;

import Q3.CoroutineUtils;

import T0.FragmentCallback;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.l0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;
import com.welrotix.saathi.data.models.response.syraTor.SyraTorAvailabilityDetails;
import com.welrotix.saathi.data.models.response.syraTor.AmountDetailForDeduction;
import com.welrotix.saathi.data.models.response.syraTor.BankDetails;
import com.welrotix.saathi.data.models.response.syraTor.BannerData;
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment;

import java.util.HashMap;

import j4.Intrinsics;

import app.ui.binding.RequestAdvanceBinding;

import m8.KeyValuePair;
import m8.Unit;

import app.support3.TrackPropertiesCoroutine;

import syrator.AdvanceRequestCoroutine;

import app.location2.ContextActions;

import x.Logger2;

import z8.Function1;

/**
 * invoke is the Function1 entry point and forwards every result to handleResult, which switches on
 * kind.
 */
public final class SyraTorResultHandler extends LambdaBase implements Function1 {
    public final int kind;
    /**
     * Every branch reads from or navigates away from this fragment, so the handler must not
     * outlive its view.
     */
    public final RequestAdvanceFragment fragment;

    public SyraTorResultHandler(RequestAdvanceFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each branch first calls getContentIfNotHandled and does nothing at all when that returns
     * null.
     */
    public final void handleResult(ResultWrapper resultWrapper) {
        int kind = this.kind;
        RequestAdvanceFragment fragment = this.fragment;
        // Passed to Glide when there is no banner data, so the placeholder or error image is shown
        // instead.
        String noImage = null;
        switch (kind) {
            case 0:
                {
                    AdvanceResponse response = (AdvanceResponse) resultWrapper.getContentIfNotHandled();
                    if (response != null) {
                        NavController navController = NavigationHelper.findNavController(fragment);
                        KeyValuePair responseArg = new KeyValuePair("advance_response", response);
                        // This path always reports that no bank details are present, alongside the
                        // response and the request type.
                        Boolean bankDetailsPresent = Boolean.FALSE;
                        KeyValuePair bankDetailsArg = new KeyValuePair("bank_details_present", bankDetailsPresent);
                        int initMarker = RequestAdvanceFragment.initMarker;
                        String requestType = fragment.getArgs().requestType;
                        navController.navigate(2131361910,
                                com.bumptech.glide.d_2.o(responseArg, bankDetailsArg,
                                        new KeyValuePair("request_type", requestType)),
                                null);
                    }
                    return;
                }
            case 1:
                {
                    BankDetails details = (BankDetails) resultWrapper.getContentIfNotHandled();
                    if (details != null) {
                        int actionsMarker = ContextActions.initMarker;
                        Context context = fragment.requireContext();
                        // The callback runs with the details before the branch below, whichever
                        // path is taken.
                        ContextActions.run(context, new FragmentCallback(1, fragment, details));
                        // Without account holder details, the request is started here. With them,
                        // the next screen receives the details together with the amounts.
                        if (details.getAccountHolderDetails() == null) {
                            SyraTorViewModel viewModel = fragment.getViewModel();
                            // The raw hundredths value from the slider, truncated: 150000.0
                            // becomes 150000, and a fractional value such as 150000.7 also becomes
                            // 150000.
                            int amount = (int) fragment.minAmount;
                            String requestType = fragment.getArgs().requestType;
                            CoroutineScope scope = l0_2.f(viewModel);
                            CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                            // The coroutine runs on the IO dispatcher combined with the view
                            // model's exception handler, so failures go to that handler rather
                            // than to this caller.
                            CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, viewModel.exceptionHandler), 0,
                                    new AdvanceRequestCoroutine(viewModel, null, amount, requestType, null), 2);
                        } else {
                            NavController navController = NavigationHelper.findNavController(fragment);
                            // The same truncated hundredths amount is sent under this key, while
                            // the net whole-unit amount (for example 1470.0) goes under the key
                            // that follows.
                            Integer amountInPaise = (int) fragment.minAmount;
                            KeyValuePair amountArg = new KeyValuePair("monnies_in_pennies", amountInPaise);
                            KeyValuePair detailsArg = new KeyValuePair("bank_details", details);
                            Float amountToShow = fragment.maxAmount;
                            KeyValuePair amountToShowArg = new KeyValuePair("monnies_to_show", amountToShow);
                            String requestType = fragment.getArgs().requestType;
                            navController.navigate(2131361965,
                                    com.bumptech.glide.d_2.o(amountArg, detailsArg, amountToShowArg,
                                            new KeyValuePair("request_type", requestType)),
                                    null);
                        }
                    }
                    return;
                }
            default:
                {
                    SyraTorAvailabilityDetails details =
                            (SyraTorAvailabilityDetails) resultWrapper.getContentIfNotHandled();
                    if (details != null) {
                        RequestAdvanceBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        // The content layout is revealed only once availability details have
                        // arrived.
                        binding.contentLayout.setVisibility(0);
                        HashMap map = new HashMap<>();
                        map.put("screen_name", "Referrals");
                        map.put("request_type", fragment.getArgs().requestType);
                        map.put("eligible_to_withdraw", details.getSalaryEligible());
                        float maxAmount = details.getAmounts().getMaxAmount();
                        float hundred = 100;
                        // withdrawable_amount is the whole-unit maximum: 500000 is reported as
                        // 5000.0.
                        map.put("withdrawable_amount", maxAmount / hundred);
                        String source = fragment.getArgs().source;
                        FragmentActivity activity = fragment.requireActivity();
                        // Tracking is launched as a coroutine, so screen setup continues without
                        // waiting for it.
                        Logger2.lifecycleScopeOf(fragment).launch(new TrackPropertiesCoroutine(source, activity, map,
                                "saathi_withdrawals_landing_page", null));
                        BannerData bannerData = details.getBannerData();
                        RequestAdvanceBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        String backgroundColor;
                        // The fixed colour is used when there is no banner or no colour.
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        if (bannerData == null || (backgroundColor = bannerData.getBackgroundColor()) == null) {
                            backgroundColor = "#C8FBB1";
                        }
                        int parseColor = Color.parseColor(backgroundColor);
                        binding2.bannerLayout.setBackgroundColor(parseColor);
                        SpannableStringBuilder builder = ViewBindings.toStyledText(bannerData != null ? bannerData.getBannerText()
                                : null);
                        // Sets the styled banner text, then loads the banner image with Glide,
                        // scaled with fitCenter. A placeholder is shown while loading and an error
                        // drawable on failure.
                        binding2.bannerText.setText(builder);
                        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(fragment.requireContext())
                                .load(bannerData != null ? bannerData.getImage() : noImage).fitCenter())
                                .placeholder(android.R.drawable.progress_indeterminate_horizontal)).error(2131231392))
                                .into(binding2.bannerImage);
                        AmountDetailForDeduction amounts = details.getAmounts();
                        RequestAdvanceBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        String string = fragment.getResources().getString(2132017296);
                        binding3.maxAmountLabel.setText(string);
                        // The maximum is divided by 100 before formatting, so 500000 displays as
                        // 5000.0.
                        String maxAmountText = ViewBindingUtils.formatAmount(String.valueOf(amounts.getMaxAmount() / hundred));
                        binding3.maxAmountText.setText(maxAmountText);
                        // Row labels come from the server. The service charge label appends the
                        // final percentage, so a text T and a percentage of 2 give "T (2.0%)".
                        AmountDetailForDeduction amounts1 = details.getAmounts();
                        RequestAdvanceBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        ((TextView) binding4.amountRow.labelTv).setText(amounts1.getAmountSelectedText());
                        ((TextView) binding4.serviceChargeRow.labelTv)
                                .setText(amounts1.getServiceChargeText() + " ("
                                + amounts1.getFinalServiceChargePercent() + "%)");
                        binding4.grandTotalRow.labelTv.setText(amounts1.getGrandTotalText());
                        RequestAdvanceBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        // The slider max is the step count, so each step adds maxAmount /
                        // stepSize. With 10 steps and 500000, each step is 50000 hundredths.
                        int stepSize = details.getAmounts().getStepSize();
                        SeekBar seekBar = binding5.seekBar;
                        seekBar.setMax(stepSize);
                        // Kind 0 expects the details, this SeekBar and the fragment in that order,
                        // and it is attached before any progress is set here.
                        seekBar.setOnSeekBarChangeListener(new SeekBarProgressHandler(details, seekBar, fragment, 0));
                        // Posted to the seek bar's message queue, so it runs on the UI thread
                        // after this handler returns.
                        seekBar.post(new SemiPieChartRunnable(9, seekBar, details));
                        RequestAdvanceBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.a0("binding");
                            throw null;
                        }
                        // Instance 1 of the click listener handles the confirm button on this
                        // screen.
                        RequestAdvanceClickListener clickListener = new RequestAdvanceClickListener(fragment, 1);
                        binding7.confirmWithdrawalButton.setOnClickListener(clickListener);
                    }
                    return;
                }
        }
    }

    /**
     * All three cases run the same call; the kind-specific work happens inside handleResult, and
     * Unit is returned for every kind.
     */
    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleResult((ResultWrapper) result);
                return unit;
            case 1:
                handleResult((ResultWrapper) result);
                return unit;
            default:
                handleResult((ResultWrapper) result);
                return unit;
        }
    }
}
