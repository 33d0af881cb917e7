package app.callback2

import Ug.m0_2

// Kind 1 of CallbackDispatcher, a kotlinx.coroutines internal (a Throwable handler bound to a coroutines class
// whose short name is invented), split out verbatim: no app code references it. Left out of the build.
internal fun CallbackDispatcher.invokeLibraryKind(receiver: Any?, p1: Any?): Any? {
        when (kind) {
            1 -> { val p0 = p1 as Throwable
                (receiver as m0_2).j(p0)
                return kotlin.Unit
            }
        }
        throw IllegalArgumentException("kind " + kind)
}
