/*
 * Shows the PAN check shown before withdrawing referral earnings, filled from the FillPanNudgeData
 * in the navigation arguments. onCreateView inflates the layout and binds each required view into
 * an ItemCardBinding2, throwing if any is absent. onViewCreated wires the three click listeners,
 * builds the two-column item grid and sends an analytics event. onResume then fills the titles,
 * items and button texts. The binding is set in onCreateView and the adapter in onViewCreated, so
 * both must run before onResume or the accessors throw.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments;

import A7.ViewBindingUtils;

import A8.KotlinClassLookup;

import B1.ViewFinder;

import N6.FragmentArgumentsProvider;

import O0.NavArgumentsLazy;

import V6.BaseReferralFragment;
import referral.ui.PanCheckClickListener;
import referral.ui.PanCheckWithdrawFragmentArgs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.referral.FillPanNudgeData;
import com.welrotix.saathi.data.models.response.referral.PanItem;

import c0.ContextHelper;

import e6.MixpanelClient;

import j4.NullChecks;

import java.util.HashMap;
import java.util.List;

import app.ui.binding.ItemCardBinding2;
import app.ui.binding.SlotCardBinding;

import m8.KeyValuePair;

import n8.MapBuilder;

import org.json.JSONObject;

import app.util3.SharedUtils;

import x.Logger2;

import app.common.BaseViewModel;

import app.adapters2.MultiModeAdapter;

public final class PanCheckWithdrawFragment extends BaseReferralFragment {

    public static final int DEFAULT_VALUE = 0;

    public ItemCardBinding2 binding;

    public MultiModeAdapter panNudgeAdapter;

    /**
     * Supplies the screen's PanCheckWithdrawFragmentArgs through getValue, read from this
     * fragment's arguments.
     */
    public final NavArgumentsLazy viewModelDelegate = new NavArgumentsLazy(KotlinClassLookup.forClass(PanCheckWithdrawFragmentArgs.class), new FragmentArgumentsProvider(this, 9));

    /**
     * Despite its name, this returns the navigation arguments, not a view model; every read of the
     * nudge data, the PAN flag and the amounts goes through here.
     */
    public final PanCheckWithdrawFragmentArgs getViewModel() {
        return (PanCheckWithdrawFragmentArgs) this.viewModelDelegate.getValue();
    }

    @Override
    public final int getThemeResId() {
        return R.style.PanCheckBottomSheetFixedHeightTheme;
    }

    @Override
    public final SlotCardBinding getProgressLayout() {
        // The binding stays null until onCreateView succeeds, so a call before then throws through
        // throwUninitialized.
        ItemCardBinding2 itemCardBinding2 = this.binding;
        if (itemCardBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The binder slot holds the progress view's own SlotCardBinding, made in onCreateView.
        SlotCardBinding progressLayout = (SlotCardBinding) itemCardBinding2.binder;
        NullChecks.checkValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public final BaseViewModel getToolbar() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        View inflaterSaathi = getLayoutInflater().inflate(R.layout.fragment_pan_check_withdraw, container, false);
        // Each lookup first stores its id in missingId, so when a find returns null the nested
        // chain falls through to the throw naming the first absent view; a layout without
        // guideline2 fails with a message ending in guideline2's resource name.
        int missingId = R.id.fillPanBtn;
        AppCompatButton btnView = (AppCompatButton) ViewFinder.findChildView(inflaterSaathi, R.id.fillPanBtn);
        if (btnView != null) {
            missingId = R.id.guideline2;
            Guideline gl = (Guideline) ViewFinder.findChildView(inflaterSaathi, R.id.guideline2);
            if (gl != null) {
                missingId = 2131362891;
                TextView noPanTv = (TextView) ViewFinder.findChildView(inflaterSaathi, 2131362891);
                if (noPanTv != null) {
                    missingId = R.id.panRecyclerView;
                    RecyclerView rv = (RecyclerView) ViewFinder.findChildView(inflaterSaathi, R.id.panRecyclerView);
                    if (rv != null) {
                        missingId = R.id.progressLayout;
                        View progressLayout = ViewFinder.findChildView(inflaterSaathi, R.id.progressLayout);
                        if (progressLayout != null) {
                            // The included progress view gets its own SlotCardBinding, which
                            // getProgressLayout later returns.
                            SlotCardBinding progressLayoutBinding = SlotCardBinding.bind(progressLayout);
                            missingId = 2131363322;
                            TextView subtitleTv = (TextView) ViewFinder.findChildView(inflaterSaathi, 2131363322);
                            if (subtitleTv != null) {
                                missingId = 2131363403;
                                TextView titleTv = (TextView) ViewFinder.findChildView(inflaterSaathi, 2131363403);
                                if (titleTv != null) {
                                    missingId = R.id.withdrawNowBtn;
                                    AppCompatButton withdrawNowBtn = (AppCompatButton) ViewFinder.findChildView(inflaterSaathi, R.id.withdrawNowBtn);
                                    if (withdrawNowBtn != null) {
                                        // The layout's root must be a NestedScrollView; any other
                                        // root makes this cast throw ClassCastException.
                                        NestedScrollView root = (NestedScrollView) inflaterSaathi;
                                        this.binding = new ItemCardBinding2(root, btnView, gl, noPanTv, rv, progressLayoutBinding, subtitleTv, titleTv, withdrawNowBtn);
                                        NullChecks.checkValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If titleTv is missing, the message ends with that id's full resource name, such as
        // "com.welrotix.saathi:id/..." for id 2131363403.
        String resourceName = inflaterSaathi.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so texts and items are rebound from the same arguments each time
        // the sheet returns to the foreground.
        FillPanNudgeData fillPanNudgeData = getViewModel().fillPanNudgeData;
        ItemCardBinding2 itemCardBinding2 = this.binding;
        if (itemCardBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // In this binding iconView holds the title, dateText the subtitle, contentFrame the
        // withdraw button, actionView the fill-PAN button, titleText the no-PAN text and rowView
        // the grid.
        TextView titleTv = (TextView) itemCardBinding2.iconView;
        NullChecks.checkValue(titleTv, "titleTv");
        ViewBindingUtils.bindText(titleTv, fillPanNudgeData.getTitle());
        TextView subtitleTv = itemCardBinding2.dateText;
        NullChecks.checkValue(subtitleTv, "subtitleTv");
        ViewBindingUtils.bindText(subtitleTv, fillPanNudgeData.getSubtitle());
        List<PanItem> list = fillPanNudgeData.getList();
        // A null list leaves the adapter's current items in place rather than clearing them; the
        // adapter exists only after onViewCreated, which the lifecycle runs before onResume.
        if (list != null) {
            MultiModeAdapter multiModeAdapter = this.panNudgeAdapter;
            if (multiModeAdapter == null) {
                NullChecks.throwUninitialized("panNudgeAdapter");
                throw null;
            }
            multiModeAdapter.setItems(list);
        }
        AppCompatButton withdrawNowBtn = (AppCompatButton) itemCardBinding2.contentFrame;
        NullChecks.checkValue(withdrawNowBtn, "withdrawNowBtn");
        NestedScrollView container = (NestedScrollView) itemCardBinding2.container;
        // Paints the withdraw button with a two-stop gradient from brand_blue to blue, with colors
        // resolved against the root view's context.
        ViewBindingUtils.setGradientColors(withdrawNowBtn, new int[]{ContextHelper.getColor(container.getContext(), R.color.brand_blue), ContextHelper.getColor(container.getContext(), R.color.blue)});
        withdrawNowBtn.setText(fillPanNudgeData.getWithdrawNow());
        ((AppCompatButton) itemCardBinding2.actionView).setText(fillPanNudgeData.getFillPan());
        TextView noPanTv = itemCardBinding2.titleText;
        NullChecks.checkValue(noPanTv, "noPanTv");
        String noPanStoryHandle = fillPanNudgeData.getNoPanStoryHandle();
        String panUnavailable;
        // Shown only when both the story handle and the unavailable text are present
        ViewBindingUtils.setVisible(noPanTv, (noPanStoryHandle == null || noPanStoryHandle.length() == 0 || (panUnavailable = fillPanNudgeData.getPanUnavailable()) == null || panUnavailable.length() == 0) ? false : true);
        // The text is assigned whatever the visibility result, including null.
        noPanTv.setText(fillPanNudgeData.getPanUnavailable());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ItemCardBinding2 itemCardBinding2 = this.binding;
        if (itemCardBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ((AppCompatButton) itemCardBinding2.contentFrame).setOnClickListener(new PanCheckClickListener(this, 0));
        ((AppCompatButton) itemCardBinding2.actionView).setOnClickListener(new PanCheckClickListener(this, 1));
        itemCardBinding2.titleText.setOnClickListener(new PanCheckClickListener(this, 2));
        // Created after the binding exists and before onResume fills it, so setItems there finds
        // an adapter.
        this.panNudgeAdapter = new MultiModeAdapter(6);
        ItemCardBinding2 itemCardBinding22 = this.binding;
        if (itemCardBinding22 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) itemCardBinding22.rowView;
        requireContext();
        // Two columns fill left to right, so five PAN items take three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        MultiModeAdapter multiModeAdapter = this.panNudgeAdapter;
        if (multiModeAdapter == null) {
            NullChecks.throwUninitialized("panNudgeAdapter");
            throw null;
        }
        recyclerView.setAdapter(multiModeAdapter);
        // An amount of -1 means the value is absent and is tracked as null
        HashMap mixpanelProps = MapBuilder.hashMapOf(new KeyValuePair[]{new KeyValuePair("screen_name", "referral_pan_nudge_screen"), new KeyValuePair("pan_card_present", getViewModel().panCardAvailable), new KeyValuePair("hold_amount", getViewModel().holdAmount == -1.0f ? null : Float.valueOf(getViewModel().holdAmount)), new KeyValuePair("tds_amount", getViewModel().tdsAmount == -1.0f ? null : Float.valueOf(getViewModel().tdsAmount))});
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        MixpanelClient mixpanel = SharedUtils.getApp().getMixpanel();
        // Nothing is sent when tracking is disabled; otherwise a NullPointerException raised while
        // building the JSON or sending the event is caught and logged, so the screen still opens.
        if (!mixpanel.isTrackingDisabled()) {
            try {
                mixpanel.trackEvent("saathi_referral_pan_nudge", new JSONObject(mixpanelProps));
            } catch (NullPointerException e) {
                Logger2.log("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
    }
}
