/*
 * Click handler for one downloaded comic row that reports the click either by comic id or by the
 * whole item, as chosen at construction.
 */
package app.comicdata;

import android.view.View;

import app.download.model.DownloadedComicItem;

public final class ItemClickListener implements View.OnClickListener {
    public final boolean byId;
    public final UiEventHandler onIdClick;
    public final DownloadedComicItem item;
    public final UiEventHandler onItemClick;

    public ItemClickListener(boolean byId, UiEventHandler onIdClick, DownloadedComicItem item, UiEventHandler onItemClick) {
        super();
        this.byId = byId;
        this.onIdClick = onIdClick;
        this.item = item;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        // When byId is true onItemClick is never called; otherwise onIdClick never is.
        if (ItemClickListener.this.byId) {
            Long comicId = item.getComicId();
            onIdClick.invoke(comicId);
        } else {
            onItemClick.invoke(item);
        }
    }
}
