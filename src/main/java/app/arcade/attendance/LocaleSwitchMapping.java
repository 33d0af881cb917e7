/*
 * Builds a table from LorvarixLocaleType ordinals to case numbers: US gives 1, and every other
 * locale, or US if absent at run time, keeps 0.
 */
package app.arcade.attendance;

import com.lorvarix.library.core.LorvarixLocaleType;

public abstract class LocaleSwitchMapping {
  public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

  static {
    int[] mapping = new int[LorvarixLocaleType.values().length];
    try {
      mapping[LorvarixLocaleType.US.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = mapping;
  }
}
