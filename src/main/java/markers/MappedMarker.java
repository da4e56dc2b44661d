package markers;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Name the code uses for Kotlin's {@link KMappedMarker}: a Java type seen as a read-only Kotlin collection. */
public interface MappedMarker extends KMappedMarker {
}
