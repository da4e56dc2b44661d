/*
 * Shows the outcome of an advance-salary request in a dialog themed CustomBottomSheetDialog,
 * driven by three navigation arguments: the optional advanceResponse, bankDetailsPresent and
 * requestType. inflateContent must run first, because it builds and stores the binding that
 * createViewBinding and onViewCreated read. onViewCreated then picks an icon, header and message
 * and logs one Mixpanel event for the case shown. The dialog closes itself on pause, and closing
 * it pops this destination off the navigation back stack.
 */
package com.welrotix.saathi.presentation.features.advance_salary.views.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import advance.salary.ui.AdvanceStatusFragmentArgs;
import advance.CreationExtrasProducer;
import advance.salary.ui.HiltAdvanceStatusFragment;
import advance.ViewModelFactoryProducer;
import advance.ViewModelStoreProducer;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.P_2;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import mpmetrics.MixpanelAPI;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;
import com.welrotix.saathi.presentation.features.advance_salary.viewmodels.SyraTorViewModel;

import app.common.BaseViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONObject;

import producers.StoreOwnerProducer;

import app.util3.SharedUtils;

public final class AdvanceStatusFragment extends HiltAdvanceStatusFragment {
    public static final int DEFAULT = 0;
    /**
     * Set only by inflateContent; every reader throws an uninitialized-property exception if it is
     * still null.
     */
    public PageLayoutBinding binding;
    public final NavArgsLazy navArgs;
    public final ViewModelLazy viewModel;

