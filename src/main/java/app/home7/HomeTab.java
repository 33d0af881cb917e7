/*
 * Home tabs, each carrying a lowercase key from getValue; for example BOOKSHOME gives "bookshome".
 */
package app.home7;


public enum HomeTab {
  HOME("home"),
  BOOKSHOME("bookshome"),
  ADULT("adult"),
  GENREPLUS("genreplus"),
  FREE("free");

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final String value;

  HomeTab(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
