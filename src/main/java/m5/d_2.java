package m5;

import com.google.firebase.installations.FirebaseInstallationsApi;

/** Name the code uses for Firebase's {@link FirebaseInstallationsApi}. */
public interface d_2 extends FirebaseInstallationsApi {
}
