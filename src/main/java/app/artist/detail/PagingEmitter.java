/*
 * Flow collector that hands each emitted PagingData to the captured ArtistPagingAdapter through
 * resetAndSubmit, suspending while the adapter takes it in. The variant only chooses a switch
 * branch, and the two branches run the same steps.
 */
package app.artist.detail;

import androidx.paging.PagingData;

import app.paging2.PagingAdapterKt;
import app.artists.ArtistPagingAdapter;
import kotlin.Unit;

public final class PagingEmitter implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 selects the first branch; any other value falls to default.
     */
    public final int variant;
    /**
     * The adapter that receives every emission collected by this instance.
     */
    public final ArtistPagingAdapter $this_submit;

    public PagingEmitter(ArtistPagingAdapter artistPagingAdapter, int variant) {
        this.variant = variant;
        this.$this_submit = artistPagingAdapter;
    }

    // Every variant submits the page data to the adapter
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    // A value that is not PagingData fails here with a ClassCastException before
                    // anything reaches the adapter.
                    PagingData pagingData2 = (PagingData) obj;
                    Object resetAndSubmit = PagingAdapterKt.resetAndSubmit(this.$this_submit, pagingData2, continuation);
                    // A COROUTINE_SUSPENDED result is passed up so the collector resumes later.
                    // Any other result is replaced by Unit.INSTANCE.
                    return resetAndSubmit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resetAndSubmit : Unit.INSTANCE;
                }
            default:
                {
                    PagingData pagingData2 = (PagingData) obj;
                    Object resetAndSubmit = PagingAdapterKt.resetAndSubmit(this.$this_submit, pagingData2, continuation);
                    return resetAndSubmit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resetAndSubmit : Unit.INSTANCE;
                }
        }
    }
}
