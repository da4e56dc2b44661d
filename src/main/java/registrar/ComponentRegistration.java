package registrar;

/** A component registered with Firebase (its Component): the provider that makes it. */
public final class ComponentRegistration {
    public final ComponentProvider provider;

    public ComponentRegistration(ComponentProvider provider) {
        this.provider = provider;
    }
}
