/*
 * Builds, once at class load, an int array indexed by Episode.Type ordinal in which General maps
 * to 1 and every other constant stays 0.
 */
package app.episode2;

import com.lorvarix.library.data.core.comic.Episode;

// Ordinal lookup table used by switches over Episode.Type.
public abstract class EpisodeTypeSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$Episode$Type;

   static {
      int[] types = new int[Episode.Type.values().length];
      try {
         // A NoSuchFieldError here leaves that slot at 0 instead of failing class initialization.
         types[Episode.Type.General.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$lorvarix$library$data$core$comic$Episode$Type = types;
   }
}
