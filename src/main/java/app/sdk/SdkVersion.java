package app.sdk;

import android.os.Build;

/** The Android API level the app runs on (Build.VERSION.SDK_INT). */
public final class SdkVersion {
    public static final Integer version = Build.VERSION.SDK_INT;

    private SdkVersion() {
    }
}
