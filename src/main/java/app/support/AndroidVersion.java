package app.support;

/**
 * The Java major version the runtime reports (Gson's JavaVersion): read from the java.version
 * property ("1.8.0_292" gives 8, "11.0.2" gives 11); 6 when it cannot be read, as on Android,
 * whose java.version is "0".
 */
public final class AndroidVersion {
    public static final int majorVersion = parse(System.getProperty("java.version"));

    private AndroidVersion() {
    }

    static int parse(String version) {
        if (version == null) {
            return 6;
        }
        String[] parts = version.split("[._-]");
        try {
            int first = Integer.parseInt(parts[0]);
            if (first == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return first > 0 ? first : 6;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
