package common;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;

import details.ReferrerDetails;

/**
 * Name the code uses for the install referrer's
 * {@link com.android.installreferrer.api.InstallReferrerClient}: passes every call to a real
 * client; getInstallReferrer gives the details under the code's name ({@link ReferrerDetails}).
 */
public class InstallReferrerClient extends com.android.installreferrer.api.InstallReferrerClient {
    public final com.android.installreferrer.api.InstallReferrerClient client;

    public InstallReferrerClient(com.android.installreferrer.api.InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public boolean isReady() {
        return client.isReady();
    }

    @Override
    public void startConnection(InstallReferrerStateListener listener) {
        client.startConnection(listener);
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return ReferrerDetails.of(client.getInstallReferrer());
    }
}
