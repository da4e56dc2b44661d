/*
 * Observes support-screen results and updates the activity, with kind choosing which result type
 * is expected. b is the entry point: it casts its argument to a ResultWrapper, passes it to
 * handleResponse and returns v_2.a. Kind 0 takes chat info, fills the screen's texts and stores
 * the support strings on the activity, then reads saved settings to decide which support channel
 * to show, possibly opening chat or the callback dialog at once. Any other kind takes a message
 * response and shows a confirmation dialog whose label uses the support strings saved by kind 0,
 * or a resource string when none are stored.
 */
package app.support2;

import A8.j_2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.t0_2;

import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.others.MessageResponse;
import com.welrotix.saathi.data.models.response.profile.SaathiSettings;
import com.welrotix.saathi.data.models.response.profile.SupportData;
import com.welrotix.saathi.data.models.response.support.ChatInfoResponse;
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity;

import java.util.HashMap;

import app.result.ResultWrapper;
import app.ui.binding.CardItemBinding;
import app.ui.binding.DetailScreenBinding;

import app.tls.PrefsHolder;

import m8.v_2;

import z8.l_2;

public final class SupportResponseObserver extends j_2
        implements l_2 {

    // 0: chat info response, otherwise: callback request response.
    public final int kind;
    /**
     * Activity whose binding, dialogStrings, resources, layout inflater and navigation methods
     * both branches use.
     */
    public final SupportActivity activity;

    public SupportResponseObserver(
            SupportActivity supportActivity,
            int i) {
        super(1);
        this.kind = i;
        this.activity = supportActivity;
    }

    public final void handleResponse(
            ResultWrapper resultWrapper) {
        switch (kind) {
            case 0 -> {
                ChatInfoResponse chatInfoResponse =
                        (ChatInfoResponse) resultWrapper
                                .getData();
                // A null payload leaves the screen unchanged.
                if (chatInfoResponse != null) {
                    SupportActivity supportActivity =
                            this.activity;
                    DetailScreenBinding
                            detailScreenBinding =
                            supportActivity.binding;
                    // A missing binding calls a0 with the field name, then throw null raises a
                    // NullPointerException, so the view must be bound before results arrive.
                    if (detailScreenBinding == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    // Stored first so a later callback-response dialog can read
                    // request_to_callback_submit from it; it may be null if the response carries
                    // none.
                    supportActivity.dialogStrings =
                            chatInfoResponse
                                    .getSupportStrings();
                    // footerText takes the resolve-queries text and subtitleText the chat timings;
                    // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
                    TextView textView =
                            (TextView)
                                    detailScreenBinding.footerText;
                    textView.setText(
                            chatInfoResponse
                                    .getResolveQueries());
                    textView.setVisibility(0);
                    TextView textView2 =
                            (TextView)
                                    detailScreenBinding.subtitleText;
                    textView2.setText(
                            chatInfoResponse
                                    .getChatTimings());
                    textView2.setVisibility(0);
                    TextView textView3 =
                            (TextView)
                                    detailScreenBinding.webContent;
                    HashMap
                            supportStrings =
                            chatInfoResponse
                                    .getSupportStrings();
                    // Each support string is looked up by key only when the map exists; a missing
                    // map or a missing key sets null text.
                    textView3.setText(
                            supportStrings != null
                                    ? (String)
                                    supportStrings.get(
                                            "support")
                                    : null);
                    // actionButton gets the chat-support label and secondaryButton the
                    // callback-request label; the same two buttons are shown or hidden by the
                    // settings check below.
                    TextView textView4 =
                            (AppCompatButton)
                                    detailScreenBinding.actionButton;
                    HashMap supportStrings11 =
                            chatInfoResponse
                                    .getSupportStrings();
                    textView4.setText(
                            supportStrings11 != null
                                    ? (String)
                                    supportStrings11.get(
                                            "chat_support")
                                    : null);
                    TextView textView5 =
                            (AppCompatButton)
                                    detailScreenBinding.secondaryButton;
                    HashMap supportStrings2 =
                            chatInfoResponse
                                    .getSupportStrings();
                    textView5.setText(
                            supportStrings2 != null
                                    ? (String)
                                    supportStrings2.get(
                                            "request_to_callback")
                                    : null);
                    TextView textView6 =
                            (TextView)
                                    detailScreenBinding.titleText;
                    HashMap supportStrings3 =
                            chatInfoResponse
                                    .getSupportStrings();
                    // titleText gets the support_disabled text, and the settings check below shows
                    // it only when both channels are off.
                    textView6.setText(
                            supportStrings3 != null
                                    ? (String)
                                    supportStrings3.get(
                                            "support_disabled")
                                    : null);
                    // PrefsHolder.prefs must be set beforehand; if it is null, the same
                    // a0-then-throw path runs with the name prefs.
                    SharedPreferences prefs =
                            PrefsHolder.prefs;
                    if (prefs == null) {
                        j4.a_2.a0("prefs");
                        throw null;
                    }
                    // The stored settings string is converted to SaathiSettings by t0_2.j; a
                    // missing preference passes null to it.
                    SaathiSettings settings =
                            (SaathiSettings)
                                    t0_2
                                            .j(
                                                    SaathiSettings.class,
                                                    prefs
                                                            .getString(
                                                                    "saathi_settings",
                                                                    null));
                    // The binding is read from the activity and checked again before the
                    // visibility changes.
                    DetailScreenBinding
                            detailScreenBinding2 =
                            this.activity.binding;
                    if (detailScreenBinding2
                            == null) {
                        j4.a_2.a0("binding");
                        throw null;
                    }
                    // Channel choice: with the callback flag TRUE and the chat-support flag FALSE,
                    // only the secondary button shows and the callback dialog opens. With callback
                    // FALSE and chat TRUE, only the action button shows and chat opens. With both
                    // FALSE, the content is hidden and the disabled title shows. Any other
                    // combination, such as both TRUE, a null flag or no support data, shows the
                    // content, hides the title and leaves both buttons as they were.
                    SupportData support =
                            settings.getSupport();
                    AppCompatButton
                            secondaryButton =
                            (AppCompatButton)
                                    detailScreenBinding2.secondaryButton;
                    ConstraintLayout
                            contentLayout =
                            (ConstraintLayout)
                                    detailScreenBinding2.contentLayout;
                    TextView titleText =
                            (TextView)
                                    detailScreenBinding2.titleText;
                    AppCompatButton
                            actionButton =
                            (AppCompatButton)
                                    detailScreenBinding2.actionButton;
                    // Show only the support channel that the saved settings enable.
                    if (support != null
                            && j4.a_2.e(
                            support
                                    .getRequestToCallbackEnabled(),
                            Boolean.TRUE)
                            && j4.a_2.e(
                            settings
                                    .getSupport()
                                    .getFreshchatSupportEnabled(),
                            Boolean.FALSE)) {
                        // Callback-only case: the callback dialog opens as soon as the info
                        // arrives, without a tap.
                        contentLayout
                                .setVisibility(0);
                        actionButton
                                .setVisibility(8);
                        secondaryButton
                                .setVisibility(0);
                        titleText
                                .setVisibility(8);
                        this.activity.showCallbackDialog();
                    } else {
                        SupportData support2 =
                                settings.getSupport();
                        if (support2 != null
                                && j4.a_2.e(
                                support2
                                        .getRequestToCallbackEnabled(),
                                Boolean.FALSE)
                                && j4.a_2.e(
                                settings
                                        .getSupport()
                                        .getFreshchatSupportEnabled(),
                                Boolean.TRUE)) {
                            // Chat-only case: chat conversations open straight away, just as the
                            // dialog does in the callback-only case.
                            contentLayout
                                    .setVisibility(0);
                            actionButton
                                    .setVisibility(0);
                            secondaryButton
                                    .setVisibility(8);
                            titleText
                                    .setVisibility(8);
                            this.activity.openChatConversations();
                        } else {
                            SupportData support3 =
                                    settings.getSupport();
                            if (support3 != null
                                    && j4.a_2.e(
                                    support3
                                            .getRequestToCallbackEnabled(),
                                    Boolean.FALSE)
                                    && j4.a_2.e(
                                    settings
                                            .getSupport()
                                            .getFreshchatSupportEnabled(),
                                    Boolean.FALSE)) {
                                // Both channels off: the whole content area is replaced by the
                                // disabled title.
                                contentLayout
                                        .setVisibility(8);
                                titleText
                                        .setVisibility(0);
                            } else {
                                // Fallback case: button visibility is not changed here, so the
                                // buttons keep whatever state they had.
                                contentLayout
                                        .setVisibility(0);
                                titleText
                                        .setVisibility(8);
                            }
                        }
                    }
                }
            }
            default -> {
                MessageResponse messageResponse =
                        (MessageResponse)
                                resultWrapper
                                        .getData();
                // A null payload shows no dialog.
                if (messageResponse != null) {
                    Dialog dialog =
                            new Dialog(
                                    this.activity);
                    // 1 is Window.FEATURE_NO_TITLE, which the platform requires to be requested
                    // before setContentView is called.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    Window window =
                            dialog.getWindow();
                    // The window background is set to transparent so only the card layout is
                    // drawn; this is skipped if the dialog has no window.
                    if (window != null)
                        window.setBackgroundDrawableResource(
                                android.R
                                        .color
                                        .transparent);
                    dialog.setCanceledOnTouchOutside(
                            true);
                    // The card layout is inflated with the activity's inflater, and its root
                    // becomes the dialog content.
                    CardItemBinding inflate =
                            CardItemBinding.inflate(
                                    this.activity
                                            .getLayoutInflater());
                    dialog.setContentView(
                            inflate.cardRoot);
                    // The container pairs the dialog with its binding so the label can be reached
                    // through getBinding.
                    DialogContainer
                            dialogContainer =
                            new DialogContainer(
                                    dialog,
                                    inflate);
                    CardItemBinding binding =
                            (CardItemBinding)
                                    dialogContainer
                                            .getBinding();
                    TextView textView = null;
                    if (binding != null)
                        textView = binding.labelText;
                    if (textView != null) {
                        HashMap hashMap =
                                this.activity
                                        .dialogStrings;
                        String submitText;
                        // The submit text comes from the dialogStrings saved by the chat-info
                        // branch; if that map or its request_to_callback_submit entry is null, a
                        // string resource is used instead.
                        if (hashMap == null
                                || (submitText =
                                (String)
                                        hashMap
                                                .get(
                                                        "request_to_callback_submit"))
                                == null)
                            submitText = this.activity
                                    .getResources()
                                    .getString(
                                            2132017785);
                        textView.setText(submitText);
                    }
                    Dialog dialog2 =
                            dialogContainer
                                    .getDialog();
                    // show is skipped only if the container returns no dialog.
                    if (dialog2 != null)
                        dialog2.show();
                }
            }
        }
    }

    @Override
    public final Object b(Object obj) {
        // Both kinds make the same call, because handleResponse does the branching; v_2.a is
        // returned in either case.
        v_2 unit = v_2.a;
        switch (kind) {
            case 0 -> {
                this.handleResponse(
                        (ResultWrapper) obj);
                return unit;
            }
            default -> {
                this.handleResponse(
                        (ResultWrapper) obj);
                return unit;
            }
        }
    }
}
