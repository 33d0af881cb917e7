/*
 * Allocates one int slot per ComicReferer constant, sized from ComicReferer.values() when the
 * class loads.
 */
package app.viewer2;

import com.lorvarix.library.data.core.comic.ComicReferer;

public abstract class ComicRefererSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$ComicReferer = new int[ComicReferer.values().length];
}
