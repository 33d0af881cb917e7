/*
 * Click handler that passes the stored comic to the view holder's getOnClick() function.
 */
package app.comic;

import android.view.View;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicClickListener implements View.OnClickListener {

    public final int index;

    public final ComicViewHolder fragment;

    public final Comic comic;

    public ComicClickListener(ComicViewHolder fragment, Comic comic,  int index) {
        this.index = index;
        this.fragment = fragment;
        this.comic = comic;

    }

    @Override
    public final void onClick(View v) {
        // For any index value the click passes comic to the same function.
        switch (index){
            case 0:
                fragment.getOnClick().invoke(comic);
                break;
            default:
                fragment.getOnClick().invoke(comic);
        }
    }
}
