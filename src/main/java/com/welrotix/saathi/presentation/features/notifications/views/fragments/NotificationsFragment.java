package com.welrotix.saathi.presentation.features.notifications.views.fragments;

import reflection.ReflectionHelper;

import app.navigation.NavArgsLazy;

import app.notifications.ui.NotificationsFragmentBase;
import app.notifications.ui.LoadStateHandler;
import app.notifications.ui.NotificationsFragmentArgs;
import app.notifications.ui.FragmentArgumentsProvider;
import app.notifications.ui.NotificationsStateCollector;

import app.notifications.NotificationAdapter;

import app.support3.TrackPropertiesCoroutine;

import app.common.BaseViewModel;

import app.ui.binding.MainLayoutBinding;
import app.ui.binding.SlotCardBinding;

import app.tls.PrefsHolder;

import app.presentation.callbacks.Initializer;

import refresh.RefreshListener;

import adapters.LoadStateFooterAdapter;

import runtime.CoroutineUtils;
import runtime.BuiltinSerializers;

import lifecycleutils.LifecycleHelper;

import bindingutils.BindingUtils;

import coroutines.Job;
import coroutines.StandaloneJob;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import lazyowner.LazyOwnerSupplier;

import vmproviders.ViewModelStoreProvider;
import vmproviders.CreationExtrasProvider;
import vmproviders.ViewModelFactoryProvider;

import paging.PagingAdapter;

import com.bumptech.glide.c_2;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel;

import java.util.HashMap;

import app.util3.SharedUtils;

import intrinsics.Intrinsics;

import loading.LoadingMode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Paged list of notifications. Opening it clears the stored unread count and logs an open event.
 * The paging collector starts once per fragment instance.
 */
public final class NotificationsFragment extends NotificationsFragmentBase {

    public MainLayoutBinding binding;

    public final ViewModelLazy viewModel;

    public final NotificationAdapter adapter;

    /**
     * Fields outlive the view while the fragment sits on the back stack. This flag therefore stays
     * false after the first view and keeps the collector from starting again.
     */
    public boolean isFirstLoad;

    /**
     * Runs in the fragment's lifecycle scope, not the view's, so it keeps collecting across view
     * recreation.
     */
    public StandaloneJob loadJob;

