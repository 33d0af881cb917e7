/*
 * Builds one table from an image-meta Type's ordinal to case numbers 1 to 4, with the same entries
 * as ImageSwitchMap's Type table.
 */
package app.viewer;

import com.lorvarix.library.data.core.comic.Episode;

// Maps Episode.ImageMeta.Type constants to switch case numbers
public abstract class ImageTypeMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$Episode$ImageMeta$Type;

    static {
        // Unlisted ordinals keep the default 0. Each assignment is guarded separately, so one
        // missing constant does not stop the others from being set.
        int[] map = new int[Episode.ImageMeta.Type.values().length];
        try {
            map[Episode.ImageMeta.Type.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Episode.ImageMeta.Type.NoticeForTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Episode.ImageMeta.Type.NoticeForBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Episode.ImageMeta.Type.NoticeForPreSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$Episode$ImageMeta$Type = map;
    }
}
