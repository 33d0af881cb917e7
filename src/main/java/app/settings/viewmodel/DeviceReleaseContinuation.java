/*
 * Three-argument coroutine lambda whose type picks one of two posts to the SettingsViewModel: type
 * 0 posts a new Device to mutableServer, any other type posts the string "Release" to
 * mutableDevice. invoke ignores the collector and throwable it is given, builds a fresh instance
 * and runs its body at once, so nothing suspends and Unit comes back.
 */
package app.settings.viewmodel;

import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;

import app.coroutine.ThreeArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.lorvarix.common.ServerProvider;
import kotlin.Unit;
import app.util4.AppUtils;

import com.lorvarix.library.data.core.device.Device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeviceReleaseContinuation extends SuspendLambda implements ThreeArgFunction {

    /**
     * Reference to attached SettingsViewModel
     */
    public final SettingsViewModel viewModel;

    /**
     * Selects which value is posted.
     */
    public final int type;

    /**
     * Arity 3 is passed to SuspendLambda to match the three parameters of invoke.
     */
    public DeviceReleaseContinuation(SettingsViewModel viewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector param1 = (FlowCollector) p1;
        Throwable param2 = (Throwable) p2;
        Continuation param3 = (Continuation) p3;

        if (type == 0) {
            // posts a default device
            new DeviceReleaseContinuation(viewModel, param3, 0).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        // posts the release server
        new DeviceReleaseContinuation(viewModel, param3, 1).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.type == 0) {
            // Rethrows if the resumed result is a failure, before anything is posted.
            ResultKt.throwOnFailure(result);
            // A fresh Device is built on every call and handed to postIfChanged with the LiveData.
            AppUtils.postIfChanged(this.viewModel.mutableServer, new Device());
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(result);
            MutableLiveData<String> liveData = this.viewModel.mutableDevice;
            ServerProvider.Companion companion = ServerProvider.Companion;
            AppUtils.postIfChanged(liveData, "Release");
            return Unit.INSTANCE;
        }
    }
}
