/*
 * Builds a flow from owner.syncUserBalance for the location returned by
 * owner.currentLocationCoordinator.current() and hands it to FlowKt.flowOn with
 * MainDispatcherHolder.dispatcher. It wraps the result in a TransformFlow whose transform is a
 * case-0 CollectTabLambda, then collects it into an EventCollector; the transform and the
 * collector both capture screenName. create copies owner and screenName into a fresh instance
 * bound to the given completion, and invoke runs that copy from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.episode

import app.calendar.DispatchingCallback
import app.calendar.EventCollector
import kotlin.coroutines.Continuation
import app.coroutine.TwoArgFunction
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.billing.flow.FlowKt
import app.billing.flow.TransformFlow
import app.dispatch.MainDispatcherHolder
import app.ui.Dispatchers
import app.util7.throwIfFailure
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CollectSourceLambda(
    val owner: ComicEpisodeViewModel,
    val screenName: DispatchingCallback,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * 0 before the flow is built, 1 once collect has been started; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(
        p1: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val dispatcher = screenName
        return CollectSourceLambda(owner, dispatcher, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as CollectSourceLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val startTime2 = COROUTINE_SUSPENDED
        val labelState = label
        if (labelState != 0) {
            if (labelState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throwIfFailure(result)
        } else {
            throwIfFailure(result)
            val screenType = owner.syncUserBalance.execute(owner.currentLocationCoordinator.current())
            val dispatcher = Dispatchers.defaultScheduler
            val transformedFlow = FlowKt.flowOn(
                screenType,
                MainDispatcherHolder.dispatcher
            )
            val invoker = screenName
            val mapped = CollectTabLambda(invoker, null, 0)
            val screenEvents = TransformFlow(
                transformedFlow,
                mapped
            )
            val trackedFlow = EventCollector(invoker, 5)
            label = 1
            // A COROUTINE_SUSPENDED result is passed straight up; on resume label is 1, so only
            // the failure check runs before Unit is returned.
            if (screenEvents.collect(trackedFlow, this) === startTime2) {
                return startTime2
            }
        }
        return Unit
    }
}

