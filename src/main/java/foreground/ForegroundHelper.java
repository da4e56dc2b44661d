package foreground;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Foreground start of the location service from Android Q on, where the service states its
 * foreground type (location); notification id 1, as on older releases.
 */
public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
