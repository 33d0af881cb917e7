/*
 * Captures the arguments for ViewerComponentsKt.DecryptedImageItem and replays them when invoked
 * with a Composer, returning Unit. The two branches of the kind switch run identical code, so kind
 * does not change the resulting call. changedFlags gets bit 0 set and is normalized. extraFlags is
 * forwarded unchanged.
 */
package viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;
import coil.ImageLoader;
import playback.PageImage;

public final class FlaggedContentLambda implements TwoArgFunction {
    /**
     * Read only by the switch in invoke. Since both branches match, any int value gives the same
     * behaviour.
     */
    public final int kind;
    public final long size;
    public final PageImage content;
    public final ImageLoader state;
    public final int count;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The parameter order differs from the field order: kind comes last here but is declared as
     * the first field.
     */
    public FlaggedContentLambda(long size, PageImage content, ImageLoader state, int count, boolean enabled, Modifier modifier, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.size = size;
        this.content = content;
        this.state = state;
        this.count = count;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // With bit 0 forced, a captured mask of 0b100 reaches updateChangedFlags as 0b101.
                final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final Modifier modifier = this.modifier;
                final int extraFlags = this.extraFlags;
                // extraFlags is passed raw as the last argument and never goes through
                // updateChangedFlags, unlike value.
                ViewerComponentsKt.DecryptedImageItem(this.size, this.content, this.state, this.count, this.enabled, modifier, composer, value, extraFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                final int value = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                final Modifier modifier = this.modifier;
                final int extraFlags = this.extraFlags;
                ViewerComponentsKt.DecryptedImageItem(this.size, this.content, this.state, this.count, this.enabled, modifier, composer, value, extraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
