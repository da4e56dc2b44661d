/*
 * Shows the form for reporting an issue with a referral. onCreateView builds a PageLayoutBinding
 * from the required views of fragment_issue. onViewCreated hands ReferralViewModel's emptyState
 * and reportIssueState each an IssueEventHandler tied to the view lifecycle owner. It then wires
 * the description field's text watcher and a button's click dispatcher, fills a single-column list
 * of options through SelectionListAdapter, and finally launches FetchReferralTypes.
 * IssueEventHandler variants 0, 1 and 2 serve as the adapter callback and the two state handlers.
 * hasIssueInput combines the typed description with the options' selected flags, and isInputValid
 * returns the same result.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments;

import reflect.ReflectionHelper;

import coroutines.CoroutineDispatchers;

import app.navigation.NavArgsLazy;

import dispatchers.DispatcherType;

import scopes.ViewScope;

import observers.ObserverAdapter;

import kotlinutil.BuiltinSerializers;
import kotlinutil.CoroutineUtils;

import owners.OwnerProvider;

import app.notifications.ui.FragmentArgumentsProvider;

import app.common.BaseViewModel;

import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import app.shared.ViewBindings;

import app.adapters2.SelectionListAdapter;

import advance.salary.ui.ClickDispatcher;
import factories.ExtrasProvider;
import factories.FactoryProvider;
import factories.StoreProvider;

import app.referrals.FetchReferralTypes;

import intrinsics.Intrinsics;

import watchers.IssueTextWatcher;

import collections.CollectionUtils;

import stdlib.LazyDelegate;
import stdlib.SafetyMode;
import stdlib.Unit;

import referral.IssueEventHandler;
import referral.IssueViewModel;
import referral.ui.ReportIssueFragmentBase;

import loading.LoadingMode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.r0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.referral.IssueOptions;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;

import java.util.ArrayList;
import java.util.Collection;

public final class ReportIssueFragment extends ReportIssueFragmentBase {

    /**
     * Assigned in onCreateView; every reader throws an uninitialized-property exception while it
     * is null.
     */
    public PageLayoutBinding binding;

    /**
     * Created in onViewCreated; hasIssueInput reads its items, so it must not be called before the
     * view exists.
     */
    public SelectionListAdapter issueOptionsAdapter;
    /**
     * Returned by getSelectedIssueId; null until something assigns it.
     */
    public Integer selectedIssue;

    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    /**
     * IssueViewModel built from this fragment's arguments on first access through
     * getIssueViewModel.
     */
    public final NavArgsLazy issueViewModelDelegate;

    public ReportIssueFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 23);
        LazyDelegate ownerLazy = BuiltinSerializers.lazy(
                SafetyMode.NONE,
                new OwnerProvider(ownerProducer, 27)
        );
        viewModelDelegate = com.bumptech.glide.c_2.g(
                this,
                ReflectionHelper.toKClass(ReferralViewModel.class),
                new StoreProvider(ownerLazy, 26),
                new ExtrasProvider(ownerLazy, 26),
                new FactoryProvider(this, ownerLazy, 26)
        );
        issueViewModelDelegate = new NavArgsLazy(
                ReflectionHelper.toKClass(IssueViewModel.class),
                new FragmentArgumentsProvider(this, 22)
        );
    }

    @Override
    public final SlotCardBinding createBinding() {
        // Gives the base class the sub-binding in secondView; fails before onCreateView has run.
        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SlotCardBinding layoutRefer = (SlotCardBinding) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(layoutRefer, "progressLayout");
        return layoutRefer;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return (ReferralViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final String getSourceScreen() {
        return "report_issue";
    }

    @Override
    public final String getTitle2() {
        // No title is supplied for this screen; the base class receives null.
        return null;
    }


    // -------- View creation --------

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required view is looked up in order, and id always holds the last id tried so a
        // failure names the missing view.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_issue, container, false);

        int id = R.id.description_editText;
        EditText descriptionEditText = (EditText) ViewBindings.findView(view, id);
        if (descriptionEditText != null) {
            id = R.id.guidelines_text;
            TextView guidelinesText = (TextView) ViewBindings.findView(view, id);
            if (guidelinesText != null) {
                id = R.id.issue_list;
                RecyclerView issueList = (RecyclerView) ViewBindings.findView(view, id);
                if (issueList != null) {
                    id = R.id.layoutRefer;
                    View layoutRefer = ViewBindings.findView(view, id);
                    if (layoutRefer != null) {
                        SlotCardBinding referBinding = SlotCardBinding.bind(layoutRefer);
                        id = R.id.rateNow;
                        AppCompatButton rateNow = (AppCompatButton) ViewBindings.findView(view, id);
                        if (rateNow != null) {
                            id = R.id.submit_button;
                            TextView submitButton = (TextView) ViewBindings.findView(view, id);
                            if (submitButton != null) {
                                PageLayoutBinding newBinding = new PageLayoutBinding(
                                        (ConstraintLayout) view,
                                        descriptionEditText,
                                        guidelinesText,
                                        issueList,
                                        referBinding,
                                        rateNow,
                                        submitButton
                                );
                                binding = newBinding;
                                ConstraintLayout root = newBinding.getConstraintRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the exception carries that view's resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Both state handlers are registered against the view lifecycle owner before the option
        // fetch at the end of this method is launched.
        K_2 emptyState = ((ReferralViewModel) viewModelDelegate.getValue()).emptyState;
        emptyState.e(
                getViewLifecycleOwner(),
                new ObserverAdapter(24, new IssueEventHandler(this, 1))
        );

        K_2 event = ((ReferralViewModel) viewModelDelegate.getValue()).reportIssueState;
        event.e(
                getViewLifecycleOwner(),
                new ObserverAdapter(24, new IssueEventHandler(this, 2))
        );

        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((EditText) binding.eighthView).addTextChangedListener(new IssueTextWatcher(binding, this));

        ((AppCompatButton) binding.thirdView).setOnClickListener(new ClickDispatcher(18, this, binding));

        IssueEventHandler issueEventHandler = new IssueEventHandler(this, 0);
        // Selection changes on an option go to IssueEventHandler variant 0.
        this.issueOptionsAdapter = new SelectionListAdapter(5, issueEventHandler);

        PageLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView issueList = (RecyclerView) binding2.seventhView;
        requireContext();
        // A span count of 1 makes the grid a single column, one issue option per row.
        int spanCount = 1;
        issueList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(requireContext(), spanCount));

        SelectionListAdapter issueAdapter = this.issueOptionsAdapter;
        if (issueAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("issueOptionsAdapter");
            throw null;
        }
        issueList.setAdapter(issueAdapter);

        // Loads the issue options on the default dispatcher combined with the view model's
        // callbacks context; the job is not kept by this fragment.
        ReferralViewModel viewModel = (ReferralViewModel) viewModelDelegate.getValue();
        ViewScope viewModelScope = l0_2.f(viewModel);
        DispatcherType dispatcherType = CoroutineDispatchers.defaultDispatcher;
        CoroutineUtils.launch(
                viewModelScope,
                CoroutineUtils.plusContext(dispatcherType, viewModel.callbacks),
                0,
                new FetchReferralTypes(viewModel, null), 2
        );
    }

    @Override
    public final LoadingMode getUserTier() {
        // This screen uses no navigation-based loading mode.
        return LoadingMode.NONE;
    }

    @Override
    public final boolean shouldShowBottomNav() {
        return false;
    }

    /** True when the description has text or any issue option is selected. */
    public final boolean hasIssueInput() {
        // Throws if called before onViewCreated has built the adapter.
        SelectionListAdapter adapter = this.issueOptionsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("issueOptionsAdapter");
            throw null;
        }

        // Every adapter item is treated as IssueOptions; an item of another type would fail the
        // cast inside the loop.
        Iterable allList = adapter.items;
        int allSize = CollectionUtils.sizeOrDefault(allList, 10);
        Collection<Unit> result = new ArrayList<Unit>(allSize);

        boolean hasSelected = false;
        // hasSelected turns true at the first selected option and stays true, e.g. [unselected,
        // selected, unselected] yields false, true, true, ending true; an empty list leaves it
        // false.
        for (IssueOptions item : (Iterable<IssueOptions>) allList) {
            if (!hasSelected && !item.isSelected()) {
                hasSelected = false;
            } else {
                hasSelected = true;
            }
            result.add(Unit.INSTANCE);
        }

        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Either check suffices: a single typed character with no option selected returns true,
        // and an empty description with no selection returns false.
        return ((EditText) binding.eighthView).getText().toString().length() > 0 || hasSelected;
    }

    public final IssueViewModel getIssueViewModel() {
        // Resolved from the fragment arguments on first access through NavArgsLazy.
        return (IssueViewModel) issueViewModelDelegate.getValue();
    }

    /** The navigation arguments: the referral the issue is about. */
    public final IssueViewModel getArgs() {
        return getIssueViewModel();
    }

    /** Whether there is something to report (see hasIssueInput). */
    public final boolean isInputValid() {
        return hasIssueInput();
    }

    /** The id of the chosen issue option, or null. */
    public final Integer getSelectedIssueId() {
        return selectedIssue;
    }
}
