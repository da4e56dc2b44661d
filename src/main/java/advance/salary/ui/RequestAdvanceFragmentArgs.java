package advance.salary.ui;

import android.os.Bundle;

import java.util.Objects;

/**
 * Navigation arguments of the request-advance screen: the request type ("request_type",
 * required) and the screen it was opened from ("source_screen", optional).
 */
public final class RequestAdvanceFragmentArgs implements O0.h_2 {
    public final String requestType;
    public final String source;

    public RequestAdvanceFragmentArgs(String requestType, String source) {
        this.requestType = requestType;
        this.source = source;
    }

    public static RequestAdvanceFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RequestAdvanceFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("request_type")) {
            throw new IllegalArgumentException("Required argument \"request_type\" is missing and does not have an android:defaultValue");
        }
        String requestType = bundle.getString("request_type");
        String source = bundle.containsKey("source_screen") ? bundle.getString("source_screen") : null;
        return new RequestAdvanceFragmentArgs(requestType, source);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("request_type", requestType);
        bundle.putString("source_screen", source);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestAdvanceFragmentArgs)) {
            return false;
        }
        RequestAdvanceFragmentArgs args = (RequestAdvanceFragmentArgs) other;
        return Objects.equals(requestType, args.requestType) && Objects.equals(source, args.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(requestType, source);
    }

    @Override
    public String toString() {
        return "RequestAdvanceFragmentArgs(requestType=" + requestType + ", source=" + source + ")";
    }
}
