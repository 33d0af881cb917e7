/*
 * Builds a lookup table from each Artist.Role constant's ordinal to a fixed case number from 1 to
 * 9, so a switch over roles can index this array instead of using ordinals directly. Each slot is
 * filled in its own try block, so a constant missing at run time (NoSuchFieldError) leaves only
 * that slot at 0 and the rest still fill.
 */
package app.artist3;

import com.lorvarix.library.data.core.artist.Artist;

public abstract class ArtistRoleSwitchMap {
    public static final int[] $SwitchMap$com$lorvarix$library$data$core$artist$Artist$Role;

    static {
        // Sized from values().length, so any role not listed here keeps 0, which matches no case
        // number.
        int[] roles = new int[Artist.Role.values().length];
        try {
            roles[Artist.Role.Writer.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Scripter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Painter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Original.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Illustrator.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Translator.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Model.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Publisher.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            roles[Artist.Role.Label.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot has been tried, so readers never see a half-filled
        // table.
        $SwitchMap$com$lorvarix$library$data$core$artist$Artist$Role = roles;
    }
}
