package app.home.list;

import app.collections3.O_2;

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

  /**
   * Built once at class load from values(), in declaration order.
   */
  private static final kotlin.enums.EnumEntries ENTRIES = O_2.j(values());
}
