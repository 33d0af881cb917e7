/*
 * Holds one shared instance whose toString prints kotlin.Unit.
 */
package app.unit;

public final class UnitValue {
  public static final UnitValue instance = new UnitValue();

  @Override
  public final String toString() {
    return "kotlin.Unit";
  }
}
