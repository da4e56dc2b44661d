/*
 * Shows a bottom sheet with a selectable list of languages, backed by LanguageViewModel.
 * inflateContent builds binding9 from the layout, and createViewBinding and onViewCreated read it
 * afterwards, so both throw if inflation has not run first. onViewCreated adds LiveData observers
 * and the list adapter, all routed through LanguageBottomSheetCallback with a mode number, and
 * records the stored preferred language. onResume launches a language fetch on the view model each
 * time the sheet comes back to the foreground, so the list is reloaded on every resume.
 */
package com.welrotix.saathi.presentation.features.languages.views.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters2.SelectionListAdapter;
import app.common.BaseViewModel;
import app.languages.LanguageBottomSheetCallback;
import app.languages.LanguageBottomSheetFragmentArgs;
import app.languages.LanguageBottomSheetFragmentBase;
import app.languages.LanguageFetchJob;
import app.livedata.LambdaObserver;
import app.navigation.NavArgsLazy;
import app.shared.ViewBindings;
import app.tls.PrefsHolder;
import app.ui.binding.ListItemBinding;
import app.ui.binding.SlotCardBinding;
import app.util.BuiltinSerializers;
import app.util.CoroutineUtils;
import app.viewmodel.coroutines.CoroutineDispatchers;
import app.fragments.OwnerProducer;
import advance.salary.ui.ViewModelExtrasProducer;
import advance.salary.ui.ViewModelFactoryProducer;
import advance.salary.ui.ViewModelStoreProducer;

