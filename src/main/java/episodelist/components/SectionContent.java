/*
 * Captures the arguments of one episodeListItem call for an episode row and repeats that call on
 * invoke with the given composer. The item data, the two boolean flags, three NoArgFunction
 * callbacks and a Modifier.Companion are forwarded in a fixed order.
 */
package episodelist.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.NoArgFunction;
import app.coroutine.TwoArgFunction;
import app.download.model.DownloadedEpisodeItem;
import kotlin.Unit;

public final class SectionContent implements TwoArgFunction {
    public final DownloadedEpisodeItem $data;
    public final boolean $isClicked;
    public final boolean $isSelected;
    public final NoArgFunction $onClicked;
    public final NoArgFunction $onLongPress;
    public final NoArgFunction $onTertiary;
    public final Modifier.Companion $onSelectionChange;
    /**
     * $onPrimary holds the changed-flags bitmask; invoke ORs in 1 and passes the result through
     * updateChangedFlags, so the row recomposes instead of skipping.
     */
    public final int $onPrimary;

    public SectionContent(DownloadedEpisodeItem data, boolean isClicked, boolean isSelected, NoArgFunction onLongPress,
                   NoArgFunction onClicked, NoArgFunction onTertiary, Modifier.Companion onSelectionChange, int onPrimary) {
        super();
        this.$data = data;
        this.$isClicked = isClicked;
        this.$isSelected = isSelected;
        this.$onClicked = onLongPress;
        this.$onLongPress = onClicked;
        this.$onTertiary = onTertiary;
        this.$onSelectionChange = onSelectionChange;
        this.$onPrimary = onPrimary;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$onPrimary | 1);
        // episodeListItem receives $onClicked fourth, $onLongPress fifth and $onTertiary sixth, so
        // callers must match those positions.
        EpisodeListItemKt.episodeListItem(this.$data, this.$isClicked, this.$isSelected, this.$onClicked, this.$onLongPress, this.$onTertiary, this.$onSelectionChange, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
