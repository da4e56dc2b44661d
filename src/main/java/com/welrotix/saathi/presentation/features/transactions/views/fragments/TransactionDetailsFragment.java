/*
 * Shows the details of one transaction: the fragment inflates its layout by hand, reads navigation
 * arguments, and on each resume asks its view model to load details when the arguments describe a
 * leaderboard entry. Results reach the screen through the view model's detailsResult LiveData,
 * observed for the lifetime of the view, and a RecyclerView backed by a MultiTypeAdapter shows the
 * content. The view model and the arguments are both resolved lazily on first use. The binding is
 * set only once inflateContent has run, so every method that reads it depends on inflation having
 * happened first.
 */
package com.welrotix.saathi.presentation.features.transactions.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.MultiTypeAdapter;
import callbacks.ObserverCallback;
import app.common.BaseViewModel;
import coroutines.CoroutineDispatchers;
import app.ui.binding.ListItemBinding;
import app.ui.binding.SlotCardBinding;
import app.signin.accountdetails.CallbackWrapper;
import app.signin.accountdetails.CreationExtrasFunction;
import app.signin.accountdetails.DefaultViewModelFactoryProvider;
import app.signin.accountdetails.FragmentArgumentsProvider;
import app.signin.accountdetails.OwnerProviderFunction;
import app.signin.accountdetails.ViewModelStoreFunction;
import helpers.CoroutineUtils;
import helpers.FragmentBuilderUtilsKt;
import lazyinit.LazyMode;
import lazyinit.LazyValue;
import transactions.coroutines.TransactionLoadCoroutine;
import navigation.NavigationArgsLazy;
import reflect.KClassFactory;
import app.transactions.HiltFragmentBase;
import app.transactions.TransactionDetailsFragmentArgs;
import views.ViewFinder;

import com.google.android.material.datepicker.l_2;
import com.welrotix.saathi.presentation.features.transactions.viewmodels.TransactionViewModel;

import java.util.Objects;

public final class TransactionDetailsFragment extends HiltFragmentBase {
    /**
     * Compared against a string length in onResume, so a rewardType of length 0 counts as missing.
     */
    public static final int ZERO = 0;

    /**
     * Null until inflateContent succeeds; createViewBinding and onViewCreated read it without a
     * check.
     */
    public ListItemBinding binding;
    public MultiTypeAdapter infoAdapter;
    public final NavigationArgsLazy navArgs$delegate;
    public final ViewModelLazy viewModel$delegate;

    public TransactionDetailsFragment() {
        super();
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 11);
        // One lazy owner shared by the store, extras and factory producers
        LazyValue ownerLazy = FragmentBuilderUtilsKt.lazy(LazyMode.NONE, new OwnerProviderFunction(ownerProducer, 7));
        // Nothing is created here; the view model is built on the first getValue call, from
        // getViewModels, onResume or onViewCreated.
        this.viewModel$delegate = com.bumptech.glide.c_2.g(this, KClassFactory.create(TransactionViewModel.class), new ViewModelStoreFunction(ownerLazy, 6), new CreationExtrasFunction(ownerLazy, 6), new DefaultViewModelFactoryProvider(this, ownerLazy, 6));
        // Arguments are parsed into TransactionDetailsFragmentArgs on first access rather than at
        // construction, when the fragment has no arguments yet.
        this.navArgs$delegate = new NavigationArgsLazy(KClassFactory.create(TransactionDetailsFragmentArgs.class), new FragmentArgumentsProvider(this, 10));
    }

    /**
     * onResume calls this several times per check; every call goes through the same lazy delegate.
     */
    public final TransactionDetailsFragmentArgs getArgs() {
        return (TransactionDetailsFragmentArgs) this.navArgs$delegate.getValue();
    }

    @Override
    public final SlotCardBinding createViewBinding() {
        ListItemBinding listItemBinding = this.binding;
        // The progress overlay is the SlotCardBinding kept in the progressLayout field of the list
        // binding.
        return (SlotCardBinding) listItemBinding.progressLayout;
    }

    @Override
    public final int getLayoutTheme() {
        // Fixed style resource ID handed to the base class; the withdrawal confirmation screen
        // returns the same value.
        return 2132082700;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return (TransactionViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View inflateContent(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false keeps the view detached; the parent only supplies layout parameters.
        View view = inflater.inflate(2131558522, viewGroup, false);
        // Each required child is looked up in turn; the first missing ID is reported
        int id = 2131362029;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362029);
        if (imageView != null) {
            id = 2131362640;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362640);
            if (recyclerView != null) {
                id = 2131363053;
                View progressView = ViewFinder.findChildViewById(view, 2131363053);
                if (progressView != null) {
                    SlotCardBinding progressBinding = SlotCardBinding.bind(progressView);
                    id = 2131363403;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131363403);
                    if (textView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        // The binding is stored before returning because later lifecycle calls
                        // read this.binding rather than the returned view.
                        this.binding = new ListItemBinding(layout, imageView, recyclerView, progressBinding, textView, 2);
                        return layout;
                    }
                }
            }
        }
        // Reached only if a lookup failed; id still holds that lookup's ID, so a missing
        // RecyclerView leaves id = 2131362640 and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading needs category "leaderboard" and a campaignId other than -1, which the check
        // treats as no campaign; any other category skips the request.
        if (Objects.equals(getArgs().category, "leaderboard") && getArgs().campaignId != -1L) {
            String rewardType = getArgs().rewardType;
            // rewardType must be non-null and non-empty and id must not be -1; if any check fails
            // nothing is launched and detailsResult keeps whatever value it already had.
            if (rewardType != null && rewardType.length() != ZERO && getArgs().id != -1L) {
                TransactionViewModel viewModel = (TransactionViewModel) this.viewModel$delegate.getValue();
                long campaignId = getArgs().campaignId;
                String rewardType2 = getArgs().rewardType;
                long id = getArgs().id;
                // Runs on the IO dispatcher combined with the view model's exceptionHandler, in
                // the view model scope so it can outlive this view; because this sits in onResume,
                // every return to the screen starts another load.
                CoroutineUtils.launch$default(ViewModelKt.getViewModelScope(viewModel), CoroutineUtils.plus(CoroutineDispatchers.io, viewModel.exceptionHandler), 0, new TransactionLoadCoroutine(viewModel, campaignId, rewardType2, id, null), 2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ListItemBinding listItemBinding = this.binding;
        ((ImageView) listItemBinding.nestedObject).setOnClickListener(new l_2(this, 24));
        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and a recreated view does not end up with a second one.
        LiveData detailsResult = ((TransactionViewModel) this.viewModel$delegate.getValue()).detailsResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ObserverCallback function1 = new ObserverCallback(this, 23);
        detailsResult.observe(viewLifecycleOwner, new CallbackWrapper(5, function1));
        // Creating the adapter after registering the observer is still in time: LiveData delivers
        // only once the view lifecycle is started, which happens after onViewCreated returns.
        this.infoAdapter = new MultiTypeAdapter(3);
        ListItemBinding listItemBinding2 = this.binding;
        RecyclerView recyclerView = (RecyclerView) listItemBinding2.topView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MultiTypeAdapter adapter = this.infoAdapter;
        recyclerView.setAdapter(adapter);
    }
}
