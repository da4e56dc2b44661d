package componentowner;

/**
 * Name the sign-in screens' Hilt bases use for Hilt's GeneratedComponentManager (a class that
 * hands out its generated component): the same interface as components.GeneratedComponentOwner.
 */
public interface GeneratedComponentOwner extends components.GeneratedComponentOwner {
}
