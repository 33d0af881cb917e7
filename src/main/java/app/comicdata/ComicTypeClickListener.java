/*
 * Click handler bound to a FilterBottomSheet; each click passes one ComicFilter, fixed by the kind
 * given at construction, to the sheet's applyFilter.
 */
package app.comicdata;

import android.view.View;

import app.download.model.ComicFilter;

public final class ComicTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final FilterBottomSheet owner;

    public ComicTypeClickListener(FilterBottomSheet owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 selects comics, any other kind selects hidden ones
        switch (kind) {
            case 0: {
                ComicFilter filter = ComicFilter.Comic;
                owner.applyFilter(filter);
                    // Without this return the case would fall through into default and apply
                    // Hidden right after Comic.
                    return;
            }
            default: {
                ComicFilter filter = ComicFilter.Hidden;
                owner.applyFilter(filter);
            }
        }
    }
}
