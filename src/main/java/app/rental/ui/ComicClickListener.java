/*
 * Click listener bound to one list position and comic; each click forwards both to the holder's
 * selected-action callback, using the values fixed when the listener was made.
 */
package app.rental.ui;

import android.view.View;

import com.lorvarix.library.data.core.comic.Comic;

public final class ComicClickListener implements View.OnClickListener {
    public final Comic comic;
    public final int position;
    public final RentalsItemHolder viewModel;

    public ComicClickListener(RentalsItemHolder viewModel, int position, Comic comic) {
        this.viewModel = viewModel;
        this.position = position;
        this.comic = comic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewModel.getSelectedActionCallback().invoke(this.position, this.comic);
    }
}
