package app.home7;

import app.collections3.O_2;

public enum HomeTab {
  /**
   * Each value is the lowercase key, for example GENREPLUS gives "genreplus".
   */
  HOME("home"),
  BOOKSHOME("bookshome"),
  ADULT("adult"),
  GENREPLUS("genreplus"),
  FREE("free");

  private static final kotlin.enums.EnumEntries ENTRIES = O_2.j(values());
  private final String value;

  HomeTab(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
