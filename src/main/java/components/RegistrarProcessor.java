package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Name the code uses for Firebase's ComponentRegistrarProcessor: turns a registrar into the list of
 * components to register (getComponentList = processRegistrar).
 */
public interface RegistrarProcessor {
    List<Object> getComponentList(ComponentRegistrar registrar);
}
