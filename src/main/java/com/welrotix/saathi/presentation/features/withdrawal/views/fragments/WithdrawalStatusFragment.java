/*
 * Shows the outcome of a salary advance withdrawal as a full-screen dialog. inflateContent looks
 * up each required child of the status layout and stores them in the binding field, which
 * createViewBinding and onViewCreated then read; both throw if it was never set. onViewCreated
 * picks the status icon, header, message and close-button visibility from the view model's
 * advanceResponse and withdrawalCompleted flag. It also sends one analytics event for that case
 * and wires the cross and close buttons. Pausing dismisses the dialog, and dismissing pops the
 * navigation back stack.
 */
package com.welrotix.saathi.presentation.features.withdrawal.views.fragments;

import navigation.NavigationHelper;

import reflect.Reflection;

import app.shared.ViewBindings;

import app.navigation.NavArgsLazy;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.P_2;

import app.signin.accountdetails.FragmentArgumentsProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;

import analytics.MixpanelClient;

import checks.Intrinsics;

import compat.ResourceCompat;

import java.util.HashMap;

import logging.Logger2;

import app.ui.binding.SlotCardBinding;
import app.ui.binding.MilestoneListBinding;

import diskcache.DiskCachePolicy;

import app.withdrawal.ui.StatusFragmentBase;
import app.withdrawal.ui.WithdrawalStatusViewModel;
import withdrawal.StatusClickListener;

import maps.MapBuilder;

import org.json.JSONObject;

import app.util3.SharedUtils;

import gif.GifImage;

import app.common.BaseViewModel;

import tuples.KeyValuePair;

public final class WithdrawalStatusFragment extends StatusFragmentBase {
    public static final int stable = 0;

    /**
     * Built from the withdrawal status view model class and an argument provider bound to this
     * fragment; getViewModel reads it through getValue on each call.
     */
    public final NavArgsLazy viewModel =
            new NavArgsLazy(Reflection.getOrCreateKotlinClass(WithdrawalStatusViewModel.class), new FragmentArgumentsProvider(this, 18));
    /**
     * Set only by inflateContent and null until then; every reader below turns that null into an
     * uninitialized-property exception.
     */
    public MilestoneListBinding binding;

