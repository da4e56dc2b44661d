/*
 * Reacts to wrapped results for the referral confirmation screen, with the action number fixing
 * which payload type is expected. Action 0 takes a SpocResponse and either fills and shows the
 * picker section or hides it. Action 1 takes the referral status and shows a message on success,
 * or makes the price text open the spinner on failure. Any other action makes the price text open
 * the spinner once a list arrives. Results whose getData is null change nothing, and every branch
 * that reads the fragment's binding throws when it is unset.
 */
package referral.ui;

import android.content.Context;

import com.welrotix.saathi.data.models.others.SpinnerItem;
import com.welrotix.saathi.data.models.response.referral.ReferralAddedStatus;
import com.welrotix.saathi.data.models.response.referral.SpocResponse;
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment;
import com.welrotix.saathi.presentation.views.SingleSelectSpinner;

import adapters.SpocSpinnerAdapter;
import app.navigation.NavigationCallbacks;
import app.ui.binding.OtpFormBinding;
import app.util.Intrinsics;
import collections.CollectionUtils;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import app.result.ResultWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReferralStatusObserver extends LambdaBase implements Function1 {
    /**
     * 0 expects a SpocResponse, 1 a ReferralAddedStatus and any other value a List; a payload of
     * the wrong type fails at the cast.
     */
    public final int action;
    public final ReferralConfirmationFragment fragment;

    public ReferralStatusObserver(ReferralConfirmationFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    public final void handleResource(ResultWrapper resource) {
        switch (this.action) {
            case 0: {
                SpocResponse spocResponse = (SpocResponse) resource.getData();
                if (spocResponse != null) {
                    OtpFormBinding otpFormBinding = this.fragment.binding;
                    if (otpFormBinding != null) {
                        Collection spocList = spocResponse.getSpocList();
                        // The section is shown only when the list has items and the fragment's
                        // status carries a worker request id; a null or empty list, or a null id,
                        // hides it instead.
                        if ((spocList != null && !spocList.isEmpty()) && this.fragment.getConfirmationState().referralAddedStatus.getWorkerRequestId() != null) {
                            // 0 is View.VISIBLE; the else branch uses 8, View.GONE, so hidden
                            // views take no layout space.
                            otpFormBinding.detailText.setVisibility(0);
                            SingleSelectSpinner singleSelectSpinner = (SingleSelectSpinner) otpFormBinding.listLayout;
                            singleSelectSpinner.setVisibility(0);
                            otpFormBinding.priceText.setVisibility(0);
                            otpFormBinding.footerView.setVisibility(0);
                            otpFormBinding.detailText.setText(spocResponse.getHeading());
                            otpFormBinding.priceText.setHint(spocResponse.getDropDownHint());
                            // requireContext throws if the fragment is not attached, so this must
                            // run while the screen is alive.
                            Context requireContext = this.fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            List<SpinnerItem> spocItems = spocResponse.getSpocList();
                            Intrinsics.checkNotNull(spocItems);
                            ArrayList items = new ArrayList();
                            CollectionUtils.toCollection((Iterable) spocItems, items);
                            SpocSpinnerAdapter spocSpinnerAdapter = new SpocSpinnerAdapter(requireContext, items, new NavigationCallbacks(9, otpFormBinding, this.fragment), 1);
                            singleSelectSpinner.setAdapter(spocSpinnerAdapter);
                            otpFormBinding.priceText.setOnClickListener(new com.google.android.material.datepicker.l_2(otpFormBinding, 15));
                        } else {
                            otpFormBinding.detailText.setVisibility(8);
                            ((SingleSelectSpinner) otpFormBinding.listLayout).setVisibility(8);
                            otpFormBinding.priceText.setVisibility(8);
                            otpFormBinding.footerView.setVisibility(8);
                        }
                    } else {
                        // Data arrived before the binding was assigned; this throws rather than
                        // dropping the update.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                ReferralAddedStatus status = (ReferralAddedStatus) resource.getData();
                if (status != null) {
                    // On success the message from the status is shown and the fragment's
                    // trackReferMoreClick runs.
                    if (status.isSuccess()) {
                        this.fragment.showMessage(status.getMessage());
                        this.fragment.trackReferMoreClick();
                    } else {
                        ReferralConfirmationFragment confirmationFragment = this.fragment;
                        OtpFormBinding otpFormBinding = confirmationFragment.binding;
                        if (otpFormBinding != null) {
                            // On failure the price text gets a ReferralClickListener with action
                            // 2, whose default branch opens the spinner on click.
                            otpFormBinding.priceText.setOnClickListener(new ReferralClickListener(confirmationFragment, 2));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return;
            }
            default: {
                // Any non-null list, even an empty one, wires the price text to open the spinner
                // through action 3, which takes the same branch as action 2.
                if ((List) resource.getData() != null) {
                    ReferralConfirmationFragment confirmationFragment = this.fragment;
                    OtpFormBinding otpFormBinding = confirmationFragment.binding;
                    if (otpFormBinding != null) {
                        otpFormBinding.priceText.setOnClickListener(new ReferralClickListener(confirmationFragment, 3));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }

    /**
     * Every case makes the same call and returns Unit; the choice by action happens inside
     * handleResource.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                handleResource((ResultWrapper) obj);
                return unit;
            case 1:
                handleResource((ResultWrapper) obj);
                return unit;
            default:
                handleResource((ResultWrapper) obj);
                return unit;
        }
    }
}
