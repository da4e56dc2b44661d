/*
 * Shows a bottom sheet whose content is a progress layout above a card that holds an action button
 * and a list. inflateContent builds the binding that every other method reads from binding24. Any
 * of them called before inflateContent ends without a value. onViewCreated wires the list to its
 * adapter and observes the ReferralViewModel's shareState for the view's lifetime. Each onResume
 * hides the button and asks the same view model to load referrals from one year before the current
 * date.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments;

import A8.s_2;

import app.notifications.ui.FragmentArgumentsProvider;

import observers.ObserverWrapper;

import Q3.c_2;

import referral.ui.SettlementBottomSheetFragmentBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.BaseViewModel;
import app.presentation.callbacks.ResponseHandler;
import app.adapters2.MultiModeAdapter;
import bindings.ItemCardBinding;
import app.ui.binding.SlotCardBinding;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;

import j4.a_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import m8.e_2;
import m8.f_2;

import viewmodelproducers.CreationExtrasProducer;
import viewmodelproducers.ViewModelFactoryProducer;
import viewmodelproducers.ViewModelStoreProducer;

import producers.ArgumentsProducer;

public final class SettlementBottomSheetFragment extends SettlementBottomSheetFragmentBase {
    /**
     * Resolved lazily, so the ReferralViewModel is first created on the first getValue call, not
     * in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Null until inflateContent runs; its first object is the progress layout binding and its
     * second the card binding.
     */
    public SlotCardBinding binding24;
    /**
     * Assigned in onViewCreated, so it is null before that.
     */
    public MultiModeAdapter breakAmountAdapter;

    public SettlementBottomSheetFragment() {
        // The arguments provider feeds the lazily resolved owner whose store, extras and factory
        // the view model is built from.
        FragmentArgumentsProvider argumentsProvider = new FragmentArgumentsProvider(this, 24);
        e_2 lazyOwner = c_2.M(f_2.NONE, new ArgumentsProducer(argumentsProvider, 28));
        viewModel = com.bumptech.glide.c_2.g(this,
                s_2.a(ReferralViewModel.class),
                new ViewModelStoreProducer(lazyOwner, 27),
                new CreationExtrasProducer(lazyOwner, 27),
                new ViewModelFactoryProducer(this, lazyOwner, 27));
    }

    @Override
    public final SlotCardBinding getProgressBinding() {
        SlotCardBinding slotCardBinding = binding24;
        if (slotCardBinding == null) {
            a_2.a0("binding");
            throw null;
        }
        // The first object is the progress layout binding that inflateContent passed as the second
        // constructor argument.
        SlotCardBinding progressLayout = (SlotCardBinding) slotCardBinding.firstObject;
        a_2.m(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup parent) {
        a_2.n(inflater, "inflater");
        // The parent is used only for layout parameters; with attach set to false the view is
        // returned unattached.
        View inflated = getLayoutInflater().inflate(2131558513, parent, false);
        int rootId = R.id.progress_layout;
        // Both child views are required; the binding is built and stored only when both are found.
        View progressLayout = B1.f_2.d0(inflated, R.id.progress_layout);
        if (progressLayout != null) {
            SlotCardBinding slotCardBinding = SlotCardBinding.bind(progressLayout);
            int cardId = R.id.rowView;
            View rowView = B1.f_2.d0(inflated, R.id.rowView);
            if (rowView != null) {
                ItemCardBinding itemCardBinding = ItemCardBinding.bindCard(rowView);
                SlotCardBinding slotBinding = (SlotCardBinding) new SlotCardBinding((ConstraintLayout) inflated, slotCardBinding, itemCardBinding, 1);
                binding24 = slotBinding;
                ConstraintLayout constraintLayout = slotBinding.asConstraintLayout();
                a_2.m(constraintLayout, "getRoot(...)");
                return constraintLayout;
            }
            // Switching the id lets the exception below name the card view rather than the
            // progress layout when only the card is missing.
            rootId = cardId;
        }
        String resourceName = inflated.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SlotCardBinding slotCardBinding = binding24;
        if (slotCardBinding == null) {
            a_2.a0("binding");
            throw null;
        }
        ((AppCompatButton) ((ItemCardBinding) slotCardBinding.secondObject).actionView).setVisibility(8);
        ReferralViewModel referralViewModel = (ReferralViewModel) viewModel.getValue();
        Calendar calendar = Calendar.getInstance();
        // Subtracting a year on the 29th of February gives the 28th of February, because Calendar
        // clamps the day to the shorter month.
        calendar.add(Calendar.YEAR, -1);
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String dateString = formatter.format(calendar.getTime());
        a_2.m(dateString, "format(...)");
        referralViewModel.loadReferrals(dateString);
    }

    @Override
    public final BaseViewModel getViewModels() {
        return (ReferralViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutTheme() {
        return 2132082700;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is created each time the view is created, so a recreated view never reuses
        // the old list's adapter.
        breakAmountAdapter = new MultiModeAdapter(5);
        SlotCardBinding slotCardBinding = binding24;
        if (slotCardBinding == null) {
            a_2.a0("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) ((ItemCardBinding) slotCardBinding.secondObject).rowView;
        // requireContext throws if the fragment is not attached, so this call fails before any
        // list setup.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MultiModeAdapter adapter = breakAmountAdapter;
        if (adapter == null) {
            a_2.a0("breakAmountAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        LiveData shareState = ((ReferralViewModel) viewModel.getValue()).shareState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResponseHandler handler = new ResponseHandler(this, 20);
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed,
        // even though the fragment itself may live on.
        shareState.observe(viewLifecycleOwner, new ObserverWrapper(25, handler));
    }

    /** The settlement card of the sheet (the settlement response fills it). */
    public final ItemCardBinding getSettlementContent() {
        SlotCardBinding slotCardBinding = binding24;
        if (slotCardBinding == null) {
            a_2.a0("binding");
            throw null;
        }
        return (ItemCardBinding) slotCardBinding.secondObject;
    }
}
