package b5;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

/**
 * Name the code uses for Firebase Dynamic Links' PendingDynamicLinkData, a received dynamic link:
 * a is its link data ({@link c5.a_2}, whose b is the deep link, null when the link has none).
 */
public final class b_2 {
    public final c5.a_2 a;

    public b_2(PendingDynamicLinkData data) {
        this.a = new c5.a_2(data != null && data.getLink() != null ? data.getLink().toString() : null);
    }
}
