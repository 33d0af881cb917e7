package app.episodes;

import com.lorvarix.library.core.LorvarixLocaleType;

/** Simple map based on locale type */
public abstract class LocaleSwitchMap {
  /**
   * Indexed by LorvarixLocaleType ordinal: only US maps to 1, and every other locale stays 0.
   */
  public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

  static {
    int[] ordinals = new int[LorvarixLocaleType.values().length];
    try {
      ordinals[LorvarixLocaleType.US.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = ordinals;
  }
}
