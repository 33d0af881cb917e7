package app.content;

import kotlin.collections.CollectionsKt;
import app.coroutine.NoArgFunction;
import comic.source.ComicRepository;
import comic.source.Wrapper;

/**
 * Calls a wrapped NoArgFunction on invoke and reshapes its result according to the value given at
 * construction.
 */
public final class MappedSupplier implements NoArgFunction {
    public final int value;
    public final NoArgFunction supplier;

    public MappedSupplier(NoArgFunction fn, int n) {
        this.value = n;
        this.supplier = fn;
    }

    @Override
    public final Object invoke() {
        // Mode 0 copies the Iterable into a new list; any other mode casts to ComicRepository,
        // which throws ClassCastException for another type, and calls unwrap once if the result is
        // a Wrapper.
        switch (this.value) {
            case 0: {
                return CollectionsKt.toList((Iterable)this.supplier.invoke());
            }
        }
        final ComicRepository invoke = (ComicRepository)this.supplier.invoke();
        if (invoke instanceof Wrapper) {
            return ((Wrapper)invoke).unwrap();
        }
        return invoke;
    }
}
