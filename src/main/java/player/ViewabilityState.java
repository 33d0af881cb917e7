/*
 * Value object for how visible a view is: a visible ratio plus four boolean flags. equals,
 * hashCode and toString all use every one of the five fields, so two states with the same readings
 * are equal and hash alike. The constructor stores each value as given, with no range check on
 * visibleRatio.
 */
package player;


import app.compose.util.ComposeHelpersKt;

public final class ViewabilityState {
  public final float visibleRatio;
  public final boolean attached;
  public final boolean inForeground;
  public final boolean occluded;
  public final boolean adBehaviorOccluded;

  public ViewabilityState(float visibleRatio, boolean attached, boolean inForeground, boolean occluded, boolean adBehaviorOccluded) {
    this.visibleRatio = visibleRatio;
    this.attached = attached;
    this.inForeground = inForeground;
    this.occluded = occluded;
    this.adBehaviorOccluded = adBehaviorOccluded;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ViewabilityState)) {
      return false;
    }
    ViewabilityState that = (ViewabilityState) other;
    float otherRatio = that.visibleRatio;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
    // Float.hashCode, so equal states always have equal hashes.
    if (Float.compare(this.visibleRatio, otherRatio) != 0) {
      return false;
    }
    if (this.attached != that.attached) {
      return false;
    }
    if (this.inForeground != that.inForeground) {
      return false;
    }
    if (this.occluded != that.occluded) {
      return false;
    }
    return this.adBehaviorOccluded == that.adBehaviorOccluded;
  }

  @Override
  public final int hashCode() {
    // Builds the hash as
    // ((((h(ratio)*31+h(attached))*31+h(foreground))*31+h(occluded))*31+h(adBehavior)), with int
    // overflow wrapping. For example, ratio 0 with every flag false (Boolean hash 1237) gives
    // 38347, then 1227104, then 38078571, and finally 38079808.
    int hash = Float.hashCode(this.visibleRatio) * 31;
    int attachedHash = (Boolean.hashCode(this.attached) + hash) * 31;
    int foregroundHash = (Boolean.hashCode(this.inForeground) + attachedHash) * 31;
    int occludedHash = (Boolean.hashCode(this.occluded) + foregroundHash) * 31;
    return Boolean.hashCode(this.adBehaviorOccluded) + occludedHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ViewabilityState(visibleRatio=").append(this.visibleRatio)
      .append(", attached=").append(this.attached)
      .append(", inForeground=").append(this.inForeground)
      .append(", occluded=").append(this.occluded)
      .append(", adBehaviorOccluded=");
    // The last flag and the closing parenthesis are added by a helper, which returns the finished
    // string.
    return ComposeHelpersKt.appendBooleanAndSuffix(builder, this.adBehaviorOccluded, ")");
  }
}
