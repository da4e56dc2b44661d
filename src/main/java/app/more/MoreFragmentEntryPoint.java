package app.more;

/**
 * Injector of the More screen (MoreFragment), the type its base casts the fragment component to;
 * the fragment component implements it.
 */
public interface MoreFragmentEntryPoint {
}
