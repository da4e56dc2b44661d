/*
 * Holds a non-null service and an integer variant; the variant is stored first, then the service
 * is null-checked and stored.
 */
package app.api2;

import app.api.ApiService;

import util.Intrinsics;

public final class ApiServiceHolder extends com.bumptech.glide.c_2 {

    public final int variant;

    public final ApiService apiService;

    public ApiServiceHolder(ApiService apiService, int variant) {
        super();
        this.variant = variant;
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }


}
