/*
 * A Function1 that reports a load outcome from a TagSearchFragment to its view model as a
 * LoadState.
 */
package app.browse.ui;

import kotlin.jvm.functions.Function1;

import app.tagsearch.LoadState;
import kotlin.Unit;

public final class TagSearchStateCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TagSearchFragment owner;

    public /* synthetic */ TagSearchStateCallback(TagSearchFragment tagSearchFragment, int i) {
        this.$r8$classId = i;
        this.owner = tagSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        TagSearchFragment tagSearchFragment = this.owner;
        switch (i) {
            case 0:
                // For $r8$classId 0, the argument must be a Boolean: true dispatches Empty and
                // false dispatches Initialized. A null argument fails on unboxing.
                tagSearchFragment.getViewModel().dispatch(((Boolean) obj).booleanValue() ? LoadState.Empty : LoadState.Initialized);
                return Unit.INSTANCE;
            default:
                // Every other $r8$classId dispatches Error, whatever the argument.
                tagSearchFragment.getViewModel().dispatch(LoadState.Error);
                return Unit.INSTANCE;
        }
    }
}