    public NotificationsFragment() {
        FragmentArgumentsProvider factoryProducer = new FragmentArgumentsProvider(this, 3);
        Lazy ownerLazy = BuiltinSerializers.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerSupplier(factoryProducer, 16));
        viewModel = c_2.g(this, ReflectionHelper.getKotlinClass(NotificationViewModel.class),
            new ViewModelStoreProvider(ownerLazy, 15), new CreationExtrasProvider(ownerLazy, 15),
            new ViewModelFactoryProvider(this, ownerLazy, 15));
        // Created once per fragment so that paged items survive view recreation. Each new
        // RecyclerView is given this same adapter.
        adapter = new NotificationAdapter(new LoadStateHandler(this, 0));
        this.isFirstLoad = true;
    }

    public final NavArgsLazy args = new NavArgsLazy(
        ReflectionHelper.getKotlinClass(NotificationsFragmentArgs.class),
            new FragmentArgumentsProvider(this, 2)
    );

    @Override
    public BaseViewModel getViewModels() {
        return (NotificationViewModel) viewModel.getValue();
    }

    @Override
    public String getSourceScreen() {
        return "notification";
    }

    @Override
    public LoadingMode getUserTier() {
        return LoadingMode.NAVIGATION;
    }

    @Override
    public String getTitle2() {
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        String title = null;
        // prefs must be initialized before this screen asks for its title, or this throws.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Prefer the server-provided title, falling back to the bundled string
        HashMap<String, String> stringsMap = ((SaathiSettings) t0_2.j(SaathiSettings.class,
                sharedPreferences.getString("saathi_settings", null))).getStringsMap();
        // A missing map and a map without a "notifications" key both fall through to the bundled
        // string.
        if (stringsMap != null) {
            title = stringsMap.get("notifications");
        }
        if (title == null) {
            title = contextRequireContext.getResources().getString(2132017738);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        }
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // As in the other screens, i names the view being looked up, for the exception at the end.
        View viewInflate = inflater.inflate(2131558499, container, false);
        int i = R.id.emptyView;
        TextView textView = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.emptyView);
        if (textView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) BindingUtils.findChildViewById(viewInflate, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.progressLayout;
                View viewFindChildViewById = BindingUtils.findChildViewById(viewInflate, R.id.progressLayout);
                if (viewFindChildViewById != null) {
                    SlotCardBinding slotCardBindingBind = SlotCardBinding.bind(viewFindChildViewById);
                    i = R.id.swipeRefreshLayout;
                    View viewFindChildViewById2 = BindingUtils.findChildViewById(viewInflate, R.id.swipeRefreshLayout);
                    if (viewFindChildViewById2 != null) {
                        i = R.id.navigationBar;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) BindingUtils.findChildViewById(viewInflate, R.id.navigationBar);
                        if (swipeRefreshLayout != null) {
                            binding = new MainLayoutBinding((ConstraintLayout) viewInflate, textView, recyclerView, slotCardBindingBind, viewFindChildViewById2, swipeRefreshLayout, 1);
                            ConstraintLayout root = binding.asConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        // Queued Mixpanel events are flushed when the view is torn down, rather than left waiting
        // in the queue.
        SharedUtils.getInstance().getMixpanel().flush();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editorEdit, "edit(...)");
        // Opening the list counts as reading everything, so the stored unread count is reset to 0.
        editorEdit.putInt("UNREAD_NOTIFICATIONS", 0);
        // commit() writes synchronously, so the zero is stored before setup continues. apply()
        // would defer the disk write.
        editorEdit.commit();

        // Properties for the open event: a fixed screen name plus the source screen from the
        // arguments. deeplinkData from the arguments goes along with them.
        HashMap map = new HashMap<>();
        map.put("screen_name", "notifications-page");
        map.put("source_screen", ((NotificationsFragmentArgs) args.getValue()).sourceScreen);
        NotificationsFragmentArgs args = (NotificationsFragmentArgs) this.args.getValue();
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        LifecycleHelper.Scope lifecycleScope = LifecycleHelper.getLifecycleScope(this);
        String deeplinkData = args.deeplinkData;
        lifecycleScope.a(new TrackPropertiesCoroutine(deeplinkData, fragmentActivityRequireActivity, map, "saathi_notifications_list_open", null));

        MainLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.contentView).setOnRefreshListener(new RefreshListener(this, 18));

        MainLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.bodyView;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Item changes do not resize the RecyclerView itself, which lets it skip a full layout
        // pass on updates.
        recyclerView.setHasFixedSize(true);

        MainLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = (RecyclerView) binding3.bodyView;
        Initializer initializer = new Initializer(this, 17);
        LoadStateFooterAdapter loadStateFooterAdapter = new LoadStateFooterAdapter(initializer);
        PagingAdapter pagingAdapter = this.adapter;
        // withLoadStateFooter wraps the paging adapter so the footer follows its append load
        // state. The RecyclerView holds the wrapper, not the paging adapter.
        recyclerView2.setAdapter(pagingAdapter.withLoadStateFooter(loadStateFooterAdapter));
        pagingAdapter.addLoadStateListener(new LoadStateHandler(this, 1));

        // Collection starts only with the first view. Later views reuse the running job and the
        // adapter's existing data.
        if (isFirstLoad) {
            Job job = this.loadJob;
            // Cancels any earlier collector, so two never feed the adapter at once.
            if (job != null) {
                job.cancel(null);
            }
            this.loadJob = CoroutineUtils.launch(LifecycleHelper.getLifecycleScope(this), null, 0,
                new NotificationsStateCollector(this, null),
                3);
            this.isFirstLoad = false;
        }
    }

    @Override
    public SlotCardBinding createBinding() {
        MainLayoutBinding binding = this.binding;
        if (binding != null) {
            SlotCardBinding slotCardBinding = (SlotCardBinding) binding.progressLayout;
            // Fails fast if the binding holds no progress layout. binding must already exist from
            // onCreateView.
            Intrinsics.checkNotNullExpressionValue(slotCardBinding, "progressLayout");
            return slotCardBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }
}
