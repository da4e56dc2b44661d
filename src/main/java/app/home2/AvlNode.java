package app.home2;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface AvlNode {
}
