/*
 * Coroutine body that samples a VideoAdView's player once. It records the current playback
 * position, in whole seconds, in the view's frame set, and each distinct second is stored only
 * once.
 */
package ad.video;

import androidx.media3.common.Player;

import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.util7.MiscUtilsKt;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackPositionTracker extends SuspendLambda implements TwoArgFunction {
    public final VideoAdView owner;

    public PlaybackPositionTracker(VideoAdView owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaybackPositionTracker(owner, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        PlaybackPositionTracker o = (PlaybackPositionTracker)create((CoroutineScope)value, (Continuation)completion);
        // Unlike the similar lambdas here, it returns whatever invokeSuspend gives, so the caller
        // sees null when no player is attached.
        Object result = o.invokeSuspend(Unit.INSTANCE);
        return result;
    }

    // Records the current playback second once.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);

        VideoAdView view = this.owner;
        Player player = view.getView().getPlayer();

        if (player != null) {
            // Integer division drops the fraction, so 2500 ms and 2999 ms both record second 2.
            long frameSec = player.getCurrentPosition() / 1000;
            Set set = view.getFrameSet();
            Long frameObj = new Long(frameSec);

            // The contains check means a second that is already recorded leaves the set unchanged.
            if (!set.contains(frameObj)) {
                Long f = new Long(frameSec);
                set.add(f);
            }

            return Unit.INSTANCE;
        }

        // With no player, nothing is recorded and null, not Unit, is returned.
        return null;
    }
}
