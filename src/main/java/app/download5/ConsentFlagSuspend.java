/*
 * Suspend lambda of two parameters that takes a Boolean and writes it into the owner's
 * auto-download state cell. invoke builds a fresh copy through create, runs its body at once and
 * returns Unit, so no call through invoke suspends.
 */
package app.download5;

import app.coroutine.TwoArgFunction;

import app.billing.flow.StateCell;

import kotlin.Unit;

import app.coroutine3.SuspendBlock;

import kotlin.coroutines.Continuation;

import app.intrinsics.SuspendState;

import app.util7.MiscUtilsKt;

/**
 * Suspend lambda that writes its boolean argument into the view model's
 * auto-download state.
 */
public final class ConsentFlagSuspend extends SuspendBlock implements TwoArgFunction {
    public boolean flag;
    public final DownloadSettingsViewModel owner;

    public ConsentFlagSuspend(DownloadSettingsViewModel owner, Continuation completion) {
        // Arity 2 counts the Boolean argument plus the continuation.
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        final ConsentFlagSuspend copy = new ConsentFlagSuspend(this.owner, completion);
        // The value is stored on the new copy, not on this instance; unboxing throws
        // NullPointerException if obj is null.
        copy.flag = ((Boolean) obj).booleanValue();
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        ((Boolean) obj).booleanValue();
        final ConsentFlagSuspend created = (ConsentFlagSuspend) create((Boolean) obj, (Continuation) completion);
        final Unit result = Unit.INSTANCE;
        // The body's return value is discarded; Unit is returned directly.
        created.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        MiscUtilsKt.throwIfFailure(result);
        final boolean flag = this.flag;
        // Reads the cell from the owner on each run, so the write always targets the view model's
        // current auto-download state.
        final StateCell flow = this.owner.getAutoDownload();
        flow.getClass();
        flow.setValue(null, Boolean.valueOf(flag));
        return Unit.INSTANCE;
    }
}
