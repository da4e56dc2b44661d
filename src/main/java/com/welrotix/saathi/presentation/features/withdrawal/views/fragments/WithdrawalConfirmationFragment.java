/*
 * Shows a withdrawal for confirmation: the amount and destination bank account come from the
 * navigation arguments, the confirm and cancel buttons are labelled from an optional translation
 * map, and a chat support block is bound into the layout. Click handling is delegated to
 * WithdrawalConfirmationClickListener instances that differ only by an index. Results arrive
 * through WithdrawalViewModel.otpResult, the same LiveData object the view model also exposes as
 * otpResultVerify. The layout is inflated by hand in inflateContent, which must succeed before
 * onViewCreated or onStart read binding. onViewCreated sets labels and the observer once per view,
 * while onStart repaints texts and rewires listeners on every start.
 */
package com.welrotix.saathi.presentation.features.withdrawal.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import callbacks.ObserverCallback;
import app.common.BaseViewModel;
import databinding.ListItemBinding;
import app.ui.binding.OtpFormBinding;
import app.ui.binding.SlotCardBinding;
import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;
import app.signin.accountdetails.FragmentArgumentsProvider;
import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;
import helpers.FragmentBuilderUtilsKt;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import navigation.NavigationArgsLazy;
import reflect.KClassFactory;
import app.support3.SupportContentBinder;
import util.ViewBindingUtils;
import views.ViewFinder;
import app.withdrawal.ui.ConfirmationFragmentBase;
import app.withdrawal.ui.WithdrawalConfirmationClickListener;
import app.withdrawal.ui.WithdrawalConfirmationFragmentArgs;

import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.data.models.response.syraTor.AccountHolderDetails;
import com.welrotix.saathi.data.models.response.syraTor.BankDetails;
import com.welrotix.saathi.presentation.features.withdrawal.viewmodels.WithdrawalViewModel;

import java.util.HashMap;

public final class WithdrawalConfirmationFragment extends ConfirmationFragmentBase {
    public static final int ZERO = 0;

    /**
     * Set only by a complete inflateContent; every other method dereferences it without a null
     * check.
     */
    public OtpFormBinding binding;
    /**
     * Copied from the arguments' isOtpFlowEnabled on each onStart; false until the first start.
     */
    public boolean isEnabled;
    public final NavigationArgsLazy navArgs$delegate;
    public final ViewModelLazy viewModel$delegate;

