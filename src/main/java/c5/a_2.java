package c5;

/**
 * Name the code uses for Firebase Dynamic Links' DynamicLinkData, the data of a received link:
 * b is the deep link it carries (null when there is none).
 */
public final class a_2 {
    public final String b;

    public a_2(String deepLink) {
        this.b = deepLink;
    }
}