    /**
     * Hands the base class the nested progress-layout binding rather than the whole screen
     * binding, so inflateContent must have run first.
     */
    @Override
    public final SlotCardBinding createViewBinding() {
        MilestoneListBinding milestoneListBinding = this.binding;
        if (milestoneListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SlotCardBinding slotCardBinding = (SlotCardBinding) milestoneListBinding.progressLayout;
        Intrinsics.checkNotNullExpressionValue(slotCardBinding, "progressLayout");
        return slotCardBinding;
    }

    @Override
    public final int getLayoutTheme() {
        return R.style.FullScreenDialogTheme;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return null;
    }

    /**
     * Inflates without attaching to the parent, then checks the required children in a fixed
     * order. missingId is moved to each ID just before its lookup, so a null lookup falls out of
     * the nested ifs to the throw with that ID. For example, a layout lacking next_btn passes
     * close_btn, cross_button_status and horizontal_divider, then ends with missingId equal to
     * next_btn and a message naming that resource.
     */
    @Override
    public final View inflateContent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.ew_advance_salary_status, viewGroup, false);
        int missingId = R.id.close_btn;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.close_btn);
        if (textView != null) {
            missingId = R.id.cross_button_status;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.cross_button_status);
            if (imageButton != null) {
                missingId = R.id.horizontal_divider;
                View divider = ViewBindings.findChildViewById(inflate, R.id.horizontal_divider);
                if (divider != null) {
                    missingId = R.id.next_btn;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.next_btn);
                    if (textView2 != null) {
                        missingId = R.id.progressLayout;
                        View progressView = ViewBindings.findChildViewById(inflate, R.id.progressLayout);
                        if (progressView != null) {
                            // The progress layout gets its own nested binding, the one
                            // createViewBinding later returns.
                            SlotCardBinding bind = SlotCardBinding.bind(progressView);
                            missingId = R.id.status_icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.status_icon);
                            if (imageView != null) {
                                missingId = R.id.tv_header_status;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_header_status);
                                if (textView3 != null) {
                                    // The root is cast to ScrollView, so the layout's top-level
                                    // view must be one.
                                    this.binding = new MilestoneListBinding((ScrollView) inflate, textView, imageButton, divider, textView2, bind, imageView, textView3);
                                    ScrollView scrollView = (ScrollView) inflate;
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                    return scrollView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing this fragment as lifecycle owner ties the back-press callback to its lifecycle,
        // so the dispatcher drops it once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new P_2(this, 13));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Inclusive pop: every entry down to and including the destination with this id is
        // removed; if no such entry is on the stack, nothing is popped.
        NavigationHelper.findNavController(this).popBackStack(2131363527, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen, for example when the app goes to the background, closes the dialog,
        // which in turn runs onDismiss and its back-stack pop.
        dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        MilestoneListBinding milestoneListBinding = this.binding;
        if (milestoneListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close label is set before the branches, which only change its visibility.
        milestoneListBinding.closeButton.setText(getResources().getString(R.string.close_button));
        // Default icon, kept when a response is present but not successful.
        int status_failed = R.drawable.status_failed;
        AdvanceResponse advanceResponse = getViewModel().advanceResponse;
        if (advanceResponse != null) {
            Intrinsics.checkNotNull(advanceResponse);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. A failed response hides close and
            // keeps the failed icon. A success with withdrawalCompleted hides close and shows the
            // sent icon. A success still pending shows close and the intermediate icon.
            if (!advanceResponse.isSuccess()) {
                milestoneListBinding.closeButton.setVisibility(8);
            } else if (getViewModel().withdrawalCompleted) {
                milestoneListBinding.closeButton.setVisibility(8);
                status_failed = R.drawable.sent_request;
            } else {
                milestoneListBinding.closeButton.setVisibility(0);
                status_failed = R.drawable.status_intermediate;
            }
            ((ImageView) milestoneListBinding.statusIcon).setImageDrawable(ResourceCompat.getDrawable(requireContext(), status_failed));
            AdvanceResponse advanceResponse2 = getViewModel().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse2);
            // One analytics event per view: saathi_withdrawal_success when completed,
            // saathi_withdrawal_request_raised when successful but pending, saathi_withdrawal_fail
            // otherwise; each carries the screen name and the view model's requestType.
            if (advanceResponse2.isSuccess()) {
                if (getViewModel().withdrawalCompleted) {
                    HashMap hashMap = MapBuilder.hashMapOf(new KeyValuePair("screen_name", "request-advance-status"), new KeyValuePair("request_type", getViewModel().requestType));
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
                    // Nothing is sent once the user has opted out, and a NullPointerException from
                    // track is logged as a warning instead of crashing the view.
                    if (!mixpanel.hasOptedOutTracking()) {
                        try {
                            mixpanel.track("saathi_withdrawal_success", new JSONObject(hashMap));
                        } catch (NullPointerException e) {
                            Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                } else {
                    HashMap hashMap2 = MapBuilder.hashMapOf(new KeyValuePair("screen_name", "request-advance-status"), new KeyValuePair("request_type", getViewModel().requestType));
                    WelrotixSaathiApplication application2 = WelrotixSaathiApplication.instance;
                    MixpanelClient mixpanel2 = SharedUtils.getApplication().getMixpanel();
                    if (!mixpanel2.hasOptedOutTracking()) {
                        try {
                            mixpanel2.track("saathi_withdrawal_request_raised", new JSONObject(hashMap2));
                        } catch (NullPointerException e) {
                            Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                }
            } else {
                HashMap hashMap3 = MapBuilder.hashMapOf(new KeyValuePair("screen_name", "request-advance-status"), new KeyValuePair("request_type", getViewModel().requestType));
                WelrotixSaathiApplication application3 = WelrotixSaathiApplication.instance;
                MixpanelClient mixpanel3 = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel3.hasOptedOutTracking()) {
                    try {
                        mixpanel3.track("saathi_withdrawal_fail", new JSONObject(hashMap3));
                    } catch (NullPointerException e) {
                        Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
            }
            TextView textView = (TextView) milestoneListBinding.headerText;
            AdvanceResponse advanceResponse3 = getViewModel().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse3);
            // Header and body come from the response's message object, so that object must be
            // non-null whenever advanceResponse is.
            textView.setText(advanceResponse3.getMessage().getHeaderText());
            TextView textView2 = (TextView) milestoneListBinding.messageText;
            AdvanceResponse advanceResponse4 = getViewModel().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse4);
            textView2.setText(advanceResponse4.getMessage().getMessage());
        } else {
            // Without a response the failure event is sent, and the header and body below are
            // fixed strings rather than server text.
            HashMap hashMap4 = MapBuilder.hashMapOf(new KeyValuePair("screen_name", "request-advance-status"), new KeyValuePair("request_type", getViewModel().requestType));
            WelrotixSaathiApplication application4 = WelrotixSaathiApplication.instance;
            MixpanelClient mixpanel4 = SharedUtils.getApplication().getMixpanel();
            if (!mixpanel4.hasOptedOutTracking()) {
                try {
                    mixpanel4.track("saathi_withdrawal_fail", new JSONObject(hashMap4));
                } catch (NullPointerException e) {
                    Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                }
            }
            // Failure icon is loaded as an animated GIF.
            RequestManager requestManager = Glide.with(this);
            Context context = requireContext();
            Glide glide = Glide.get(context);
            // Requested through Glide as a GIF so the failure drawable animates, using the ALL
            // disk-cache policy.
            RequestBuilder requestBuilder = (RequestBuilder) requestManager.asGif().load(R.drawable.status_failed).diskCacheStrategy(DiskCachePolicy.ALL);
            MilestoneListBinding milestoneListBinding2 = this.binding;
            if (milestoneListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into((ImageView) milestoneListBinding2.statusIcon);
            MilestoneListBinding milestoneListBinding3 = this.binding;
            if (milestoneListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) milestoneListBinding3.headerText).setText("Failed!");
            MilestoneListBinding milestoneListBinding4 = this.binding;
            if (milestoneListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) milestoneListBinding4.messageText).setText("We are facing an issue in transferring withdrawn money to your account. \n Please check back later!");
        }
        MilestoneListBinding milestoneListBinding5 = this.binding;
        if (milestoneListBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) milestoneListBinding5.crossButton).setOnClickListener(new StatusClickListener(this, 0));
        MilestoneListBinding milestoneListBinding6 = this.binding;
        if (milestoneListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        milestoneListBinding6.closeButton.setOnClickListener(new StatusClickListener(this, 1));
    }

    /**
     * Every read of view-model state in this class goes through here, calling getValue each time.
     */
    public final WithdrawalStatusViewModel getViewModel() {
        return (WithdrawalStatusViewModel) this.viewModel.getValue();
    }
}
