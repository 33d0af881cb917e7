package typemapping;

import app.collections3.CommonExtensionsKt;

/**
 * Three states with no fields. $ENTRIES lists them in declaration order.
 */
public enum Flexibility {

  INFLEXIBLE,
  FLEXIBLE_UPPER_BOUND,
  FLEXIBLE_LOWER_BOUND;

  private final static tf.a_2 $ENTRIES = CommonExtensionsKt.toEnumEntries(values());

  Flexibility() {
  }
}
