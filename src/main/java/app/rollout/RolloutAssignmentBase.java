/*
 * Registers one shared TypeAdapters instance for both this base type and RolloutAssignment, once,
 * when the class is first initialized.
 */
package app.rollout;

import app.encoders.TypeAdapterRegistry;

public abstract class RolloutAssignmentBase {
  public static final int schemaVersion;

  static {
    schemaVersion = 0;
    TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
    Class<RolloutAssignmentBase> cls = RolloutAssignmentBase.class;
    TypeAdapters create = TypeAdapters.instance;
    typeAdapterRegistry.register(cls, create);
    typeAdapterRegistry.register(RolloutAssignment.class, create);
  }
}
