package app.home2;

/**
 * The injector of HomeFragment (a Hilt-generated type): the fragment component implements it, and
 * HomeFragmentBase asks the component for it when the fragment attaches. HomeFragment takes its
 * view models from the factory, so it injects nothing itself.
 */
public interface HomeFragment_GeneratedInjector {
}
