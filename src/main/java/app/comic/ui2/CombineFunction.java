/*
 * Builds a paged comic flow for one id: given two Integer arguments, it fetches that id's
 * restriction page flow, zips it with the genres flow, and maps each pair through
 * ComicPagingMapper.
 */
package app.comic.ui2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

public final class CombineFunction implements Function2 {

    public final RestrictionViewModel owner;

    public final long id;

    public CombineFunction(RestrictionViewModel owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = (Integer) p1;
        int i1 = (Integer) p2;
        kotlinx.coroutines.flow.Flow restrictions = owner.getRestrictionsPaging().getRestrictionsPaging(id, i, i1);
        kotlinx.coroutines.flow.Flow genres = owner.getGenres().invoke();
        // zip pairs the two flows' emissions in order and ends when either flow ends.
        return FlowKt.zip(
                genres,
                restrictions,
                (g, r, c) -> new ComicPagingMapper().invoke((com.lorvarix.library.data.core.PagingResponse) r, (java.util.List) g)
        );
    }
}
