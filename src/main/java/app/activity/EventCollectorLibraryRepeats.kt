package app.activity

import coil.compose.AsyncImagePainter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

// EventCollector's kind 1, moved here unchanged: coil's own painter-state collector (library internals; no app code
// builds EventCollector(painter, 1), and updateState is private in coil's AsyncImagePainter).
class EventCollectorLibraryRepeats(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) {
        val state = value as AsyncImagePainter.State
        AsyncImagePainter::class.java.getDeclaredMethod("updateState", AsyncImagePainter.State::class.java)
            .apply { isAccessible = true }
            .invoke(target as AsyncImagePainter, state)
    }

    override fun getFunctionDelegate(): Function<*> {
        return AdaptedFunctionReference(
            2, target as AsyncImagePainter, AsyncImagePainter::class.java, "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4
        )
    }
}
