/*
 * Two entry type constants, each carrying a string value equal to its own name and read through
 * getValue.
 */
package lanvono;


public enum EntryType {

  LOGIN("LOGIN"),
  COIN_CONVERSION("COIN_CONVERSION");

  private final static kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final String value;

  EntryType(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