import com.bumptech.glide.WorkerUtils;
import com.welrotix.saathi.data.models.response.languages.AppStringDictionary;
import com.welrotix.saathi.presentation.features.languages.viewmodels.LanguageViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LanguageBottomSheetFragment extends LanguageBottomSheetFragmentBase {
    /**
     * The screen's LanguageViewModel, created on first getValue through producers that all read
     * the same owner delegate built in the constructor.
     */
    public final Lazy viewModel;
    public ListItemBinding binding9;
    public SelectionListAdapter selectionAdapter;
    public AppStringDictionary appStringDictionary;
    /**
     * Lazily reads this sheet's LanguageBottomSheetFragmentArgs navigation arguments; it holds
     * arguments, not a view model.
     */
    public final NavArgsLazy sharedViewModel;
    /**
     * Language key read from preferences in onViewCreated, "english" when none is stored; null
     * until onViewCreated has run.
     */
    public String preferredLanguage;
    /** The key of the language tapped last, handed to the previous screen once it is saved. */
    public String selectedLanguageId;

    /**
     * Only sets up the lazies without resolving them; the owner delegate uses
     * LazyThreadSafetyMode.NONE, so it is not synchronized and should be read from one thread.
     */
    public LanguageBottomSheetFragment() {
        final FragmentProducer factoryProducer = new FragmentProducer(this, 20);
        final Lazy viewModel$delegate = BuiltinSerializers.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(factoryProducer, 10));

        this.viewModel = WorkerUtils.newFragmentScope(this, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), new ViewModelStoreProducer(viewModel$delegate, 9), new ViewModelFactoryProducer(viewModel$delegate, 9), new ViewModelExtrasProducer(this, viewModel$delegate, 9));
        this.sharedViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LanguageBottomSheetFragmentArgs.class), new FragmentProducer(this, 19));
    }

    @Override
    public SlotCardBinding createViewBinding() {
        // Returns the progress slot card held in binding9.nestedObject; if inflateContent has not
        // stored binding9 yet, the Kotlin helper throws UninitializedPropertyAccessException and
        // the trailing throw is never reached.
        ListItemBinding bindingObj = this.binding9;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object obj = (Object) bindingObj.nestedObject;
        Intrinsics.checkNotNullExpressionValue(obj, "progressLayout");
        return (SlotCardBinding) obj;
    }

    
    @Override
    public int getLayoutTheme() {
        return 2132082700;
    }

    @Override
    public BaseViewModel getViewModels() {
        return (LanguageViewModel) this.viewModel.getValue();
    }

    /**
     * Inflates the layout without attaching it to container, so the caller adds the returned root,
     * and binds four required children one after another. viewId is updated before each lookup, so
     * when one returns null the exception names exactly that view; for example, with the first
     * child found but the RecyclerView absent, viewId is 2131363237 at the throw.
     */
    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = getLayoutInflater().inflate(2131558493, container, false);
        int viewId = 2131363053;
        View progressViewObj = ViewBindings.findChildViewById(inflatedView, 2131363053);

        if (progressViewObj != null) {
            Object bindView = SlotCardBinding.bind(progressViewObj);
            viewId = 2131363237;
            View recyclerViewObj = ViewBindings.findChildViewById(inflatedView, 2131363237);

            if (recyclerViewObj != null) {
                Object bindRecycler = (RecyclerView) recyclerViewObj;
                viewId = 2131363238;
                View textViewObj = ViewBindings.findChildViewById(inflatedView, 2131363238);

                if (textViewObj != null) {
                    Object bindText = (TextView) textViewObj;
                    viewId = 2131363409;
                    View emptyViewObj = ViewBindings.findChildViewById(inflatedView, 2131363409);

                    if (emptyViewObj != null) {
                        Object bindEmpty = (View) emptyViewObj;
                        // The inflated root must itself be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout finalView = (ConstraintLayout) inflatedView;
                        binding9 = new ListItemBinding((ConstraintLayout) finalView, (SlotCardBinding) bindView, (RecyclerView) bindRecycler, (TextView) bindText, (View) bindEmpty);
                        Intrinsics.checkNotNullExpressionValue(finalView, "getRoot(...)");
                        return finalView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of viewId goes into the
        // NullPointerException message.
        String resourceName = inflatedView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Launches LanguageFetchJob in the view model's scope on the IO dispatcher with its
     * exceptionHandler on every resume, so the languages are fetched again each time the sheet
     * returns; the job is cancelled with that scope when the view model is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        LanguageViewModel viewModelInstance = (LanguageViewModel) this.viewModel.getValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModelInstance);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
        CoroutineUtils.launch(scope, CoroutineUtils.plus(dispatcher, viewModelInstance.exceptionHandler), 0, new LanguageFetchJob(viewModelInstance, null), 2);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers use the view's lifecycle owner, so they are removed when the view is destroyed
        // and a recreated view does not stack duplicates; callback mode 1 receives list values and
        // mode 2 error values.
        LiveData languageListLiveData = ((LanguageViewModel) this.viewModel.getValue()).languageList;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        languageListLiveData.observe(viewLifecycleOwner, new LambdaObserver(10, new LanguageBottomSheetCallback(this, 1)));
        LiveData languageTileError = ((LanguageViewModel) this.viewModel.getValue()).languageError;
        LifecycleOwner errorViewLifecycleOwner = getViewLifecycleOwner();

        languageTileError.observe(errorViewLifecycleOwner, new LambdaObserver(10, new LanguageBottomSheetCallback(this, 2)));

        // Mode 0 of the same callback class becomes the SelectionListAdapter's item callback.
        LanguageBottomSheetCallback languageClickCallback = new LanguageBottomSheetCallback(this, 0);

        this.selectionAdapter = new SelectionListAdapter(2, languageClickCallback);
        ListItemBinding bindingObj = this.binding9;
        if (bindingObj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // middleObject holds the RecyclerView; a LinearLayoutManager lists the languages
        // vertically, and setHasFixedSize(true) tells RecyclerView that item changes do not alter
        // its own size.
        RecyclerView languageRecyclerView = (RecyclerView) bindingObj.middleObject;
        Context context = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        languageRecyclerView.setLayoutManager(layoutManager);
        SelectionListAdapter adapterInstance = this.selectionAdapter;

        if (adapterInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectionAdapter");
            throw null;
        }

        languageRecyclerView.setAdapter(adapterInstance);
        languageRecyclerView.setHasFixedSize(true);

        // PrefsHolder.prefs is a shared static; it must be set before this view is created, or the
        // helper throws UninitializedPropertyAccessException here.
        SharedPreferences prefs = PrefsHolder.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        String selectedLanguage = prefs.getString("preferred_app_language", null);

        if (selectedLanguage == null) {
            selectedLanguage = "english";
        }
        this.preferredLanguage = selectedLanguage;
    }
}
