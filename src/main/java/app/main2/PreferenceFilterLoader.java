/*
 * Builds one OriginalFilter per OriginalPreference.Filter entry and posts the list to the main
 * view model's selectedGenres. Each filter's label comes from keys at the same position and falls
 * back to the entry's own value. invoke passes the scope through create to a new instance, runs
 * invokeSuspend, and returns Unit regardless of its result.
 */
package app.main2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.original.OriginalFilter;
import kotlin.Unit;
import app.util7.MiscUtilsKt;
import com.lorvarix.library.data.core.original.OriginalPreference;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceFilterLoader extends SuspendLambda implements TwoArgFunction {

    public final String[] keys;
    public final MainViewModel viewModel;

    public PreferenceFilterLoader(Continuation completion, MainViewModel vm, String[] keys) {
        super(2, completion);
        this.viewModel = vm;
        this.keys = keys;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PreferenceFilterLoader continuation = new PreferenceFilterLoader(completion, viewModel, keys);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PreferenceFilterLoader continuation = (PreferenceFilterLoader) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public Object scope;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;

        List<OriginalPreference.Filter> filters = OriginalPreference.Filter.getEntries();

        // Presized with collectionSizeOrDefault, which gives the size for a collection and 10
        // otherwise.
        List new_filter_list = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
        int i = 0;
        for (Object index : filters) {
            // Stops with an exception if the index has wrapped past Integer.MAX_VALUE into
            // negatives.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            OriginalPreference.Filter preference_filter = (OriginalPreference.Filter) index;
            String variation = ArraysKt.getOrNull(keys, i);
            // getOrNull yields null both past the end of keys and for a null element, so either
            // case falls back. For example, with two keys and three entries, the third filter uses
            // its own getValue.
            if (variation == null) {
                variation = preference_filter.getValue();
            }
            OriginalFilter new_filter = new OriginalFilter(variation, new OriginalPreference(preference_filter));
            new_filter_list.add(new_filter);
            i++;
        }

        // Posted once after the loop, so observers see only the complete list.
        viewModel.selectedGenres.postValue(new_filter_list);
        return Unit.INSTANCE;
    }
}
