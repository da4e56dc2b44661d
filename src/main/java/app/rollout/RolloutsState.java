/*
 * Wraps a set of rollout assignments as a value whose equality and hash depend only on the set's
 * contents, regardless of element order.
 */
package app.rollout;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
  public final Set rolloutAssignments;

  /**
   * Keeps the given set itself, so later changes to that set show through this state.
   */
  public RolloutsState(HashSet set) {
    this.rolloutAssignments = set;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || (obj instanceof RolloutsState
        && this.rolloutAssignments.equals(((RolloutsState) obj).rolloutAssignments));
  }

  @Override
  public final int hashCode() {
    // The set's hash XORed with 1000003; an empty set hashes to 1000003.
    return this.rolloutAssignments.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RolloutsState{");
    sb.append("rolloutAssignments=");
    sb.append(this.rolloutAssignments);
    sb.append("}");
    return sb.toString();
  }
}
