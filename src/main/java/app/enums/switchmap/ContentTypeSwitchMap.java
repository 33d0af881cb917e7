/*
 * Builds a lookup from ContentType ordinal to a fixed case number, 1 for COMIC through 11 for NONE
 * in the listed order, so switches on ContentType branch on these numbers rather than on ordinals
 * that could shift. The table fills once, in the static initializer.
 */
package app.enums.switchmap;

import com.lorvarix.api.common.enums.ContentType;

abstract public class ContentTypeSwitchMap {
  /**
   * One slot per constant; a constant not assigned below reads 0, which matches no case number.
   */
  public static final int[] $SwitchMap$com$lorvarix$api$common$enums$ContentType = new int[ContentType.values().length];

  static {
    // Per-entry try blocks: if a named constant is absent at run time, NoSuchFieldError is
    // swallowed and only that slot stays 0.
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.COMIC.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.COMIC_EPISODE.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.VIDEO.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.VIDEO_EPISODE.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.NOVEL.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.NOVEL_EPISODE.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.PRODUCT.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.COIN_PRODUCT.ordinal()] = 8;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.MY_LIST.ordinal()] = 9;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.INVENTORY_ITEM.ordinal()] = 10;
    } catch (NoSuchFieldError ignored) { }
    // NONE still gets its own number, 11, so it stays distinct from the unset value 0.
    try {
      $SwitchMap$com$lorvarix$api$common$enums$ContentType[ContentType.NONE.ordinal()] = 11;
    } catch (NoSuchFieldError ignored) { }
  }
}