    public WithdrawalConfirmationFragment() {
        super();
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 13);
        // One lazy owner shared by the store, extras and factory producers
        LazyValue ownerLazy = FragmentBuilderUtilsKt.lazy(LazyMode.NONE, new OwnerProviderFunction(ownerProducer, 8));
        // The view model is not created here but on the first getValue call, from getViewModels or
        // onViewCreated.
        this.viewModel$delegate = com.bumptech.glide.c_2.g(this, KClassFactory.create(WithdrawalViewModel.class), new ViewModelStoreFunction(ownerLazy, 7), new CreationExtrasFunction(ownerLazy, 7), new DefaultViewModelFactoryProvider(this, ownerLazy, 7));
        // Arguments are parsed on first access; the constructor runs before the fragment has
        // arguments, so eager parsing would have nothing to read.
        this.navArgs$delegate = new NavigationArgsLazy(KClassFactory.create(WithdrawalConfirmationFragmentArgs.class), new FragmentArgumentsProvider(this, 12));
    }

    public final WithdrawalConfirmationFragmentArgs getArgs() {
        // Each call goes through the lazy delegate; onStart and onViewCreated call it repeatedly
        // instead of holding a local copy.
        return (WithdrawalConfirmationFragmentArgs) this.navArgs$delegate.getValue();
    }

    @Override
    public final SlotCardBinding createViewBinding() {
        OtpFormBinding otpFormBinding = this.binding;
        // The progress overlay lives in the binder field of the form binding.
        return (SlotCardBinding) otpFormBinding.binder;
    }

    @Override
    public final int getLayoutTheme() {
        return 2132082700;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return (WithdrawalViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup viewGroup) {
        // Attach is false, so only layout parameters come from the parent.
        View view = inflater.inflate(2131558525, viewGroup, false);
        // Each required child is looked up in turn; the first missing ID is reported
        int id = 2131361934;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131361934);
        if (textView != null) {
            id = 2131362028;
            AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, 2131362028);
            if (button != null) {
                id = 2131362050;
                View chatSupportView = ViewFinder.findChildViewById(view, 2131362050);
                if (chatSupportView != null) {
                    // The included chat support block gets its own ListItemBinding, which onStart
                    // later hands to SupportContentBinder.
                    ListItemBinding chatSupportBinding = ListItemBinding.bind(chatSupportView);
                    id = 2131362067;
                    ImageButton imageButton = (ImageButton) ViewFinder.findChildViewById(view, 2131362067);
                    if (imageButton != null) {
                        id = 2131362094;
                        AppCompatButton button2 = (AppCompatButton) ViewFinder.findChildViewById(view, 2131362094);
                        if (button2 != null) {
                            id = 2131362327;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131362327);
                            if (textView2 != null) {
                                id = 2131362788;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131362788);
                                if (textView3 != null) {
                                    // The root is cast here, but the progress lookup still
                                    // follows, so a missing progress view is reported like any
                                    // other missing child.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    id = 2131363053;
                                    View progressView = ViewFinder.findChildViewById(view, 2131363053);
                                    if (progressView != null) {
                                        SlotCardBinding progressBinding = SlotCardBinding.bind(progressView);
                                        id = 2131363185;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, 2131363185);
                                        if (textView4 != null) {
                                            id = 2131363381;
                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, 2131363381);
                                            if (textView5 != null) {
                                                // The same ConstraintLayout goes in twice, once as
                                                // the root and once as a separate view field of the
                                                // binding.
                                                this.binding = new OtpFormBinding(layout, textView, button,
                                                        chatSupportBinding, imageButton, button2, textView2, textView3,
                                                        layout, progressBinding, textView4, textView5);
                                                ConstraintLayout root = this.binding.getRootLayout();
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that failed: a missing ImageButton, for instance, leaves id =
        // 2131362067, and the exception message carries that resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reread on every start, so the flag always matches the current arguments.
        this.isEnabled = getArgs().isOtpFlowEnabled;
        OtpFormBinding otpFormBinding = this.binding;
        // The amount is turned into a string with String.valueOf before formatMoney formats it for
        // display.
        otpFormBinding.titleText.setText(ViewBindingUtils.formatMoney(String.valueOf(getArgs().monniesToShow)));
        BankDetails bankDetails = getArgs().bankDetails;
        OtpFormBinding otpFormBinding3 = this.binding;
        // The bank header is shown whether or not account holder details exist.
        otpFormBinding3.priceText.setText(bankDetails.getHeader());
        AccountHolderDetails accountHolderDetails = bankDetails.getAccountHolderDetails();
        // Without holder details the three detail lines keep the text the layout gave them; with
        // them, each line reads display name, colon, value, so a display name "Account number"
        // with value "1234" shows "Account number: 1234".
        if (accountHolderDetails != null) {
            OtpFormBinding otpFormBinding4 = this.binding;
            TextView textView = otpFormBinding4.subtitleText;
            textView.setText(accountHolderDetails.getAccountHolderName().getDisplayName() + ": "
                    + accountHolderDetails.getAccountHolderName().getValue());

            OtpFormBinding otpFormBinding5 = this.binding;
            TextView textView2 = otpFormBinding5.detailText;
            textView2.setText(accountHolderDetails.getAccountNumber().getDisplayName() + ": "
                    + accountHolderDetails.getAccountNumber().getValue());

            OtpFormBinding otpFormBinding6 = this.binding;
            TextView textView3 = (TextView) otpFormBinding6.actionView;
            // The IFSC line goes into actionView, which needs a cast to TextView.
            textView3.setText(accountHolderDetails.getIfscCode().getDisplayName() + ": "
                    + accountHolderDetails.getIfscCode().getValue());
        }
        OtpFormBinding otpFormBinding7 = this.binding;
        ListItemBinding chatSupportLayout = (ListItemBinding) otpFormBinding7.panel;
        FragmentActivity requireActivity = requireActivity();
        Context requireContext = requireContext();
        // Rebound on every start; requireActivity and requireContext throw IllegalStateException
        // if the fragment is not attached at this point.
        SupportContentBinder.bindSupportView(chatSupportLayout, requireActivity, requireContext, "bank_details", "bank-details", null, false, 48);
        OtpFormBinding otpFormBinding8 = this.binding;
        ((ImageButton) otpFormBinding8.footerView).setOnClickListener(new WithdrawalConfirmationClickListener(this, 0));
        OtpFormBinding otpFormBinding9 = this.binding;
        ((AppCompatButton) otpFormBinding9.headerView).setOnClickListener(new WithdrawalConfirmationClickListener(this, 1));
        OtpFormBinding otpFormBinding10 = this.binding;
        ((AppCompatButton) otpFormBinding10.contentView).setOnClickListener(new WithdrawalConfirmationClickListener(this, 2));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OtpFormBinding otpFormBinding = this.binding;
        // map is shared by both label lookups; each ternary reassigns it before use, so the first
        // lookup's map never leaks into the second.
        HashMap<String, String> map = null;
        HashMapWrapper translations = getArgs().translationsWrapper;
        ((AppCompatButton) otpFormBinding.contentView).setText((translations == null || (map = translations.getStringMap()) == null) ? null : map.get("confirm"));
        HashMapWrapper translations2 = getArgs().translationsWrapper;
        ((AppCompatButton) otpFormBinding.headerView)
                .setText((translations2 == null || (map = translations2.getStringMap()) == null) ? null : map.get("cancel"));

        // Tied to the view lifecycle, so the callback stops when the view is destroyed and is
        // registered once per view, unlike the listeners set in onStart.
        LiveData otpResult = ((WithdrawalViewModel) this.viewModel$delegate.getValue()).otpResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverCallback function1 = new ObserverCallback(this, 24);
        otpResult.observe(viewLifecycleOwner, new CallbackWrapper(6, function1));
    }

}
