package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the media host of the audio help clips (the app's AudioPlayerView and its
 * AudioPreLoadWorker fetch them). The seed names each clip at the product's media host
 * ("media_audio_host" in stubs/backend/seed/media.json, for instance .../static/audio/whats_new.mp3);
 * here the stand-in is that host: at start it points those URLs at its own
 * /media/audio/&lt;name&gt;.wav and serves each clip, without a token as a media host does, as a
 * short tone (16-bit PCM WAV, "media_audio_tone") made by code. A name the seed does not hold
 * gets 404. It counts the downloads of each clip.
 */
public final class MediaRoutes implements SaathiBackend.Routes {
    private static final String PATH = "media/audio/";
    private static final Map<String, AtomicInteger> DOWNLOADS = new ConcurrentHashMap<>();
    private final Set<String> clips = ConcurrentHashMap.newKeySet();

    /** How many times the clip (its name, as in the seed) has been downloaded. */
    public static int downloads(String clip) {
        AtomicInteger count = DOWNLOADS.get(clip);
        return count == null ? 0 : count.get();
    }

    @Override
    public void register(SaathiBackend backend) {
        JsonObject seed = backend.store().seed;
        String host = seed.get("media_audio_host").getAsString();
        pointAtStandIn(seed, host, backend.url() + PATH);
        JsonObject tone = seed.getAsJsonObject("media_audio_tone");
        byte[] wav = tone(tone.get("hz").getAsDouble(), tone.get("seconds").getAsDouble(), tone.get("sample_rate").getAsInt());
        backend.files(PATH, "audio/wav", path -> {
            String file = path.substring(("/" + PATH).length());
            String clip = file.endsWith(".wav") ? file.substring(0, file.length() - 4) : null;
            if (clip == null || !clips.contains(clip)) return null;
            DOWNLOADS.computeIfAbsent(clip, k -> new AtomicInteger()).incrementAndGet();
            return wav;
        });
    }

    /** Every string of the seed under the media host becomes this server's URL of the clip. */
    private JsonElement pointAtStandIn(JsonElement element, String host, String own) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(pointAtStandIn(entry.getValue(), host, own));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, pointAtStandIn(array.get(i), host, own));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith(host)) {
            String name = element.getAsString().substring(host.length()).replaceFirst("\\.[^./]*$", "");
            clips.add(name);
            return new JsonPrimitive(own + name + ".wav");
        }
        return element;
    }

    /** A mono 16-bit PCM WAV file of a sine tone. */
    static byte[] tone(double hz, double seconds, int sampleRate) {
        int samples = (int) (seconds * sampleRate);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + 2 * samples);
        try {
            out.write("RIFF".getBytes());
            int32(out, 36 + 2 * samples);
            out.write("WAVEfmt ".getBytes());
            int32(out, 16);
            int16(out, 1);
            int16(out, 1);
            int32(out, sampleRate);
            int32(out, 2 * sampleRate);
            int16(out, 2);
            int16(out, 16);
            out.write("data".getBytes());
            int32(out, 2 * samples);
            for (int i = 0; i < samples; i++) {
                int16(out, (int) (Math.sin(2 * Math.PI * hz * i / sampleRate) * 0.5 * Short.MAX_VALUE));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void int16(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private static void int32(ByteArrayOutputStream out, int value) {
        int16(out, value & 0xffff);
        int16(out, (value >>> 16) & 0xffff);
    }
}
