/*
 * Shows a nudge screen from a layout bound by hand, with an animation, a title, a description, a
 * reward button and a close button, and records a view event when it appears. inflateContent
 * builds the PageLayoutBinding that createViewBinding and onViewCreated read later, so it must run
 * first; both reach a_2.a0 and then throw null while the field is unset. onViewCreated wires the
 * action button and sends the "leaderboard_entry_nudge_view" event, and onResume starts a
 * NudgeResumeJob every time the fragment resumes.
 */
package com.welrotix.saathi.presentation.features.home.views.fragments;

import A8.s_2;

import B1.f_2;

import O0.i_2;

import Q3.F_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t0_2;

import app.common.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.datepicker.l_2;
import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.R;

import app.ui.binding.PageLayoutBinding;
import app.ui.binding.SlotCardBinding;

import e6.O_2;

import j4.a_2;

import java.util.HashMap;

import n8.x_2;

import org.json.JSONObject;

import app.util3.z_2;

import app.common.BaseDialogFragment;
import app.home2.NudgeFragmentArgs;
import app.home2.NudgeFragmentBase;
import ui.NudgeResumeJob;

import x.d_2;

public final class NudgeFragment extends NudgeFragmentBase {

    public static final int ZERO = 0;
    public PageLayoutBinding binding;
    /**
     * Read only through getViewModel, which casts the result of getValue to NudgeFragmentArgs.
     */
    public final i_2 viewModel = new i_2(s_2.a(NudgeFragmentArgs.class), new t0_2(this, 10));

    @Override
    public final SlotCardBinding createViewBinding() {
        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            a_2.a0("binding");
            throw null;
        }
        // Hands back the nested card binding for the progress area, not the page root.
        SlotCardBinding progressLayout = (SlotCardBinding) binding.progressLayout;
        a_2.m(progressLayout, "progressLayout");
        return progressLayout;
    }

    @Override
    public final int getLayoutTheme() {
        return 2132083492;
    }

    @Override
    public final BaseViewModel getViewModels() {
        return null;
    }

    @Override
    public final View inflateContent(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        a_2.n(layoutInflater, "inflater");
        // Each lookup first stores its ID in i, so when one comes back null the exception at the
        // end names that view; for example, a layout with no close button fails on R.id.close_btn.
        View inflate = layoutInflater.inflate(2131558500, viewGroup, false);
        int i = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) f_2.d0(inflate, R.id.animation_view);
        if (lottieAnimationView != null) {
            i = R.id.btn_go_to_reward;
            AppCompatButton appCompatButton = (AppCompatButton) f_2.d0(inflate, R.id.btn_go_to_reward);
            if (appCompatButton != null) {
                i = R.id.close_btn;
                ImageView imageView = (ImageView) f_2.d0(inflate, R.id.close_btn);
                if (imageView != null) {
                    i = R.id.layoutcard;
                    View progressView = f_2.d0(inflate, R.id.layoutcard);
                    if (progressView != null) {
                        // The layoutcard view gets its own SlotCardBinding, which
                        // createViewBinding returns later.
                        SlotCardBinding progressBinding = SlotCardBinding.bind(progressView);
                        i = R.id.nudge_desc;
                        TextView textView = (TextView) f_2.d0(inflate, R.id.nudge_desc);
                        if (textView != null) {
                            i = R.id.nudge_title;
                            TextView textView2 = (TextView) f_2.d0(inflate, R.id.nudge_title);
                            if (textView2 != null) {
                                // Reached only when all six views were found; the binding is
                                // stored before returning so the later lifecycle methods can use
                                // it.
                                PageLayoutBinding binding = new PageLayoutBinding((ConstraintLayout) inflate, lottieAnimationView, appCompatButton, imageView, progressBinding, textView, textView2);
                                this.binding = binding;
                                ConstraintLayout root = binding.getConstraintRoot();
                                a_2.m(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the job repeats whenever the user comes
        // back to this screen.
        F_2.a0(F_2.c(), null, 0, new NudgeResumeJob(this, null), 3);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        a_2.n(view, "view");
        super.onViewCreated(view, bundle);
        PageLayoutBinding binding = this.binding;
        if (binding == null) {
            a_2.a0("binding");
            throw null;
        }
        ((AppCompatButton) binding.actionButton).setOnClickListener(new l_2(this, 8));
        HashMap properties = x_2.x(new m8.g_2("screen_name", "home_page"));
        WelrotixSaathiApplication application = WelrotixSaathiApplication.instance;
        O_2 mixpanel = z_2.N().c();
        // The event goes out only when mixpanel.k() returns false; a NullPointerException from the
        // track call is logged under the MixpanelAPI.API tag, so view setup still finishes.
        if (!mixpanel.k()) {
            try {
                mixpanel.o("leaderboard_entry_nudge_view", new JSONObject(properties));
            } catch (NullPointerException unused) {
                d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
            }
        }
    }

    public final NudgeFragmentArgs getViewModel() {
        return (NudgeFragmentArgs) this.viewModel.getValue();
    }
}
