package app.content;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;

/**
 * Builds a key set on invoke from a view model's map keys plus a Holder's items.
 */
public final class KeySetSupplier implements NoArgFunction {
    public final int value;
    public final ComicEpisodesViewModel obj;
    public final Holder episode;

    public KeySetSupplier(ComicEpisodesViewModel comicEpisodesViewModel, Holder holder, int n) {
        this.value = n;
        this.obj = comicEpisodesViewModel;
        this.episode = holder;
    }

    @Override
    public final Object invoke() {
        // Value 0 uses entries and getPrimary, any other value uses altEntries and getSecondary;
        // plus builds a new set, so keys {a, b} with items [b, c] give {a, b, c}.
        switch (this.value) {
            case 0: {
                return kotlin.collections.SetsKt.plus(this.obj.entries.keySet(), (Iterable)this.episode.getPrimary());
            }
        }
        return kotlin.collections.SetsKt.plus(this.obj.altEntries.keySet(), (Iterable)this.episode.getSecondary());
    }
}
