/*
 * Maps MediaType ordinals to case numbers IMAGE_JPEG 1, IMAGE_PNG 2, IMAGE_GIF 3; other types keep
 * 0.
 */
package app.enums.switchmap;

import com.lorvarix.api.common.enums.MediaType;

abstract public class MediaTypeSwitchMap {
  public static final int[] $SwitchMap$com$lorvarix$api$common$enums$MediaType = new int[MediaType.values().length];

  static {
    // Separate try blocks let one missing constant fail without skipping the rest.
    try {
      $SwitchMap$com$lorvarix$api$common$enums$MediaType[MediaType.IMAGE_JPEG.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$MediaType[MediaType.IMAGE_PNG.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      $SwitchMap$com$lorvarix$api$common$enums$MediaType[MediaType.IMAGE_GIF.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) { }
  }
}
