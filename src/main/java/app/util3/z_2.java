package app.util3;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.welrotix.saathi.WelrotixSaathiApplication;

/**
 * The creation-extras key under which a view model's creation callback may be passed; N gives the
 * application instance.
 */
public final class z_2 implements CreationExtras.Key<Object> {
    public static WelrotixSaathiApplication N() {
        return WelrotixSaathiApplication.instance;
    }
}
