/*
 * Builds a lookup array indexed by ComicReferer ordinal: Episodes 1, Collections 2, SelectedItem 3
 * and SelectedDownloadItem 4, the same codes EpisodeOpenJob assigns. A constant missing at run
 * time throws NoSuchFieldError, which is caught, so its slot stays 0.
 */
package app.episodes;

import com.lorvarix.library.data.core.comic.ComicReferer;

/** Simple map based on comic referer */
public abstract class ComicRefererSwitchMap {
  public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer;

  static {
    int[] ordinals = new int[ComicReferer.values().length];
    try {
      ordinals[ComicReferer.Episodes.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ComicReferer.Collections.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ComicReferer.SelectedItem.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ComicReferer.SelectedDownloadItem.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = ordinals;
  }
}
