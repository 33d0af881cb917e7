/*
 * Suspend lambda that, given a target item position, scrolls the episode list there when the list
 * already holds an image item at or beyond it. It reads the current items from the episode view
 * model and finds the last image item; only then does it look up the recycler view's layout
 * manager. It runs to completion without suspending.
 */
package episode.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VelnoRioBinding2;
import app.collections3.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import list.item.ImageBytesItem;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import java.util.List;

public final class RestoreScrollPosition extends SuspendLambda implements TwoArgFunction {
    /**
     * Target adapter position, copied from the argument by create.
     */
    public int position;
    public final EpisodeAutoScrollFragment fragment;

    public RestoreScrollPosition(EpisodeAutoScrollFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RestoreScrollPosition coroutine = new RestoreScrollPosition(fragment, completion);
        // The argument must be a Number; it is truncated to an int.
        coroutine.position = ((Number) value).intValue();
        return ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unboxed here and boxed again for create; the completion must be a Continuation.
        final int ratio = ((Number) value).intValue();
        RestoreScrollPosition coroutine = (RestoreScrollPosition)create(ratio, (Continuation)completion);
        final Unit value1 = Unit.INSTANCE;
        coroutine.invokeSuspend(value1);
        return value1;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons generated = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; invoke passes Unit.
        MiscUtilsKt.throwIfFailure(value);
        final int position = this.position;
        final EpisodeAutoScrollFragment fragment = this.fragment;
        LinearLayoutManager layoutManager = null;
        // Unchecked cast of the view model's current value; a null value leaves index unset.
        final List<Object> items = (List<Object>)
                fragment.getEpisodeViewModel().items.getValue();
        // Index of the last image item, searched from the end of the list
        Integer index = null;
        if (items != null) {
            // Stops at the first hit from the end. Example: image items at 1 and 2 and a footer at
            // 3 give index 2.
            for (int i = CollectionUtils.getLastIndex(items); -1 < i; i--) {
                if (CollectionsKt.getOrNull(items, i) instanceof ImageBytesItem) {
                    index = i;
                    break;
                }
            }
        }
        // Without items or any image item, the limit is 0, so only position 0 or below can scroll.
        int mostRight = (index != null ? index : 0);
        // Example: a limit of 2 lets position 1 scroll but skips position 3.
        if (mostRight >= position) {
            RecyclerView recyclerView;
            final VelnoRioBinding2
                    binding = fragment.getBinding();
            final RecyclerView.LayoutManager manager;
            if (binding != null && (recyclerView = binding.recyclerView) != null) {
                manager = recyclerView.getLayoutManager();
            } else {
                manager = null;
            }
            // Any other layout manager, or a missing binding or recycler view, leaves the scroll
            // untouched.
            if (manager instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager)manager;
            }
            if (layoutManager != null) {
                // Offset 0 puts the item's start at the list's start edge.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
