/*
 * A single callback type whose index chooses its behaviour. Indexes 0 to 2 record a picked share
 * target on the fragment, tag it as text, image or video, and ask the view model to share to the
 * platform. Any other index receives a ResultWrapper holding ShareInfo, copies text chosen by the
 * copy type to the clipboard, and launches the picked app with a SEND intent. The result path
 * reads selectedInfo and selectedPlatform, so the selection path must run first; if either is
 * still null, a NullPointerException is thrown.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.enums.EnumCodes;
import app.lambda.LambdaBase;
import app.result.ResultWrapper;

import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareInfo;
import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.IntentChooserFragment;

import m8.v_2;

import z8.l_2;

public final class ShareTargetHandler extends LambdaBase implements l_2 {

    public final int index;

    public final IntentChooserFragment fragment;

    public final void onResolveSelected(ResolveInfo resolveInfo) {
        // The handler's index picks the kind of content that gets shared
        String type;
        // Index 0 maps to "text" and 1 to "image"; every other value, including 2, maps to
        // "video".
        switch (this.index) {
            case 0:
                type = "text";
                break;
            case 1:
                type = "image";
                break;
            default:
                type = "video";
                break;
        }
        j4.a_2.n(resolveInfo, "resolveInfo");
        IntentChooserFragment.trackShareEvent(this.fragment, resolveInfo);
        // These two fields are stored so that the later result callback knows which app to launch
        // and which extras to attach.
        this.fragment.selectedInfo = resolveInfo;
        this.fragment.selectedPlatform = type;
        // The platform type comes from the fragment arguments, and the target is named by the
        // picked activity's class name.
        this.fragment.getShareViewModel().shareToPlatform(this.fragment.getShareArgs().platformType, resolveInfo.activityInfo.name);
    }

    public ShareTargetHandler(IntentChooserFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object obj) {
        v_2 unit = v_2.a;
        // Indexes 0, 1 and 2 all take the same selection path, because the content type is already
        // chosen inside onResolveSelected; any other index handles the share result.
        switch (this.index) {
            case 0:
                onResolveSelected((ResolveInfo) obj);
                return unit;
            case 1:
                onResolveSelected((ResolveInfo) obj);
                return unit;
            case 2:
                onResolveSelected((ResolveInfo) obj);
                return unit;
            default:
                ClipboardManager clipboardManager;
                ClipData newPlainText;
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                ShareInfo shareInfo = (ShareInfo) resultWrapper.a();
                // A result that carries no ShareInfo is ignored, and unit is returned with nothing
                // launched or copied.
                if (shareInfo != null) {
                    ResolveInfo resolveInfo = this.fragment.selectedInfo;
                    if (resolveInfo == null) {
                        j4.a_2.a0("selectedRi");
                        throw null;
                    }
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    // The component is built from the picked app's package and activity name, so
                    // the intent goes straight to that app.
                    ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    String str = this.fragment.selectedPlatform;
                    if (str == null) {
                        j4.a_2.a0("selectedType");
                        throw null;
                    }
                    // The switch matches on the hash and then confirms with equals. Any other type
                    // string leaves the intent with no extra and no MIME type.
                    switch (str.hashCode()) {
                        case 3556653:
                            if (str.equals("text")) {
                                String text = shareInfo.getText();
                                // The text extra is the share text plus a newline, with the branch
                                // link appended after it. A null share text gives a null extra.
                                intent2.putExtra("android.intent.extra.TEXT", text != null ? EnumCodes.v(text.concat("\n")).append(this.fragment.getShareArgs().branchLink).toString() : null);
                                intent2.setType("text/plain");
                            }
                            break;
                        case 100313435:
                            if (str.equals("image")) {
                                intent2.putExtra("android.intent.extra.STREAM", Uri.parse(this.fragment.getShareArgs().imageUri));
                                intent2.setType("image/*");
                            }
                            break;
                        case 112202875:
                            if (str.equals("video")) {
                                intent2.putExtra("android.intent.extra.STREAM", Uri.parse(this.fragment.getShareArgs().videoUri));
                                intent2.setType("video/*");
                            }
                            break;
                    }
                    String copyType = shareInfo.getCopyType();
                    String str2 = null;
                    // A null copy type maps to -1 so no case matches; that outcome and any unknown
                    // copy type both leave the clip text null.
                    switch (copyType != null ? copyType.hashCode() : -1) {
                        case 292959405:
                            if (copyType.equals("only_link")) {
                                str2 = this.fragment.getShareArgs().branchLink;
                                break;
                            }
                            break;
                        case 293194208:
                            if (copyType.equals("only_text")) {
                                str2 = shareInfo.getText();
                                break;
                            }
                            break;
                        case 563004180:
                            if (copyType.equals("both_link_text")) {
                                String text2 = shareInfo.getText();
                                // This uses the same text, newline and link combination as the
                                // text extra. For example, text "Hi" and link L give "Hi\nL".
                                str2 = text2 != null ? EnumCodes.v(text2.concat("\n")).append(this.fragment.getShareArgs().branchLink).toString() : null;
                                break;
                            }
                            break;
                    }
                    // If the clipboard service is unavailable, the copy is skipped, but the share
                    // intent is still launched.
                    Object systemService = this.fragment.requireContext().getSystemService("clipboard");
                    if (systemService != null) {
                        clipboardManager = (ClipboardManager) systemService;
                    } else {
                        clipboardManager = null;
                    }
                    newPlainText = ClipData.newPlainText("share_text", str2);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    // setFlags replaces any flags already on the intent, and none were set before
                    // this point.
                    intent2.setFlags(270532609);
                    intent2.setComponent(componentName);
                    // The intent is started from the host activity, so requireActivity throws if
                    // the fragment is no longer attached.
                    this.fragment.requireActivity().startActivity(intent2);
                }
                return unit;
        }
    }
}
