/*
 * Eleven thumbnail type constants with no data of their own; ENTRIES wraps values() as an
 * EnumEntries list.
 */
package app.home.list;


public enum ThumbnailType {
  NORMAL,
  ORIGINAL,
  RANKING,
  RECENT,
  UPCOMING,
  TITLE_EPISODE,
  TITLE_ONLY,
  THUMBNAIL_ONLY,
  FREE_OPEN,
  ALL_PRODUCT,
  JMEE_SHOP;

  private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
