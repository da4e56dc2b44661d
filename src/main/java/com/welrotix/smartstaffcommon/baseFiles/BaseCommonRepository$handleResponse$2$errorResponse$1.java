/*
 * Subclasses Gson's TypeToken so the full generic type, GeneralResponse over a list of Error,
 * stays readable at runtime through reflection.
 */
package com.welrotix.smartstaffcommon.baseFiles;

import com.google.gson.reflect.TypeToken;
import com.welrotix.smartstaffcommon.models.GeneralResponse;

import java.util.List;

public final class BaseCommonRepository$handleResponse$2$errorResponse$1
        extends TypeToken<GeneralResponse<List<? extends com.welrotix.smartstaffcommon.models.Error>>> {
}
