/*
 * Builds a table from ContentKind ordinals to fixed case numbers: Templates gives 1, Genres 2, and
 * any other kind, or a constant absent at run time, keeps 0.
 */
package app.arcade.attendance;

import app.errorflow.ContentKind;

public abstract class ContentTypeSwitchMapping {
  public static final int[] $SwitchMap$genre$GenreSectionType;

  static {
    int[] mapping = new int[ContentKind.values().length];
    try {
      mapping[ContentKind.Templates.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[ContentKind.Genres.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$genre$GenreSectionType = mapping;
  }
}
