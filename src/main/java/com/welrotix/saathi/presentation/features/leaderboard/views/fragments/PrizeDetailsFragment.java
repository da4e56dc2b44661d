/*
 * Inflates the prize details screen, collects its child views into a MainLayoutBinding, and fills
 * the image, title and subtitle from the Prize carried in the navigation arguments. onCreateView
 * must run before onViewCreated and createBinding, because both read the binding field that only
 * onCreateView assigns. While that field is null, both throw an uninitialized-property exception.
 * The header view gets a click listener, and the progress layout part of the binding is handed out
 * through createBinding.
 */
package com.welrotix.saathi.presentation.features.leaderboard.views.fragments;

import viewutils.ViewBindingUtils;

import reflection.ReflectionHelper;

import bindingutils.BindingUtils;

import app.leaderboard.ui.PrizeDetailsFragmentBase;
import app.leaderboard.ui.PrizeDetailsFragmentArgs;

import app.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.t0_2;

import com.google.android.material.datepicker.l_2;
import com.welrotix.saathi.R;
import com.welrotix.saathi.data.models.response.leaderboard.Prize;

import app.ui.binding.MainLayoutBinding;
import app.ui.binding.SlotCardBinding;

import app.common.BaseViewModel;

import loading.LoadingMode;

import intrinsics.Intrinsics;

public final class PrizeDetailsFragment extends PrizeDetailsFragmentBase {

    /**
     * Null until onCreateView assigns it, and both readers below check for null and throw rather
     * than go on with a missing view.
     */
    public MainLayoutBinding binding;

    /**
     * Holds the PrizeDetailsFragmentArgs lazily, and nothing is resolved until onViewCreated calls
     * getValue to read prizeData.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(
        ReflectionHelper.getKotlinClass(PrizeDetailsFragmentArgs.class),
        new t0_2(this, 27)
    );

    @Override
    public BaseViewModel getViewModels() {
        return null;
    }

    @Override
    public String getSourceScreen() {
        return "prize";
    }

    @Override
    public LoadingMode getUserTier() {
        return LoadingMode.NONE;
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container because the fragment manager adds the returned
        // view itself. The layout root must be a ScrollView for the cast below.
        View viewInflate = inflater.inflate(2131558504, container, false);
        // i is set to each ID before its lookup, so a null result leaves i naming the missing
        // view. For example, if both image views are found but progressLayout is absent, i is
        // R.id.progressLayout when control falls out of the nested ifs.
        int i = R.id.actionButton;
        ImageView imageView = (ImageView) BindingUtils.findChildViewById(viewInflate, R.id.actionButton);
        if (imageView != null) {
            i = R.id.imageView;
            ImageView imageView2 = (ImageView) BindingUtils.findChildViewById(viewInflate, R.id.imageView);
            if (imageView2 != null) {
                i = R.id.progressLayout;
                View viewFindChildViewById = BindingUtils.findChildViewById(viewInflate, R.id.progressLayout);
                if (viewFindChildViewById != null) {
                    // The progress layout is wrapped in its own SlotCardBinding, which
                    // createBinding later returns.
                    SlotCardBinding progressLayoutBind = SlotCardBinding.bind(viewFindChildViewById);
                    i = R.id.subtitleView;
                    TextView textView = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.subtitleView);
                    if (textView != null) {
                        i = R.id.titleView;
                        TextView textView2 = (TextView) BindingUtils.findChildViewById(viewInflate, R.id.titleView);
                        if (textView2 != null) {
                            ScrollView root = (ScrollView) viewInflate;
                            binding = new MainLayoutBinding(root, imageView, imageView2, progressLayoutBind, textView, textView2, 2);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null, and the message carries the
        // resource name of the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The lifecycle runs onCreateView before onViewCreated, so binding is set by now. The null
        // branch throws, so the trailing throw null is never reached.
        MainLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding.headerView).setOnClickListener(new l_2(this, 13));

        // The first getValue resolves the navigation arguments, and prizeData supplies the image
        // URL, title and prize text set below.
        PrizeDetailsFragmentArgs args = (PrizeDetailsFragmentArgs) viewModel.getValue();
        Prize prizeData = args.prizeData;

        MainLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView productIv = (ImageView) binding2.bodyView;
        Intrinsics.checkNotNullExpressionValue(productIv, "productIv");
        ViewBindingUtils.loadImage(productIv, prizeData.getImageUrl(), false);

        TextView titleTv = (TextView) binding2.contentView;
        Intrinsics.checkNotNullExpressionValue(titleTv, "titleTv");
        ViewBindingUtils.setText(titleTv, prizeData.getTitle());

        TextView subtitleTv = (TextView) binding2.secondaryView;
        Intrinsics.checkNotNullExpressionValue(subtitleTv, "subtitleTv");
        ViewBindingUtils.setText(subtitleTv, prizeData.getPrizeText());
    }

    @Override
    public SlotCardBinding createBinding() {
        // Usable only once onCreateView has stored the binding, and an earlier call throws instead
        // of returning null.
        MainLayoutBinding binding = this.binding;
        if (binding != null) {
            return (SlotCardBinding) binding.progressLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }
}
