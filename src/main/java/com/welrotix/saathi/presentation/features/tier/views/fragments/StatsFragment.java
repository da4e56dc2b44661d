/*
 * Shows a two-column grid of stats beneath a progress card and a quote row. inflateContent
 * inflates the layout, checks the three required child views and keeps them in binding31.
 * createViewBinding and onViewCreated read binding31 later, so inflateContent must run before
 * either of them. onViewCreated builds a MultiViewAdapter around a ResponseHandler callback and
 * attaches it to the list. Every onResume launches a StatsFragmentLoader, so the stats are
 * requested again each time the screen returns to the foreground.
 */
package com.welrotix.saathi.presentation.features.tier.views.fragments;

import reflect.Reflection;

import app.navigation.NavArgsLazy;

import util.CoroutineUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.R;

import app.common.BaseViewModel;

import app.referral.ui.BaseStatsFragment;
import app.referral.ui.StatsFragmentArgs;
import app.referral.ui.StatsFragmentLoader;

import app.signin.accountdetails.FragmentArgumentsProvider;

import app.ui.binding.AudioPlayerRowBinding;
import app.ui.binding.SlotCardBinding;
import app.ui.binding.StatusBinding;

import app.adapters.MultiViewAdapter;

import app.presentation.callbacks.ResponseHandler;

import checks.Intrinsics;

import app.shared.ViewBindings;

public final class StatsFragment extends BaseStatsFragment {

    /**
     * Set once inflateContent finds every required view. Until then it is null, and the methods
     * below that read it throw an uninitialized-property exception.
     */
    public StatusBinding binding31;
    public MultiViewAdapter statsAdapter;
    /**
     * Supplies this screen's StatsFragmentArgs from the fragment's arguments when they are first
     * read, not at construction.
     */
    public final NavArgsLazy<StatsFragmentArgs> statsViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StatsFragmentArgs.class), new FragmentArgumentsProvider(this, 5));

    @Override
    public final int getLayoutTheme() {
        return 2132082700;
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_stats, container, false);
        // id is updated before each lookup, so when a view is absent control falls through the
        // nested checks with id still naming it. For example, if quote_row is missing, id holds
        // R.id.quote_row and the exception below reports that name.
        int id = R.id.progress_layout;
        View progressLayout = ViewBindings.findChildViewById(rootView, id);
        if (progressLayout != null) {
            SlotCardBinding slotCard = SlotCardBinding.bind(progressLayout);
            id = R.id.quote_row;
            View quoteRow = ViewBindings.findChildViewById(rootView, id);
            if (quoteRow != null) {
                AudioPlayerRowBinding quoteBinding = AudioPlayerRowBinding.bindVariant(quoteRow);
                id = R.id.stats_list;
                RecyclerView statsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (statsList != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    this.binding31 = new StatusBinding(root, slotCard, quoteBinding, statsList, 3);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final SlotCardBinding createViewBinding() {
        // Returns the progress-card binding stored in binding31's thirdView slot; calling this
        // before inflateContent throws.
        StatusBinding binding = this.binding31;
        if (binding != null) {
            SlotCardBinding progressLayout = (SlotCardBinding) binding.thirdView;
            Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
            return progressLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ResponseHandler callback = new ResponseHandler(this, 21);
        // A new adapter is built on every view creation, so a recreated view never reuses the
        // previous view's adapter.
        MultiViewAdapter adapter = new MultiViewAdapter(0, callback);
        this.statsAdapter = adapter;
        StatusBinding binding = this.binding31;
        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.secondView;
            // requireContext() throws IllegalStateException when the fragment is not attached, so
            // this call fails before any layout manager is built.
            requireContext();
            // Span count 2 with the default span of one per item, so items fill rows two at a
            // time; five stats take three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            MultiViewAdapter multiViewAdapter = this.statsAdapter;
            if (multiViewAdapter != null) {
                recyclerView.setAdapter(multiViewAdapter);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("statsAdapter");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume rather than once per view, so the stats are requested again
        // whenever the screen comes back into view.
        CoroutineUtils.launch(CoroutineUtils.getMainScope(), null, 0, new StatsFragmentLoader(this, null), 3);
    }

    @Override
    public final BaseViewModel getViewModels() {
        return null;
    }
}
