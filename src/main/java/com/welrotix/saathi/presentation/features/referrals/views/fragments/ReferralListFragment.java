/*
 * Shows the referral list screen. onCreateView inflates the layout and builds a PageLayoutBinding
 * from its required child views. onViewCreated then wires a flexbox row of filter chips, a linear
 * list of referrals backed by a paging adapter, a pull-to-refresh listener, the refer-now button
 * and a page-view analytics event. Filters and localized labels come from the argument-backed
 * ReferralFilterViewModel (getFilterViewModel), while the screen's state and loading go through
 * the shared ReferralViewModel. Every onResume cancels the previous load job before launching a
 * new ReferralListLoader in the lifecycle scope. Every method that reads binding throws an
 * uninitialized-property exception if onCreateView has not yet assigned it.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments;

import reflect.ReflectionHelper;

import coroutines.CoroutineJob;
import coroutines.LoadJob;
import coroutines.PendingJob;

import app.navigation.NavArgsLazy;

import kotlinutil.BuiltinSerializers;
import kotlinutil.CoroutineUtils;

import listeners.RefreshListener;

import owners.OwnerProvider;

import app.notifications.ui.FragmentArgumentsProvider;

import app.common.BaseViewModel;

import app.presentation.callbacks.Initializer;

import app.adapters2.SelectionListAdapter;

import app.shared.ViewBindings;

import app.tls.PrefsHolder;

import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import app.util3.SharedUtils;

import factories.ExtrasProvider;
import factories.FactoryProvider;
import factories.StoreProvider;

import analytics.MixpanelClient;

import intrinsics.Intrinsics;

import delegates.InitializerDelegate;

import app.referral.ReferralRateCardAdapter2;

import paging.PagingAdapter;

import referral.ReferralFilterViewModel;
import referral.ui.ReferralListActionHandler;
import referral.ui.ReferralListFragmentBase;
import referral.ui.ReferralListLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.datepicker.l_2;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.data.models.others.NavItemName;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.data.models.response.referral.AlreadyReferredData;
import com.welrotix.saathi.data.models.response.referral.FilterData;
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stdlib.KeyValuePair;
import stdlib.LazyDelegate;
import stdlib.SafetyMode;
import stdlib.Unit;

import collections.CollectionUtils;
import collections.MapBuilder;

import org.json.JSONObject;

import helpers.Logger2;

import loading.LoadingMode;

public final class ReferralListFragment extends ReferralListFragmentBase {

    /**
     * Assigned only in onCreateView; every reader checks it for null and throws an
     * uninitialized-property exception rather than returning a default.
     */
    public PageLayoutBinding binding;

    /**
     * Created only when still null in onViewCreated, so the same adapter instance survives a
     * recreated view while this fragment instance lives.
     */
    public ReferralRateCardAdapter2 referralAdapter;
    public SelectionListAdapter referralFilterAdapter;

    public PendingJob pendingJob;
    /**
     * Job started by the most recent onResume; kept so the next resume can cancel it before
     * starting another load.
     */
    public LoadJob loadJob;
    /**
     * Key of the selected filter found in the argument filter data, or null when none is marked
     * selected or no filter data exists.
     */
    public String selectedFilterKey;

    /**
     * Resolves ReferralViewModel lazily; the store, extras and factory providers all read the same
     * ownerLazy, so they agree on one owner.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;

    /**
     * ReferralFilterViewModel built from this fragment's arguments on first access through
     * getFilterViewModel.
     */
    public final NavArgsLazy filterViewModelDelegate;

    public ReferralListFragment() {
        FragmentArgumentsProvider ownerProducer = new FragmentArgumentsProvider(this, 18);
        // SafetyMode.NONE gives an unsynchronized lazy, so the owner must be first read on a
        // single thread, as fragment lifecycle calls are.
        LazyDelegate ownerLazy = BuiltinSerializers.lazy(
                SafetyMode.NONE,
                new OwnerProvider(ownerProducer, 24)
        );
        viewModelDelegate = com.bumptech.glide.c_2.g(
                this,
                ReflectionHelper.toKClass(ReferralViewModel.class),
                new StoreProvider(ownerLazy, 23),
                new ExtrasProvider(ownerLazy, 23),
                new FactoryProvider(this, ownerLazy, 23)
        );
        filterViewModelDelegate = new NavArgsLazy(
                ReflectionHelper.toKClass(ReferralFilterViewModel.class),
                new FragmentArgumentsProvider(this, 17)
        );
    }

    @Override
    public final SlotCardBinding createBinding() {
        // Hands the base class the progress sub-binding held in sixthView; calling this before
        // onCreateView throws because binding is still null.
        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SlotCardBinding layoutRefer = (SlotCardBinding) binding.sixthView;
        Intrinsics.checkNotNullExpressionValue(layoutRefer, "progressLayout");
        return layoutRefer;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return (ReferralViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final String getSourceScreen() {
        return "referrals_list";
    }

    @Override
    public final String getTitle2() {
        // The title prefers the server-provided "referrals" string from stored settings and falls
        // back to the R.string.referrals resource when the strings map or that entry is missing.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        SharedPreferences appPreference = PrefsHolder.prefs;
        String text = null;
        // PrefsHolder.prefs must be set up before this screen asks for its title, otherwise an
        // uninitialized-property exception is thrown.
        if (appPreference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Settings are read from the "saathi_settings" preference string, which is null when it
        // has never been saved.
        SaathiSettings saathiSettings = (SaathiSettings) t0_2.j(
                SaathiSettings.class, appPreference.getString("saathi_settings", null)
        );
        HashMap<String, String> settings = saathiSettings.getStringsMap();
        if (settings != null) text = (String) settings.get("referrals");
        if (text == null) {
            text = context.getResources().getString(R.string.referrals);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        }
        return text;
    }

    // -------- View creation --------

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn; id always holds the last id tried, so a
        // missing view is reported by its own resource name.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_referral_list, container, false);

        int id = R.id.filter_list;
        RecyclerView filterList = (RecyclerView) ViewBindings.findView(view, id);
        if (filterList != null) {
            id = R.id.header;
            TextView header = (TextView) ViewBindings.findView(view, id);
            if (header != null) {
                id = R.id.layoutRefer;
                View refer = ViewBindings.findView(view, id);
                if (refer != null) {
                    SlotCardBinding referBinding = SlotCardBinding.bind(refer);
                    id = R.id.price_btn;
                    AppCompatButton priceBtn = (AppCompatButton) ViewBindings.findView(view, id);
                    if (priceBtn != null) {
                        id = R.id.referral_list;
                        RecyclerView referralList = (RecyclerView) ViewBindings.findView(view, id);
                        if (referralList != null) {
                            id = R.id.refreshLayout;
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findView(view, id);
                            if (refreshLayout != null) {
                                PageLayoutBinding newBinding = new PageLayoutBinding(
                                        (android.widget.RelativeLayout) view,
                                        filterList,
                                        header,
                                        referBinding,
                                        priceBtn,
                                        referralList,
                                        refreshLayout,
                                        6
                                );
                                binding = newBinding;
                                android.widget.RelativeLayout root = newBinding.getRelativeRoot();
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups returned null; the exception names the view that
        // was absent from fragment_referral_list.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Cancelling first means returning to the screen does not leave an older load running
        // alongside the new one.
        CoroutineJob job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = CoroutineUtils.launch(
                Logger2.lifecycleScope(this),
                null, 0, new ReferralListLoader(this, null), 3
        );
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The button label is the "refer_now" entry of the argument string map; if the wrapper,
        // map or entry is missing, the button text is set to null.
        HashMapWrapper hashWrapper = getFilterViewModel().hashWrapper;
        String referNowText = null;
        if (hashWrapper != null) {
            HashMap<String, String> stringMap = hashWrapper.getStringMap();
            if (stringMap != null) referNowText = (String) stringMap.get("refer_now");
        }
        ((AppCompatButton) binding.seventhView).setText(referNowText);

        PageLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding2.seventhView).setOnClickListener(
                new l_2(this, 16)
        );

        // Tapping a filter chip goes to ReferralListActionHandler variant 0 on this fragment.
        ReferralListActionHandler filterListener = new ReferralListActionHandler(this, 0);
        this.referralFilterAdapter = new SelectionListAdapter(6, filterListener);

        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(requireContext());
        // Row direction with items packed at the start, so chips flow left to right and wrap onto
        // new lines; requestLayout runs only when the justify value actually changed.
        flexbox.setFlexDirection(0);
        if (flexbox.getJustifyContent() != 0) {
            flexbox.setJustifyContent(0);
            flexbox.requestLayout();
        }

        PageLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView filterList = (RecyclerView) binding3.eighthView;
        filterList.setLayoutManager(flexbox);

        SelectionListAdapter filterAdapter = this.referralFilterAdapter;
        if (filterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referralFilterAdapter");
            throw null;
        }
        filterList.setAdapter(filterAdapter);

        AlreadyReferredData referredData = getFilterViewModel().referredData;
        if (referredData != null) {
            List<FilterData> filters = referredData.getFilterData();
            if (filters != null) {
                SelectionListAdapter adapter = this.referralFilterAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referralFilterAdapter");
                    throw null;
                }
                // The chip adapter gets the argument filters directly; with no referredData or no
                // filter list, it keeps whatever items it already had.
                adapter.replaceItems(filters);

                // Reset before scanning so a stale key never survives; if several filters are
                // selected the last one wins, e.g. [a selected, b, c selected] leaves "c".
                this.selectedFilterKey = null;
                List<FilterData> items = filters;
                int size = CollectionUtils.sizeOrDefault(items, 10);
                ArrayList<Unit> updates = new ArrayList<Unit>(size);
                for (FilterData item : items) {
                    if (item.isSelected()) {
                        this.selectedFilterKey = item.getKey();
                    }
                    updates.add(Unit.INSTANCE);
                }
            }
        }


        // Captured before creation, so the listener added further down is attached only when this
        // call built the adapter and is not stacked up again on later view recreations.
        boolean adapterCreated = this.referralAdapter == null;
        if (this.referralAdapter == null) {
            // The "call_now" label is optional; a null value is passed to the adapter when the
            // argument map lacks it.
            String callNow = null;
            HashMapWrapper callW = getFilterViewModel().hashWrapper;
            if (callW != null) {
                HashMap<String, String> callMap = callW.getStringMap();
                if (callMap != null) callNow = (String) callMap.get("call_now");
            }
            ReferralListActionHandler callCb = new ReferralListActionHandler(this, 1);
            ReferralListActionHandler reportCb = new ReferralListActionHandler(this, 2);
            this.referralAdapter = new ReferralRateCardAdapter2(callNow, callCb, reportCb);
        }

        PageLayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding4.thirdView;
        // Pull-to-refresh is handled by RefreshListener bound to this fragment.
        refreshLayout.setOnRefreshListener(new RefreshListener(this, 21));

        PageLayoutBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView alertNotifyRecycler = (RecyclerView) binding5.secondView;
        requireContext();
        // The referral list scrolls vertically, one card per row.
        alertNotifyRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        PageLayoutBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView alertRecycler = (RecyclerView) binding6.secondView;
        PagingAdapter adapter = this.referralAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referralAdapter");
            throw null;
        }

        Initializer scrollCb = new Initializer(this, 19);
        // The RecyclerView gets the wrapped adapter returned by withDelegate, not referralAdapter
        // itself; the wrapper's delegate is built from an Initializer on this fragment.
        alertRecycler.setAdapter(adapter.withDelegate(new InitializerDelegate(scrollCb)));

        PagingAdapter listAdapter = this.referralAdapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referralAdapter");
            throw null;
        }
        if (adapterCreated) {
            listAdapter.addListener((kotlin.jvm.functions.Function1) new ReferralListActionHandler(this, 3));
        }

        // The page-view event is sent only when Mixpanel is not disabled; JSONObject rejects a
        // null map key with a NullPointerException, which is logged as a warning instead of
        // crashing the screen.
        HashMap trackProps = MapBuilder.hashMapOf(
                new KeyValuePair("screen_name", "referrals_list_page")
        );
        WelrotixSaathiApplication qikApp = WelrotixSaathiApplication.instance;
        MixpanelClient mixClient = SharedUtils.getApplication().getMixpanel();
        if (!mixClient.isDisabled()) {
            try {
                JSONObject obj = new JSONObject(trackProps);
                mixClient.track("saathi_referrals_list_page_view", obj);
            } catch (NullPointerException e) {
                Logger2.warn(
                        "MixpanelAPI.API",
                        "Can't have null keys in the properties of trackMap!"
                );
            }
        }
    }

    @Override
    public final LoadingMode getUserTier() {
        // The loading mode depends on the REFERRALS navigation item.
        return helpers.UiHelpers.navLoadingMode(NavItemName.REFERRALS);
    }

    @Override
    public final boolean shouldShowBottomNav() {
        return false;
    }

    public final ReferralFilterViewModel getFilterViewModel() {
        // Resolved from the fragment arguments on first access, so reading it before arguments are
        // set fails inside NavArgsLazy.
        return (ReferralFilterViewModel) filterViewModelDelegate.getValue();
    }

    /** Opens the new-referral form from the list. */
    public final void onReferNowClicked() {
        // The click event carries the same page name as both screen_name and source_screen; the
        // new-referral form then receives that source_screen and job_id 0 in its bundle.
        HashMap properties = MapBuilder.hashMapOf(
                new KeyValuePair("screen_name", "referrals_list_page"),
                new KeyValuePair("source_screen", "referrals_list_page")
        );
        SharedUtils.getApplication().getMixpanel().trackMap("saathi_referral_click_refer_now", properties);
        Bundle bundle = new Bundle();
        bundle.putString("source_screen", "referrals_list_page");
        bundle.putInt("job_id", 0);
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
                .navigate(R.id.action_referralLeadsFragment_to_newReferralFragment, bundle, null);
    }
}
