/*
 * Re-runs PullRefreshLayout with the spacing, arrangement, content, modifier, change flags and
 * index captured when the object was built. The Composer arrives as the first argument of invoke.
 * The second argument is read as an Integer and then ignored. The call always returns Unit.
 */
package app.pullrefresh;

public final class ComposeContentInvoker implements app.coroutine.TwoArgFunction {
    public final float spacing;
    public final app.coroutine.NoArgFunction arrangement;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changedFlags;
    public final int index;

    public ComposeContentInvoker(
            final float spacing,
            final app.coroutine.NoArgFunction arrangement,
            final androidx.compose.runtime.internal.ComposableLambda content,
            final androidx.compose.ui.Modifier.Companion modifier,
            final int changedFlags,
            final int index
    ) {
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        ((Integer) flags).intValue();
        // The lowest bit of the captured flags is set before updateChangedFlags adjusts them. The
        // other captured values pass through unchanged, so this call matches the one that built
        // the object except for that bit.
        PullRefreshComposables.PullRefreshLayout(
                this.spacing,
                this.arrangement,
                this.content,
                this.modifier,
                (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                this.index
        );
        return kotlin.Unit.INSTANCE;
    }
}
