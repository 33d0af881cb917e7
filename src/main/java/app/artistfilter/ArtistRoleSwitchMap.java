/*
 * Holds one slot per Artist.Role ordinal; every slot stays at zero because none is assigned.
 */
package app.artistfilter;

import com.lorvarix.library.data.core.artist.Artist;

public abstract class ArtistRoleSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$artist$Artist$Role =
           new int[Artist.Role.values().length];
}
