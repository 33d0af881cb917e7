/*
 * Zero-argument action that forwards a stored id to the view model: index 0 sets the start id, and
 * every other index sets the selected id.
 */
package app.errorflow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedActionFunction implements Function0<Unit> {
    public final long $id;
    public final int index;
    public final GenreEditViewModel viewModel;

    public IndexedActionFunction(GenreEditViewModel genreEditViewModel, long id, int index) {
        this.index = index;
        this.viewModel = genreEditViewModel;
        this.$id = id;
    }

    @Override
    public final Unit invoke() {
        // Index 1 and the default run the same call, so an index of 2 or -5 behaves exactly like
        // index 1.
        switch (this.index) {
            case 0:
                this.viewModel.setStartId(this.$id);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setSelectedId(this.$id);
                return Unit.INSTANCE;
            default:
                this.viewModel.setSelectedId(this.$id);
                return Unit.INSTANCE;
        }
    }
}
