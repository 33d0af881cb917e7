/*
 * Four width:height ratios, each carrying its text spec such as "9:16" from getSpec; getEntries
 * returns the constants as an EnumEntries list.
 */
package app.home.list;


public enum AspectRatio {
  R2x3("2:3"),
  R9x16("9:16"),
  R3x2("3:2"),
  R1x1("1:1");

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final String spec;

  public static kotlin.enums.EnumEntries getEntries() {
    return ENTRIES;
  }

  AspectRatio(String str) {
    this.spec = str;
  }

  public final String getSpec() {
    return this.spec;
  }
}
