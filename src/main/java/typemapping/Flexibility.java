/*
 * Enum with three constants, inflexible plus an upper and a lower flexible bound, carrying no
 * extra data.
 */
package typemapping;


public enum Flexibility {

  INFLEXIBLE,
  FLEXIBLE_UPPER_BOUND,
  FLEXIBLE_LOWER_BOUND;

  private final static kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  Flexibility() {
  }
}
