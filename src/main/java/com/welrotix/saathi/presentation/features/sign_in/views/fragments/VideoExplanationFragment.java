/*
 * Plays an explanation video inside a WebView. inflateContent binds a progress layout and the
 * WebView. onViewCreated then loads the video id taken from the navigation arguments, and onPause
 * and onDestroy call the same loader again with different trailing arguments. The screen has no
 * view model; the base class receives the progress layout through createViewBinding.
 */
package com.welrotix.saathi.presentation.features.sign_in.views.fragments;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.signin.accountdetails.VideoExplanationFragmentArgs;
import app.signin.accountdetails.FragmentArgumentsProvider;
import app.signin.accountdetails.VideoExplanationFragmentBase;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.SlotCardBinding;

import app.support3.SupportContentBinder;

import app.common.BaseViewModel;

public final class VideoExplanationFragment extends VideoExplanationFragmentBase {

    /**
     * Despite its name, this holds the navigation arguments, built from the bundle that
     * FragmentArgumentsProvider supplies. Reading videoId through getValue() needs those arguments
     * to be present.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(VideoExplanationFragmentArgs.class), new FragmentArgumentsProvider(this, 3));

    public SlotCardBinding binding;

    public VideoExplanationFragment() {
        super();
    }

    @Override
    public BaseViewModel getViewModels() {
        // Returns null because this screen uses no view model.
        return null;
    }

    @Override
    public SlotCardBinding createViewBinding() {
        SlotCardBinding binding = (SlotCardBinding)this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // firstObject is the progress layout bound in inflateContent. Calling this before
        // inflateContent throws.
        final SlotCardBinding progressLayout = (SlotCardBinding)binding.firstObject;
        Intrinsics.checkNotNullExpressionValue(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public int getLayoutTheme() {
        // A fixed style resource id that the base class uses as this screen's theme.
        return 2132082700;
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558523, container, false);
        // Holds the id of the view being looked up, reported if it is missing
        int varId = 2131363053;
        // Two children are required, the progress layout first and then the WebView. varId names
        // whichever lookup failed, so the exception reports that id.
        View viewResource = ViewBindings.findChildViewById(view, 2131363053);
        if (viewResource != null) {
            SlotCardBinding progressLayout = SlotCardBinding.bind(viewResource);
            varId = 2131363514;
            viewResource = ViewBindings.findChildViewById(view, 2131363514);
            if (viewResource != null) {
                // binding is assigned only after both children are found. If either is missing, it
                // stays unset and every lifecycle method below throws.
                binding = new SlotCardBinding((ConstraintLayout)view, progressLayout, (WebView) viewResource, 2);
                ConstraintLayout root = (ConstraintLayout) binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return (View)root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(varId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoExplanationFragmentArgs arguments = (VideoExplanationFragmentArgs)this.viewModel.getValue();
        SlotCardBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webviewSafeRef = (WebView) local.secondObject;
        Intrinsics.checkNotNullExpressionValue(webviewSafeRef, "webViewVideoPlayer");
        // Passes the same video id and WebView as onViewCreated, but with true and 8 as the last
        // two arguments where onViewCreated passes false and 16.
        SupportContentBinder.loadYoutubeVideo(arguments.videoId, webviewSafeRef, 400, 0, true, 8);
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoExplanationFragmentArgs arguments = (VideoExplanationFragmentArgs)this.viewModel.getValue();
        SlotCardBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webviewSafeRef = (WebView) local.secondObject;
        Intrinsics.checkNotNullExpressionValue(webviewSafeRef, "webViewVideoPlayer");
        // Same call as onDestroy, made each time the fragment pauses.
        SupportContentBinder.loadYoutubeVideo(arguments.videoId, webviewSafeRef, 400, 0, true, 8);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstance);
        VideoExplanationFragmentArgs arguments = (VideoExplanationFragmentArgs)this.viewModel.getValue();
        SlotCardBinding local = this.binding;
        if (local == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WebView webviewSafeRef = (WebView) local.secondObject;
        Intrinsics.checkNotNullExpressionValue(webviewSafeRef, "webViewVideoPlayer");
        // The first load uses false and 16 as trailing arguments. It needs binding to have been
        // set by inflateContent.
        SupportContentBinder.loadYoutubeVideo(arguments.videoId, webviewSafeRef, 400, 0, false, 16);
    }
}
