/*
 * Turns a tap on one downloaded episode item into a UI event that carries the item's episode id,
 * and passes it to onEvent. Variant 0 sends a content click, 1 a status click, and any other value
 * a selection toggle.
 */
package offline.episodelist;

import action2.ClickEpisodeContent;
import action2.ClickEpisodeStatus;
import action2.ToggleSelect;
import app.coroutine.NoArgFunction;
import app.download.model.DownloadedEpisodeItem;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements NoArgFunction {
    public final int variant;
    public final Function1 onEvent;
    /**
     * Captured at construction, so every event uses this item's id even if the list changes later.
     */
    public final DownloadedEpisodeItem item;

    public EventDispatcher(Function1 function1, DownloadedEpisodeItem downloadedEpisodeItem, int i10) {
        this.variant = i10;
        this.onEvent = function1;
        this.item = downloadedEpisodeItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.onEvent.invoke(new ClickEpisodeContent(this.item.episodeId));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new ClickEpisodeStatus(this.item.episodeId));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new ToggleSelect(this.item.episodeId));
                return Unit.INSTANCE;
        }
    }
}
