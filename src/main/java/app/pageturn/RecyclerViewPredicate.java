/*
 * Stateless predicate shared through INSTANCE that returns Boolean true only for RecyclerView
 * instances; a null argument yields false.
 */
package app.pageturn;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class RecyclerViewPredicate implements Function1 {
    public static final RecyclerViewPredicate INSTANCE = new RecyclerViewPredicate();

    @Override
    public final Object invoke(Object p0) {
        return Boolean.valueOf(p0 instanceof RecyclerView);
    }
}
