/*
 * Builds, once at class load, two arrays indexed by ordinal. In the ComicReferer array Viewer maps
 * to 1 and Collections to 2. In the LorvarixLocaleType array KOREA maps to 1, and all other
 * constants read 0.
 */
package app.viewer2;

import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.data.core.comic.ComicReferer;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumBrinoLin {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer;
   public static final int[] $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType;

   static {
      int[] referers = new int[ComicReferer.values().length];
      // Each assignment is guarded alone, so a constant absent at run time leaves only its slot at
      // 0 rather than breaking class initialization.
      try {
         referers[ComicReferer.Viewer.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         referers[ComicReferer.Collections.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = referers;
      int[] localeTypes = new int[LorvarixLocaleType.values().length];
      try {
         localeTypes[LorvarixLocaleType.KOREA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$lorvarix$library$core$LorvarixLocaleType = localeTypes;
   }
}
