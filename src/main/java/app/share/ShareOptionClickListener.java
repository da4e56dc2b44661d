/*
 * Click handler shared by the share screen's buttons, with buttonIndex choosing the action.
 * Indexes 0 to 2 share to one named app, 3 opens a generic share, and any other value copies the
 * share text to the clipboard. Each named-app case first records the channel, then shares the
 * fragment's branch link info if that app's package is installed, and otherwise shows a localized
 * toast. branchLinkInfo and shareText are read from the fragment at click time, so they hold
 * whatever the share result handler stored last.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.welrotix.saathi.R;
import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.ShareFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareOptionClickListener implements View.OnClickListener {
    /**
     * Set by whoever creates the listener. Any value outside 0 to 3 falls through to the clipboard
     * copy.
     */
    public final int buttonIndex;
    public final ShareFragment fragment;

    public ShareOptionClickListener(ShareFragment fragment, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ShareFragment shareFragment = fragment;
        switch (buttonIndex) {
            case 0: {
                int i = ShareFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                // Tracking runs before the install check, so a tap is counted even when the app is
                // missing.
                ShareFragment.trackShare("whatsapp");
                if (shareFragment.isAppInstalled("com.whatsapp")) {
                    shareFragment.shareToApp(shareFragment.branchLinkInfo, "whatsapp");
                    return;
                }
                String whatsappNotInstalled = shareFragment.getResources().getString(R.string.whatsapp_not_installed);
                shareFragment.showToast(whatsappNotInstalled);
                return;
            }
            case 1: {
                int i2 = ShareFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                ShareFragment.trackShare("facebook");
                // Only this one package name is tested, so any other client for the same service
                // counts as not installed.
                if (shareFragment.isAppInstalled("com.facebook.katana")) {
                    shareFragment.shareToApp(shareFragment.branchLinkInfo, "facebook");
                    return;
                }
                String facebookNotInstalled = shareFragment.getResources().getString(R.string.facebook_not_installed);
                shareFragment.showToast(facebookNotInstalled);
                return;
            }
            case 2: {
                int i3 = ShareFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                ShareFragment.trackShare("instagram");
                if (shareFragment.isAppInstalled("com.instagram.android")) {
                    shareFragment.shareToApp(shareFragment.branchLinkInfo, "instagram");
                    return;
                }
                String instagramNotInstalled = shareFragment.getResources().getString(R.string.instagram_not_installed);
                shareFragment.showToast(instagramNotInstalled);
                return;
            }
            case 3: {
                int i4 = ShareFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                ShareFragment.trackShare("generic");
                // The generic share targets no single app, so it skips the install check.
                shareFragment.shareToApp(shareFragment.branchLinkInfo, "generic");
                return;
            }
            default: {
                // Copies the share text to the clipboard
                int i5 = ShareFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                // getSystemService can return null, which is why the manager is null-checked
                // before the clip is set.
                Object systemService = shareFragment.requireContext().getSystemService("clipboard");
                ClipboardManager clipboardManager =
                        (ClipboardManager) systemService;
                // shareText holds the worker's link or the default app link, whichever the result
                // handler chose.
                ClipData clipData =
                        ClipData.newPlainText("share_text", shareFragment.shareText);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                String copySuccess = shareFragment.getResources().getString(R.string.copy_success);
                // The success toast is shown even when no clipboard service was found and nothing
                // was copied.
                shareFragment.showToast(copySuccess);
                return;
            }
        }
    }
}
