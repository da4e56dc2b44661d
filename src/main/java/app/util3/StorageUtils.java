package app.util3;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Where shared files are written: the "share" folder of the app's cache, which the app's
 * FileProvider (res/xml/file_paths.xml) exposes to the app the worker shares to.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getShareImageDir(Context context) throws IOException {
        File directory = new File(context.getCacheDir(), "share");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        return directory;
    }
}
