package media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.ShareFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The share screen's media helper under the name this package uses. */
public final class HiltHelper {
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();

    private HiltHelper() {
    }

    /**
     * Prepares the video at videoUrl for sharing to platformType: downloads it in the background
     * into the app's cache ("share" folder), exposes the file through the app's FileProvider
     * (authority: package name + ".provider") as fragment.videoUri, and then lets the fragment share
     * its content for the platform (which waits for the image too when both are shared). A failed
     * download only hides the fragment's progress indicator.
     */
    public static void shareMedia(ShareFragment fragment, Uri videoUrl, Context context, String platformType) {
        Context appContext = context.getApplicationContext();
        Handler mainThread = new Handler(Looper.getMainLooper());
        DOWNLOADS.execute(() -> {
            Uri shared = null;
            try {
                File directory = new File(appContext.getCacheDir(), "share");
                if (!directory.isDirectory() && !directory.mkdirs()) {
                    throw new IOException("Cannot create " + directory);
                }
                // The millisecond timestamp keeps names distinct: share_video_<millis>.mp4.
                File file = new File(directory, "share_video_" + System.currentTimeMillis() + ".mp4");
                try (InputStream in = new URL(videoUrl.toString()).openStream();
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                shared = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".provider", file);
            } catch (IOException | IllegalArgumentException e) {
                shared = null;
            }
            Uri result = shared;
            mainThread.post(() -> {
                // The screen may have gone while the video was downloading.
                if (!fragment.isAdded()) {
                    return;
                }
                if (result == null) {
                    if (fragment.binding != null) {
                        ((View) fragment.binding.startGuide).setVisibility(View.GONE);
                    }
                    return;
                }
                fragment.videoUri = result;
                fragment.sharePlatformContent(platformType);
            });
        });
    }
}
