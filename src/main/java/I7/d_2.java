package I7;

import okhttp3.MediaType;

/** Name the code uses for OkHttp's MediaType.Companion: g = get (parse a media type). */
public final class d_2 {
    private d_2() {
    }

    public static MediaType g(String mediaType) {
        return MediaType.get(mediaType);
    }
}
