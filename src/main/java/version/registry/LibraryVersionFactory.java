/*
 * ComponentProvider whose kind field picks one of two jobs. Kind 0 builds a LibraryVersion
 * labelled with name. Its value is read from the app or device through the Context found in the
 * lookup, and the payload's classId selects which value. Any other kind runs the payload's
 * ComponentRegistration provider inside a Trace section labelled with name.
 */
package version.registry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.veldato.FileStore;

import platform.PlatformKey;

import registrar.ComponentProvider;
import registrar.ComponentRegistration;

public final class LibraryVersionFactory implements ComponentProvider {
    /**
     * 0 selects the LibraryVersion path, and every other value selects the traced provider path.
     */
    public final int kind;
    public final String name;
    public final Object payload;

    public LibraryVersionFactory(String name, int kind, Object payload) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object provide(FileStore lookup) {
        int kind = this.kind;
        Object payload = this.payload;
        String name = this.name;
        switch (kind) {
            case 0: {
                ChooserEntryPoint entry = (ChooserEntryPoint) payload;
                Context context = (Context) lookup.get(Context.class);
                int classId = ((PlatformKey) entry).classId;
                // Stays empty whenever the selected value is unavailable, so the LibraryVersion
                // always gets a non-null version.
                String value = "";
                switch (classId) {
                    case 14: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        if (appInfo != null) {
                            value = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 15: {
                        ApplicationInfo appInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty value.
                        if (appInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 16: {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Features are tested in the order tv, watch, auto, embedded, and the
                        // first match wins. A device with none of them yields an empty value. The
                        // automotive check requires API 23 and the embedded check API 26.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (sdkInt >= 23 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (sdkInt >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    }
                    default: {
                        // Any other classId reports the installer package name, left empty when
                        // getInstallerPackageName returns null.
                        String installer = context.getPackageManager()
                                .getInstallerPackageName(context.getPackageName());
                        if (installer != null) {
                            // Spaces and slashes become underscores, so "a b/c" becomes "a_b_c".
                            value = installer.replace(' ', '_').replace('/', '_');
                        }
                        break;
                    }
                }
                return new LibraryVersion(name, value);
            }
            default: {
                ComponentRegistration reg = (ComponentRegistration) payload;
                try {
                    // The finally block ends the section even when the provider throws, keeping
                    // beginSection and endSection paired on this thread.
                    Trace.beginSection(name);
                    return reg.provider.provide(lookup);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
