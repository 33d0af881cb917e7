/*
 * Builds lookup tables from the ordinal of an image-meta enum constant to a small case number, for
 * switches on those enums.
 */
package app.viewer;

import com.lorvarix.library.data.core.comic.Episode;

// Maps Episode.ImageMeta.ImageType and Episode.ImageMeta.Type constants to switch case numbers
public abstract class ImageSwitchMap {
    /**
     * Gif's ordinal maps to 1; every other image type stays 0.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$Episode$ImageMeta$ImageType;
    /**
     * Image, NoticeForTop, NoticeForBottom and NoticeForPreSubscription map to 1 through 4; any
     * other type stays 0.
     */
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$Episode$ImageMeta$Type;

    static {
        // Sized from values(), so every ordinal indexes within range.
        int[] imageTypeMap = new int[Episode.ImageMeta.ImageType.values().length];
        // Each entry sits in its own try. A constant missing at run time raises NoSuchFieldError,
        // which leaves just its slot at 0 while the rest of the table still fills.
        try {
            imageTypeMap[Episode.ImageMeta.ImageType.Gif.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$Episode$ImageMeta$ImageType = imageTypeMap;
        int[] typeMap = new int[Episode.ImageMeta.Type.values().length];
        try {
            typeMap[Episode.ImageMeta.Type.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[Episode.ImageMeta.Type.NoticeForTop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[Episode.ImageMeta.Type.NoticeForBottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[Episode.ImageMeta.Type.NoticeForPreSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorvarix$library$data$core$comic$Episode$ImageMeta$Type = typeMap;
    }
}
