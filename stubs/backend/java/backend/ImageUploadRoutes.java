package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Calls for image uploads: the worker's profile picture. The upload is a multipart body with an
 * "image" part holding a JPEG; the server keeps the bytes in the worker's state under
 * "profile_picture" and gives it a URL, served as a plain JPEG (no token, as from an image host),
 * which the home feed (HomeRoutes) shows in the profile. The
 * camera screen's texts come from the seed (stubs/backend/seed/home.json, "image_upload_texts").
 */
final class ImageUploadRoutes implements SaathiBackend.Routes {
    /** The largest picture accepted, in bytes. */
    static final int MAX_IMAGE_BYTES = 8 * 1024 * 1024;

    /** The pictures stored, by the path of their URL, served to whoever loads the URL. */
    private final Map<String, byte[]> published = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void register(SaathiBackend backend) {
        backend.post("api/image-upload/profile-picture", call -> {
            Part image = multipartPart(call, "image");
            if (image == null) {
                throw new SaathiBackend.ApiError(400, "missing_image", "image is required");
            }
            if (image.bytes.length == 0) {
                throw new SaathiBackend.ApiError(400, "empty_image", "The picture is empty");
            }
            if (image.bytes.length > MAX_IMAGE_BYTES) {
                throw new SaathiBackend.ApiError(413, "image_too_large", "The picture is larger than 8 MB");
            }
            // A JPEG starts with the SOI marker FF D8 FF.
            if (image.bytes.length < 3 || (image.bytes[0] & 0xff) != 0xff || (image.bytes[1] & 0xff) != 0xd8
                    || (image.bytes[2] & 0xff) != 0xff) {
                throw new SaathiBackend.ApiError(415, "not_a_jpeg", "The picture must be a JPEG image");
            }
            Map<String, Object> picture;
            synchronized (call.user.state) {
                Object previous = call.user.state.get("profile_picture");
                int version = previous == null ? 1 : ((Number) ((Map<?, ?>) previous).get("version")).intValue() + 1;
                picture = new LinkedHashMap<>();
                picture.put("version", version);
                picture.put("bytes", image.bytes);
                picture.put("file_name", image.fileName);
                picture.put("uploaded_at", System.currentTimeMillis());
                String path = "media/profile-pictures/" + call.user.id + "/" + version + ".jpg";
                picture.put("url", backend.url() + path);
                call.user.state.put("profile_picture", picture);
                published.put("/" + path, image.bytes);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("message", HomeRoutes.text(call, "upload_message"));
            answer.put("image_url", picture.get("url"));
            return answer;
        });
        // The stored pictures at their URLs, as an image host serves them (the app's image loader sends no token).
        backend.files("media/profile-pictures/", "image/jpeg", published::get);
        backend.get("api/image-upload/info", call -> {
            // The camera screen's texts in the worker's language, English where that has none.
            JsonObject texts = call.store().seed.getAsJsonObject("image_upload_texts");
            JsonObject english = texts.getAsJsonObject("english");
            JsonObject own = texts.has(call.user.language) ? texts.getAsJsonObject(call.user.language) : english;
            Map<String, Object> translations = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : english.entrySet()) {
                JsonElement value = own.has(entry.getKey()) ? own.get(entry.getKey()) : entry.getValue();
                translations.put(entry.getKey(), value.getAsString());
            }
            return Map.of("translations", translations);
        });
    }

    /** The worker's stored profile picture (version, bytes, file_name, uploaded_at, url), or null. */
    static Map<?, ?> profilePicture(Store.User user) {
        synchronized (user.state) {
            return (Map<?, ?>) user.state.get("profile_picture");
        }
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** The part of the request's multipart/form-data body with this form name, or null. */
    static Part multipartPart(SaathiBackend.Call call, String name) throws IOException {
        String contentType = call.exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            throw new SaathiBackend.ApiError(415, "not_multipart", "Expected a multipart/form-data body");
        }
        String boundary = null;
        for (String parameter : contentType.split(";")) {
            String p = parameter.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null || boundary.isEmpty()) {
            throw new SaathiBackend.ApiError(400, "no_boundary", "The multipart body has no boundary");
        }
        byte[] body = call.bytes();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            // "--" right after a delimiter closes the body.
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                return null;
            }
            headersStart += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) {
                return null;
            }
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersEnd + 4);
            if (next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String partName = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    partName = dispositionValue(line, "name");
                    fileName = dispositionValue(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name.equals(partName)) {
                byte[] bytes = new byte[next - (headersEnd + 4)];
                System.arraycopy(body, headersEnd + 4, bytes, 0, bytes.length);
                return new Part(partName, fileName, partType, bytes);
            }
            start = next + 2;
        }
        return null;
    }

    /** A parameter (name="value") of a Content-Disposition header line, or null. */
    private static String dispositionValue(String line, String key) {
        for (String parameter : line.split(";")) {
            String p = parameter.trim();
            if (p.startsWith(key + "=")) {
                String value = p.substring(key.length() + 1).trim();
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
