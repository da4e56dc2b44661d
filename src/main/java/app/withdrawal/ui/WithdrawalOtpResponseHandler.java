/*
 * Callback for the OTP screen's two request results, chosen by id and entered through b, which
 * passes its argument on as a ResultWrapper and returns v_2.a. For id 0, an OTP response sets the
 * title and starts the resend countdown. For any other id, an advance response triggers navigation
 * toward the status action, a location request and dismissal of the fragment. In both branches a
 * null data payload leaves the screen unchanged.
 */
package app.withdrawal.ui;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;
import com.welrotix.saathi.data.models.response.withdrawal.AdvanceOtpResponse;
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment;

import app.result.ResultWrapper;

import app.location.SpotLocationReporter;

import app.ui.binding.ChipBinding;
import app.ui.binding.MilestoneListBinding;

import m8.v_2;

public final class WithdrawalOtpResponseHandler extends A8.j_2 implements z8.l_2 {
    public final int id;
    public final WithdrawalOtpFragment fragment;

    public WithdrawalOtpResponseHandler(WithdrawalOtpFragment withdrawalOtpFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = withdrawalOtpFragment;
    }

    public final void onResult(ResultWrapper resultWrapper) {
        WithdrawalOtpFragment withdrawalOtpFragment = this.fragment;
        switch (this.id) {
            case 0:
                AdvanceOtpResponse advanceOtpResponse = (AdvanceOtpResponse) resultWrapper.getData();
                if (advanceOtpResponse != null) {
                    ChipBinding chipBinding = withdrawalOtpFragment.binding;
                    // With no binding the branch reaches throw null, so the views below are
                    // touched only while a binding exists.
                    if (chipBinding == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    TextView textView = ((MilestoneListBinding) chipBinding.chip).titleTv;
                    j4.a_2.m(textView, "titleTv");
                    String title = advanceOtpResponse.getTitle();
                    textView.setText(title);
                    // 8 is View.GONE and 0 is View.VISIBLE, so an empty or missing title hides the
                    // view instead of leaving a blank line.
                    textView.setVisibility((title == null || title.length() == 0) ? 8 : 0);
                    Long resendTimer = advanceOtpResponse.getResendTimer();
                    // A response without a timer falls back to 30000, for example giving a
                    // 30-second countdown. A server value is used as is.
                    long resendTimerMillis = resendTimer != null ? resendTimer.longValue() : 30000L;
                    // Stored before the countdown starts, because WithdrawalOtpClickListener
                    // reuses this field when the user asks for a resend.
                    withdrawalOtpFragment.otpTimeoutMillis = resendTimerMillis;
                    withdrawalOtpFragment.startCountdown(resendTimerMillis);
                    break;
                }
                break;
            default:
                AdvanceResponse advanceResponse = (AdvanceResponse) resultWrapper.getData();
                if (advanceResponse != null) {
                    O0.z_2 navController = A.r_2.h(withdrawalOtpFragment);
                    m8.g_2 advanceResponsePair = new m8.g_2("advance_response", advanceResponse);
                    Boolean bankDetailsPresent = Boolean.TRUE;
                    m8.g_2 bankDetailsPresentPair = new m8.g_2("bank_details_present", bankDetailsPresent);
                    int stable = WithdrawalOtpFragment.$stable;
                    // bank_details_present is always true on this path, whereas the direct path in
                    // WithdrawalResponseHandler sends false. request_type is forwarded from this
                    // fragment's arguments.
                    navController.n(R.id.action_withdrawalFragment_to_withdrawalStatusFragment, com.bumptech.glide.d_2.o(advanceResponsePair, bankDetailsPresentPair, new m8.g_2("request_type", withdrawalOtpFragment.getArgs().requestType)), null);
                    Context contextRequireContext = withdrawalOtpFragment.requireContext();
                    j4.a_2.m(contextRequireContext, "requireContext(...)");
                    FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(withdrawalOtpFragment.requireContext());
                    j4.a_2.m(fusedLocationProviderClient, "getFusedLocationProviderClient(...)");
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, so this runs before dismiss. The location request is tagged
                    // advance_withdrawal.
                    new SpotLocationReporter(contextRequireContext, fusedLocationProviderClient).requestLocation("advance_withdrawal");
                    // Dismissed last, after navigation and the location request have used the
                    // fragment's context.
                    withdrawalOtpFragment.dismiss();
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
            default:
                onResult((ResultWrapper) obj);
                return unit;
        }
    }
}
