/*
 * Plain holder for two mutable config entries, first and second.
 */
package app.camera;

import app.capturecore.ConfigEntry;

public final class ConfigPair {
    public ConfigEntry first;
    public ConfigEntry second;
}
