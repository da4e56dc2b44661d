package generated;

/** Name the code uses for Hilt's {@link dagger.hilt.internal.GeneratedComponent} marker. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
