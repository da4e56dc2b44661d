/*
 * Handles the two buttons of the request-callback confirmation dialog. Both record a confirm event
 * tagged with the activity's fromWhere and a yes or no value, then dismiss the dialog if it is
 * still showing. The yes path also builds a callback request and hands it, together with the
 * dialog's negative button, to a RequestCallbackTask bound to the support view model. The dialog
 * and its binding come from the DialogContainer given at construction.
 */
package app.support2;

import J8.I_2;

import Q3.F_2;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.l0_2;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.requests.more.RequestCallback;
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import e6.O_2;

import java.util.HashMap;

import app.support.RequestCallbackTask;
import app.ui.binding.ButtonCardBinding;
import app.util3.SharedUtils;

import m8.g_2;

import n8.x_2;

import org.json.JSONObject;

import L0.a_2;

import P8.c_2;

public final class SupportDialogClickListener implements View.OnClickListener {
    // 0: the "no" button of the callback dialog, otherwise the "yes" button.
    public final int kind;
    public final SupportActivity activity;
    public final DialogContainer container;

    public SupportDialogClickListener(SupportActivity supportActivity, DialogContainer dialogContainer, int i) {
        this.kind = i;
        this.activity = supportActivity;
        this.container = dialogContainer;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SupportActivity supportActivity = this.activity;
                int i = SupportActivity.DEFAULT_VALUE;
                j4.a_2.n(supportActivity, "this$0");
                String screenName = supportActivity.fromWhere;
                j4.a_2.n(screenName, "screenName");
                // Same event name as the yes path; only the value property, here "no", tells the
                // two answers apart.
                HashMap hashMapOf = x_2.x(new g_2("screen_name", screenName), new g_2("value", "no"));
                WelrotixSaathiApplication welrotixSaathiApplication = WelrotixSaathiApplication.instance;
                O_2 mixpanel = SharedUtils.getApplication().getMixpanel();
                // The event is sent only when k() returns false; a NullPointerException from
                // building the JSON or sending it is only logged, so dismissal still happens.
                if (!mixpanel.k()) {
                    try {
                        mixpanel.o("saathi_request_a_call_back_confirm", new JSONObject(hashMapOf));
                    } catch (NullPointerException e) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                DialogContainer dialogContainer = this.container;
                Dialog dialog = dialogContainer.getDialog();
                j4.a_2.n(dialog, "<this>");
                // Dismissal is guarded by isShowing, so a tap after the dialog has closed only
                // tracks the event again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                SupportActivity supportActivity2 = this.activity;
                int i2 = SupportActivity.DEFAULT_VALUE;
                j4.a_2.n(supportActivity2, "this$0");
                String screenName2 = supportActivity2.fromWhere;
                j4.a_2.n(screenName2, "screenName");
                HashMap hashMapOf2 = x_2.x(new g_2("screen_name", screenName2), new g_2("value", "yes"));
                WelrotixSaathiApplication welrotixSaathiApplication2 = WelrotixSaathiApplication.instance;
                O_2 mixpanel2 = SharedUtils.getApplication().getMixpanel();
                if (!mixpanel2.k()) {
                    try {
                        mixpanel2.o("saathi_request_a_call_back_confirm", new JSONObject(hashMapOf2));
                    } catch (NullPointerException e2) {
                        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                    }
                }
                // The request uses fixed values and a null third argument; no input from the
                // dialog feeds into it.
                RequestCallback requestCallback = new RequestCallback("saathi_app", "more", null);
                DialogContainer dialogContainer2 = this.container;
                SupportViewModel supportViewModel = supportActivity2.getViewModel();
                // The negative button is read from the container's binding cast to
                // ButtonCardBinding, so the container must have been built with that binding type
                // or the cast fails.
                AppCompatButton negativeButton = ((ButtonCardBinding) dialogContainer2.getBinding()).negativeButton;
                supportViewModel.getClass();
                a_2 scope = l0_2.f(supportViewModel);
                c_2 dispatcher = I_2.b;
                dispatcher.getClass();
                // The task receives the view model, the button, the request and a null last
                // argument. It goes to F_2.a0 with a scope obtained from the view model and a
                // context combining I_2.b with the view model's exception handler.
                F_2.a0(scope, F_2.i0(dispatcher, supportViewModel.exceptionHandler), 0, new RequestCallbackTask(supportViewModel, negativeButton, requestCallback, null), 2);
                // Dismissal follows the hand-off within the same click, guarded by isShowing as in
                // the no path.
                Dialog dialog2 = dialogContainer2.getDialog();
                j4.a_2.n(dialog2, "<this>");
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
        }
    }
}
