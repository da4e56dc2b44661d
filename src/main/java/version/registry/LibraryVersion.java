/*
 * Immutable pair of a library name and a version string. Both are required to be non-null, and
 * equals and hashCode compare by value.
 */
package version.registry;

import formatting.EnumCodes;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Null arguments throw NullPointerException at construction, so the methods below use both
        // fields without checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        String otherVersion;
        String otherLibraryName;
        if (other == this) {
            return true;
        }
        same = other instanceof LibraryVersion;
        if (same) {
            LibraryVersion lv = (LibraryVersion) other;
            otherLibraryName = lv.libraryName;
            same = libraryName.equals(otherLibraryName);
            if (same) {
                otherVersion = lv.version;
                same = version.equals(otherVersion);
                if (same) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplication binds before XOR, so the result is ((nameHash ^ 1000003) * 1000003) ^
        // versionHash, with int overflow wrapping. For the name "a", the first step is 97 ^
        // 1000003 = 999970.
        int hash = libraryName.hashCode() ^ 1000003;
        return hash * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        // Produces LibraryVersion{libraryName=..., version=...}, with EnumCodes.appendField adding
        // the version and the closing "}".
        return EnumCodes.appendField(builder.append(libraryName).append(", version="), version, "}");
    }
}
