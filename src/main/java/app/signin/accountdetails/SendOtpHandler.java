/*
 * Handles the result of the send-OTP request for the sign-in fragment, with type_id choosing the
 * path. Tag 0 unpacks an OtpResponse: it writes the secret code, phone number, resend timer and
 * navigation delay to shared preferences, sends an analytics event, and navigates to the next
 * destination. Any other tag treats the data as a list of errors. When the first error is
 * invalid_user, it shows a card dialog with that error's message, and the dialog's controls open
 * the store page. invoke is the entry point when this object is used as a Kotlin callback, and it
 * always returns Unit.
 */
package app.signin.accountdetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.analytics.MixpanelClient;
import app.result.ResultWrapper;
import app.logging.Logger2;
import app.navigation.NavigationHelper;
import app.shared.ViewBindings;
import app.tls.PrefsHolder;
import app.ui.binding.ImageTextCardBinding;
import app.util3.SharedUtils;

import com.welrotix.saathi.WelrotixSaathiApplication;
import com.welrotix.saathi.data.models.others.DialogContainer;
import com.welrotix.saathi.data.models.response.signIn.OtpResponse;
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.SignInFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class SendOtpHandler extends Lambda implements Function1 {
    /**
     * 0 selects the success path; every other value selects the error path.
     */
    public final int type_id;
    public final SignInFragment delegate;

    public SendOtpHandler(SignInFragment signinfragment, int i) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, the ResultWrapper.
        super(1);
        this.type_id = i;
        this.delegate = signinfragment;
    }

    public final void handleResult(ResultWrapper resultwrapper) {
        int id = this.type_id;
        SignInFragment fragment = this.delegate;
        switch (id) {
            case 0: {
                OtpResponse data = (OtpResponse) resultwrapper.getData();
                // A null payload skips everything, including navigation, so the user stays on this
                // screen.
                if (data != null) {
                    String secretCode = data.getSecretCode();
                    if (secretCode != null) {
                        SharedPreferences prefs = PrefsHolder.prefs;
                        // PrefsHolder.prefs must be set before this runs. Otherwise an
                        // UninitializedPropertyAccessException is thrown, and the throw null after
                        // it is never reached.
                        if (prefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        SharedPreferences.Editor edit = prefs.edit();
                        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                        edit.putString("secret_key", secretCode);
                        // commit writes synchronously on the calling thread, so the values are
                        // stored before the navigation below.
                        edit.commit();
                    }
                    String phoneNumber = data.getPhoneNumber();
                    if (phoneNumber != null) {
                        SharedPreferences prefs2 = PrefsHolder.prefs;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        SharedPreferences.Editor edit2 = prefs2.edit();
                        Intrinsics.checkNotNullExpressionValue(edit2, "edit(...)");
                        edit2.putString("phone_number", phoneNumber);
                        edit2.commit();

                        // The event carries the screen name and the phone number. It is sent only
                        // when a phone number came back.
                        HashMap map = MapsKt.hashMapOf(new Pair("screen_name", "login-page"), new Pair("phone_number", phoneNumber));
                        WelrotixSaathiApplication WelrotixSaathiApplication2 = WelrotixSaathiApplication.instance;
                        MixpanelClient mixpanel = SharedUtils.getApplication().getMixpanel();
                        // Opted-out users get no event. JSONObject rejects null keys with
                        // NullPointerException, which is logged instead of crashing the callback.
                        if (!mixpanel.hasOptedOut()) {
                            try {
                                mixpanel.track("saathi_sign_in", new JSONObject(map));
                            } catch (NullPointerException e) {
                                Logger2.log("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!");
                            }
                        }
                    }
                    // This is a primitive long, so the timer is always stored, even when it is 0,
                    // unlike the nullable values above.
                    long resendTime = data.getResendOtpTimer();

                    SharedPreferences prefs3 = PrefsHolder.prefs;
                    if (prefs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    SharedPreferences.Editor edit3 = prefs3.edit();
                    edit3.putLong("resend_timer", resendTime);
                    edit3.commit();

                    // Stored only when present; a missing delay leaves any earlier saved value in
                    // place.
                    Number navDelay = data.getNavGraphDelayInitialize();
                    if (navDelay != null) {
                        long l = navDelay.longValue();
                        SharedPreferences prefs4 = PrefsHolder.prefs;
                        if (prefs4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        SharedPreferences.Editor edit4 = prefs4.edit();
                        edit4.putLong("nav_graph_delay_initialize", l);
                        edit4.commit();
                    }

                    // Navigation comes last, after all preferences are committed. It happens
                    // whenever the payload is non-null, even if some fields were absent.
                    NavigationHelper.findNavController(fragment).navigate(2131363233, null, null);
                }
                break;
            }
            default: {
                List data2 = (List) resultwrapper.getData();
                // Requires a non-empty list (isEmpty() ^ true) whose first element, cast to Error,
                // has the code invalid_user. Any other first error, an invalid_user later in the
                // list, or a null list returns silently.
                if (data2 != null && data2.isEmpty() ^ true && Intrinsics.areEqual(((com.welrotix.smartstaffcommon.models.Error) data2.get(0)).getCode(), "invalid_user")) {
                    Activity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    Dialog dialog = new Dialog(activity);
                    // The dialog can be cancelled by the back key and by a touch outside it, and
                    // its window background is replaced.
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(17170445);
                    }
                    dialog.setCanceledOnTouchOutside(true);
                    View rootView = activity.getLayoutInflater().inflate(2131558627, null, false);
                    // Holds the id of the view that is checked next, for the error message
                    int i = 2131363249;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363249);
                    if (imageView != null) {
                        i = 2131363396;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131363396);
                        if (title != null) {
                            i = 2131363531;
                            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, 2131363531);
                            if (subtitle != null) {
                                // The inflated root is itself the card, so it is cast once and
                                // used both in the binding and as the dialog content.
                                CardView cardView = (CardView) rootView;
                                ImageTextCardBinding viewBinding = new ImageTextCardBinding(imageView, title, subtitle, cardView);
                                dialog.setContentView(cardView);
                                // The container keeps the dialog and binding together, so
                                // DialogClickListener can later dismiss this same dialog.
                                DialogContainer dialogContainer = new DialogContainer(dialog, viewBinding);

                                ImageTextCardBinding binding = (ImageTextCardBinding) dialogContainer.getBinding();
                                TextView tv = binding != null ? binding.txtVoiceTitle : null;
                                if (tv != null) {
                                    // The first error's message text goes into the title view.
                                    tv.setText(((com.welrotix.smartstaffcommon.models.Error) data2.get(0)).getMessage());
                                }
                                ImageTextCardBinding imageTextCardBinding2 = (ImageTextCardBinding) dialogContainer.getBinding();
                                if (imageTextCardBinding2 != null) {
                                    View icon = imageTextCardBinding2.imgVoice;
                                    if (icon != null) {
                                        // Both the image and the subtitle get a listener; tags 0
                                        // and 1 behave the same in DialogClickListener.
                                        icon.setOnClickListener(new DialogClickListener(fragment, dialogContainer, 0));
                                    }
                                }
                                ImageTextCardBinding imageTextCardBinding3 = (ImageTextCardBinding) dialogContainer.getBinding();
                                if (imageTextCardBinding3 != null) {
                                    View subtitle2 = imageTextCardBinding3.txtVoiceSubtitle;
                                    if (subtitle2 != null) {
                                        subtitle2.setOnClickListener(new DialogClickListener(fragment, dialogContainer, 1));
                                    }
                                }
                                Dialog dialog2 = dialogContainer.getDialog();
                                if (dialog2 != null) {
                                    dialog2.show();
                                }
                                // Returns after showing the dialog, so the missing-view exception
                                // below is never reached on success.
                                return;
                            }
                        }
                    }
                    // Reached only when a lookup returned null. For example, if the image and
                    // title are found but the subtitle is missing, i equals the subtitle id, and
                    // its resource name ends the message.
                    String resourceName = rootView.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument; a value that is not a ResultWrapper throws ClassCastException before
        // any branch runs.
        ResultWrapper resultwrapper = (ResultWrapper) obj;
        Unit unit = Unit.INSTANCE;
        // Both branches call handleResult, which makes its own split on type_id.
        switch (this.type_id) {
            case 0: {
                handleResult(resultwrapper);
                return unit;
            }
            default: {
                handleResult(resultwrapper);
                return unit;
            }
        }
    }
}
