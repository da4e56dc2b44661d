package platform;

import version.registry.ChooserEntryPoint;

/**
 * The version extractors Firebase common registers (FirebaseCommonRegistrar's lambdas), told
 * apart by classId: 14 target SDK, 15 minimum SDK, 16 device form, any other the installer.
 * LibraryVersionFactory reads the value each one names.
 */
public final class PlatformKey implements ChooserEntryPoint {
    public final int classId;

    public PlatformKey(int classId) {
        this.classId = classId;
    }
}