    /**
     * The store owner is resolved lazily, once, with LazyThreadSafetyMode.NONE. The same
     * owner$delegate feeds the store, creation-extras and factory producers, so all three refer to
     * one owner. Neither lazy does any work until it is first read.
     */
    public AdvanceStatusFragment() {
        t0_2 fragmentProducer = new t0_2(this, 2);
        Lazy owner$delegate = Q3.c_2.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentProducer, 1));
        this.viewModel = com.bumptech.glide.c_2.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SyraTorViewModel.class), new ViewModelStoreProducer(owner$delegate, 0), new CreationExtrasProducer(owner$delegate, 0), new ViewModelFactoryProducer(this, owner$delegate, 0));
        // Arguments are read from the fragment on first access and then cached by NavArgsLazy.
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AdvanceStatusFragmentArgs.class), new t0_2(this, 1));
    }

    /**
     * Every call goes through the same lazy, so the repeated getArgs() calls in onViewCreated all
     * read one parsed args object.
     */
    public final AdvanceStatusFragmentArgs getArgs() {
        return (AdvanceStatusFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public final int getLayoutTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    /**
     * The first call creates or fetches the SyraTorViewModel through the producers set up in the
     * constructor.
     */
    @Override
    public final BaseViewModel getViewModels() {
        return (SyraTorViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates the layout without attaching it and requires six children. It wraps them in a
     * PageLayoutBinding stored in binding and returns that binding's root. Other methods depend on
     * binding, so this must run before createViewBinding and onViewCreated.
     */
    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558484, container, false);
        // Each required child is looked up in turn; the first missing one is reported.
        int missingId = 2131362067;
        ImageButton imageButton = (ImageButton) B1.f_2.findChildViewById(view, 2131362067);
        if (imageButton != null) {
            missingId = 2131362217;
            View childView = B1.f_2.findChildViewById(view, 2131362217);
            if (childView != null) {
                missingId = 2131362777;
                TextView textView = (TextView) B1.f_2.findChildViewById(view, 2131362777);
                if (textView != null) {
                    missingId = 2131363053;
                    View progressView = B1.f_2.findChildViewById(view, 2131363053);
                    if (progressView != null) {
                        // The progress child is wrapped in its own SlotCardBinding, which
                        // createViewBinding later hands back.
                        SlotCardBinding progressLayout = SlotCardBinding.bind(progressView);
                        missingId = 2131363299;
                        ImageView imageView = (ImageView) B1.f_2.findChildViewById(view, 2131363299);
                        if (imageView != null) {
                            missingId = 2131363300;
                            TextView textView2 = (TextView) B1.f_2.findChildViewById(view, 2131363300);
                            if (textView2 != null) {
                                // Later code reads firstView as the ImageButton, secondView and
                                // thirdView as TextViews, fifthView as the SlotCardBinding and
                                // sixthView as the ImageView.
                                PageLayoutBinding pageLayoutBinding = new PageLayoutBinding((ConstraintLayout) view, imageButton, childView, textView, progressLayout, imageView, textView2);
                                this.binding = pageLayoutBinding;
                                ConstraintLayout constraintRoot = pageLayoutBinding.getConstraintRoot();
                                Intrinsics.checkNotNullExpressionValue(constraintRoot, "getRoot(...)");
                                return constraintRoot;
                            }
                        }
                    }
                }
            }
        }
        // missingId is updated just before each lookup, so it names the first child not found. If
        // the TextView at 2131362777 is absent, the exception carries that resource's name and no
        // binding is stored.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the progress layout binding; throws if inflateContent has not yet stored binding.
     */
    @Override
    public final SlotCardBinding createViewBinding() {
        PageLayoutBinding pageLayoutBinding = this.binding;
        if (pageLayoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SlotCardBinding slotCardBinding = (SlotCardBinding) pageLayoutBinding.fifthView;
        Intrinsics.checkNotNullExpressionValue(slotCardBinding, "progressLayout");
        return slotCardBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back-press callback is registered with this fragment as its lifecycle owner, so it
        // is active only while the fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new P_2(this, 2));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The pop is inclusive, so advanceStatusFragment itself leaves the back stack.
        A.r_2.findNavController(this).popBackStack(R.id.advanceStatusFragment, true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any pause, such as the app going to the background, closes the dialog instead of keeping
        // it open.
        dismiss();
    }

    /**
     * There are four outcomes. A successful response with bank details shows
     * ic_bank_account_details and logs saathi_withdrawal_success. Success without bank details
     * shows ic_advance_success and logs saathi_withdrawal_request_raised. An unsuccessful response
     * shows ic_advance_failed and logs saathi_withdrawal_fail. A missing response also logs
     * saathi_withdrawal_fail but loads the failure icon as a GIF with fixed texts.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        int iconRes;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (getArgs().advanceResponse != null) {
            AdvanceResponse advanceResponse = getArgs().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse);
            // bankDetailsPresent matters only when the response succeeded; a failed response gets
            // the failure icon either way.
            if (advanceResponse.isSuccess()) {
                if (getArgs().bankDetailsPresent) {
                    iconRes = R.drawable.ic_bank_account_details;
                } else {
                    iconRes = R.drawable.ic_advance_success;
                }
            } else {
                iconRes = R.drawable.ic_advance_failed;
            }
            PageLayoutBinding pageLayoutBinding2 = this.binding;
            if (pageLayoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) pageLayoutBinding2.sixthView).setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes));
            AdvanceResponse advanceResponse2 = getArgs().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse2);
            if (advanceResponse2.isSuccess()) {
                if (getArgs().bankDetailsPresent) {
                    // Each event carries the same two properties, screen_name and request_type,
                    // with request_type taken straight from the arguments.
                    Pair screenPair = new Pair("screen_name", "request-advance-status");
                    String requestType = getArgs().requestType;
                    HashMap properties = MapsKt.hashMapOf(screenPair, new Pair("request_type", requestType));
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    MixpanelAPI mixpanel = SharedUtils.getApplication().getMixpanel();
                    // The event is skipped when mixpanel.k() returns true. A NullPointerException
                    // while building or sending it is logged rather than thrown, so it does not
                    // stop the screen from rendering.
                    if (!mixpanel.k()) {
                        try {
                            mixpanel.track("saathi_withdrawal_success", new JSONObject(properties));
                        } catch (NullPointerException e) {
                            x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                } else {
                    Pair screenPair = new Pair("screen_name", "request-advance-status");
                    String requestType = getArgs().requestType;
                    HashMap properties = MapsKt.hashMapOf(screenPair, new Pair("request_type", requestType));
                    WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                    MixpanelAPI mixpanel = SharedUtils.getApplication().getMixpanel();
                    if (!mixpanel.k()) {
                        try {
                            mixpanel.track("saathi_withdrawal_request_raised", new JSONObject(properties));
                        } catch (NullPointerException e) {
                            x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                        }
                    }
                }
            } else {
                Pair screenPair = new Pair("screen_name", "request-advance-status");
                String requestType = getArgs().requestType;
                HashMap properties = MapsKt.hashMapOf(screenPair, new Pair("request_type", requestType));
                WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
                MixpanelAPI mixpanel = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel.k()) {
                    try {
                        mixpanel.track("saathi_withdrawal_fail", new JSONObject(properties));
                    } catch (NullPointerException e) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
            }
            PageLayoutBinding pageLayoutBinding3 = this.binding;
            if (pageLayoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView = (TextView) pageLayoutBinding3.thirdView;
            AdvanceResponse advanceResponse3 = getArgs().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse3);
            // The header TextView gets the response message's header text and the other TextView
            // gets its body, so both texts come from the response rather than resources.
            textView.setText(advanceResponse3.getMessage().getHeaderText());
            PageLayoutBinding pageLayoutBinding4 = this.binding;
            if (pageLayoutBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = (TextView) pageLayoutBinding4.secondView;
            AdvanceResponse advanceResponse4 = getArgs().advanceResponse;
            Intrinsics.checkNotNull(advanceResponse4);
            textView2.setText(advanceResponse4.getMessage().getMessage());
        } else {
            Pair screenPair = new Pair("screen_name", "request-advance-status");
            String requestType = getArgs().requestType;
            HashMap properties = MapsKt.hashMapOf(screenPair, new Pair("request_type", requestType));
            WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
            MixpanelAPI mixpanel = SharedUtils.getApplication().getMixpanel();
            if (!mixpanel.k()) {
                try {
                    mixpanel.track("saathi_withdrawal_fail", new JSONObject(properties));
                } catch (NullPointerException e) {
                    x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                }
            }
            // Without a response the failure icon is loaded as a GIF.
            RequestManager requestManager = Glide.with(this);
            Context context = requireContext();
            Glide glide = Glide.get(context);
            // Loaded as a GIF with DiskCacheStrategy.ALL, so Glide may cache both source and
            // decoded data; Glide.with(this) ties the request to this fragment's lifecycle.
            RequestBuilder requestBuilder = (RequestBuilder) requestManager.asGif().load(R.drawable.ic_advance_failed).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            PageLayoutBinding pageLayoutBinding5 = this.binding;
            if (pageLayoutBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into((ImageView) pageLayoutBinding5.sixthView);
            // Fixed English texts stand in for the response message, since there is no response to
            // read them from.
            PageLayoutBinding pageLayoutBinding6 = this.binding;
            if (pageLayoutBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) pageLayoutBinding6.thirdView).setText("Failed!");
            PageLayoutBinding pageLayoutBinding7 = this.binding;
            if (pageLayoutBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) pageLayoutBinding7.secondView).setText("We are facing an issue in transferring withdrawn money to your account. \n Please check back later!");
        }
        // The ImageButton's click listener is set after the branch, so it is attached whether or
        // not a response was passed.
        PageLayoutBinding pageLayoutBinding8 = this.binding;
        if (pageLayoutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageButton) pageLayoutBinding8.firstView).setOnClickListener(new com.google.android.material.datepicker.l_2(this, 5));
    }
}
