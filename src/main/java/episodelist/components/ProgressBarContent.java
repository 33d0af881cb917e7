/*
 * Holds the arguments of one DownloadProgressWithIcon call and repeats that call when invoked with
 * a composer, passing the progress, the three colors and the play state unchanged.
 */
package episodelist.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.coroutine.TwoArgFunction;
import kotlin.Unit;

public final class ProgressBarContent implements TwoArgFunction {
    /**
     * $progress is a boxed Float and is forwarded as is, including null.
     */
    public final Float $progress;
    public final long $trackColor;
    public final long $activeColor;
    public final long $thumbColor;
    public final PlayState $playState;
    /**
     * $onPrimary carries the caller's changed flags; invoke sets their lowest bit and runs them
     * through updateChangedFlags, so the call is forced to recompose.
     */
    public final int $onPrimary;

    public ProgressBarContent(Float progress, long trackColor, long activeColor, long thumbColor, PlayState playState, int onPrimary) {
        super();
        this.$progress = progress;
        this.$trackColor = trackColor;
        this.$activeColor = activeColor;
        this.$thumbColor = thumbColor;
        this.$playState = playState;
        this.$onPrimary = onPrimary;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$onPrimary | 1);
        EpisodeStatusAreaKt.DownloadProgressWithIcon(this.$progress, this.$trackColor, this.$activeColor, this.$thumbColor, this.$playState, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
