/*
 * Immutable value that records one rollout's variant and parameter assignment together with a
 * template version. equals, hashCode and toString all cover the same five fields, so instances can
 * be used as set members in RolloutsState.
 */
package app.rollout;

public final class RolloutAssignment extends RolloutAssignmentBase {
  public final String rolloutId;
  public final String variantId;
  public final String parameterKey;
  public final String parameterValue;
  public final long templateVersion;

  public RolloutAssignment(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public final boolean equals(Object obj) {
    // Strings are compared by content and the version numerically; the fields are dereferenced
    // without null checks, so all four strings must be non-null.
    return obj == this || (obj instanceof RolloutAssignmentBase
        && this.rolloutId.equals(((RolloutAssignment) obj).rolloutId)
        && this.variantId.equals(((RolloutAssignment) obj).variantId)
        && this.parameterKey.equals(((RolloutAssignment) obj).parameterKey)
        && this.parameterValue.equals(((RolloutAssignment) obj).parameterValue)
        && this.templateVersion == ((RolloutAssignment) obj).templateVersion);
  }

  @Override
  public final int hashCode() {
    long l;
    // Each string hash is XORed in and then multiplied by 1000003, in field order, so the same
    // values in different fields generally hash differently.
    int hashCode =
        ((((this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode()) * 1000003 ^
            this.parameterKey.hashCode()) * 1000003 ^ this.parameterValue.hashCode()) * 1000003;
    l = this.templateVersion;
    // The 64-bit version is folded to 32 bits by XORing its two halves, then mixed in last without
    // a multiply.
    return (int) (l ^ (l >>> 32)) ^ hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces, for example, RolloutAssignment{rolloutId=r1, variantId=v1, parameterKey=k,
    // parameterValue=x, templateVersion=3}.
    sb.append("RolloutAssignment{");
    sb.append("rolloutId=");
    sb.append(this.rolloutId);
    sb.append(", ");
    sb.append("variantId=");
    sb.append(this.variantId);
    sb.append(", ");
    sb.append("parameterKey=");
    sb.append(this.parameterKey);
    sb.append(", ");
    sb.append("parameterValue=");
    sb.append(this.parameterValue);
    sb.append(", ");
    sb.append("templateVersion=");
    sb.append(this.templateVersion);
    sb.append("}");
    return sb.toString();
  }
}
