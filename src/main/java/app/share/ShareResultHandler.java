/*
 * Callback that consumes a result wrapper for the share screen, with resultType deciding how the
 * wrapped value is read. Type 0 treats the value as share details: it fills the screen's texts and
 * images and stores share content, link info and the copy text on the fragment for the click
 * listener. Any other type treats it as image data: it writes the bitmap to a JPEG file, turns
 * that file into a content URI through the FileProvider and asks the fragment to share it. A null
 * value, or a null bitmap, makes the call return without doing anything.
 */
package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.welrotix.saathi.data.models.response.referral_one_to_many.BranchLinkInfo;
import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareContent;
import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareDetails;
import com.welrotix.saathi.data.models.response.referral_one_to_many.ShareImageData;
import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.ShareFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.result.ResultWrapper;
import app.ui.binding.PlayerCardBinding;
import app.util3.StorageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation3.LambdaBase;

public final class ShareResultHandler extends LambdaBase implements Function1 {
    /**
     * 0 means share details. Every other value means share image data.
     */
    public final int resultType;
    public final ShareFragment fragment;

    public ShareResultHandler(ShareFragment fragment, int value) {
        super(1);
        this.resultType = value;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing, because handleResult itself switches on resultType.
        switch (resultType) {
            case 0:
                handleResult((ResultWrapper) obj);
                return Unit.INSTANCE;
            default:
                handleResult((ResultWrapper) obj);
                return Unit.INSTANCE;
        }
    }

    public final void handleResult(ResultWrapper result) {
        int type = resultType;
        ShareFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // The cast throws if the wrapper holds a different type than resultType implies.
                ShareDetails details = (ShareDetails) result.getValue();
                if (details == null) {
                    return;
                } else {
                    PlayerCardBinding binding = fragment.binding;
                    // binding is late-initialized. Reaching this point before the view is bound
                    // throws instead of returning.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ProgressBar) binding.startGuide).setVisibility(View.GONE);
                    ((TextView) binding.thirdBinding).setText(details.getTitle());
                    binding.timeText.setText(details.getSubtitle());
                    binding.titleText.setText(details.getCaption());

                    // Four separate Glide loads fill the banner image and the three app icons.
                    // Each one calls requireContext, so the fragment must still be attached when
                    // the result arrives.
                    Glide.with(fragment.requireContext())
                            .load(details.getImageUrl())
                            .into((ImageView) binding.secondBinding);

                    Glide.with(fragment.requireContext())
                            .load(details.getWhatsappIcon())
                            .into((ImageView) binding.playerView);

                    Glide.with(fragment.requireContext())
                            .load(details.getFacebookIcon())
                            .into((ImageView) binding.iconView);

                    Glide.with(fragment.requireContext())
                            .load(details.getInstagramIcon())
                            .into((ImageView) binding.endGuide);

                    binding.dateText.setText(details.getShareText());

                    ShareContent shareContent = details.getShareContent();
                    // A null share content leaves the fragment's earlier value in place.
                    if (shareContent != null) {
                        fragment.shareContent = shareContent;
                    }

                    fragment.isLinkButtonVisible = details.isCopyLinkButtonEnabled();
                    // Unlike share content, link info is assigned even when it is null. The click
                    // listener then passes that value on unchanged.
                    fragment.branchLinkInfo = details.getBranchLinkInfo();
                    // The copy button copies the worker's link (the default link until one arrived).
                    BranchLinkInfo linkInfo = details.getBranchLinkInfo();
                    // Example: link info carrying a saathi link stores that link. If the link info
                    // is null, or its link is null, fragment.appLink is stored instead.
                    fragment.shareText = linkInfo != null && linkInfo.getSaathiLink() != null ? linkInfo.getSaathiLink() : fragment.appLink;
                    return;
                }
            }
            default: {
                // The same cast rule applies here, for share image data.
                ShareImageData imageData = (ShareImageData) result.getValue();
                if (imageData == null) {
                    return;
                } else {
                    Bitmap bitmap = imageData.getBitmap();
                    if (bitmap == null) {
                        return;
                    } else {
                        int i = ShareFragment.REQUEST_CODE;
                        Uri uri = null;
                        // Saves the bitmap as a JPEG file and exposes it through the FileProvider
                        try {
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            File directory = StorageUtils.getShareImageDir(context);
                            // The millisecond timestamp gives each save its own name. Two saves in
                            // the same millisecond would share one name, and the later save
                            // replaces the earlier file.
                            String fileName = "share_image_" + System.currentTimeMillis() + ".jpg";
                            File file = new File(directory, fileName);
                            FileOutputStream stream = new FileOutputStream(file);
                            // Quality 90 on the 0 to 100 JPEG scale trades some size for little
                            // visible loss.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                            stream.close();
                            // The authority is the package name plus ".provider". It must match
                            // the FileProvider declared for the app, and the file's directory must
                            // be one that the provider exposes.
                            uri = FileProvider.getUriForFile(fragment.requireContext(),
                                    fragment.requireContext().getApplicationContext().getPackageName() + ".provider",
                                    file);
                        } catch (IOException e) {
                            // Without a written file there is nothing to share.
                            return;
                        }
                        // An IOException above ends here, so shareImage only runs once the file is
                        // written.
                        fragment.imageUri = uri;
                        // Only the share type is passed here. The new file reaches the fragment
                        // through imageUri, which is set just above.
                        fragment.shareImage(imageData.getShareType());
                        return;
                    }
                }
            }
        }
    }
}
