/*
 * A checked exception that wraps a JSONException as its cause, with a fixed parsing-error message.
 */
package com.calbedex.android_sdk.repository.exceptions;

import org.json.JSONException;

import util.EnumCodes;

public final class JSONParsingException extends Exception {
    public JSONParsingException(JSONException e) {
        super(EnumCodes.formatMessage("Error in parsing JSON\n", null), e);
    }
}
