package app.dispatch

import Ug.i0_2
import Ug.j0_2
import Ug.r0_2
import Yg.G_2
import Zg.s_2
import kotlin.coroutines.CoroutineContext

/**
 * A branch that was kept in SwitchFunction but repeats kotlinx.coroutines internals (the safe
 * collector's check that an emission comes from the collecting coroutine). No caller of
 * SwitchFunction passes this case, and the library serves the original. Kept out of the build.
 */
internal object SwitchFunctionLibraryRepeats {
    fun invoke(owner: Any?, caseId: Int, first: Any?, second: Any?): Any? {
        when (caseId) {
            // Fold step over a coroutine context: first is the running count and second is one
            // element; the returned count feeds the next step.
            22 -> {
                var count = first as Int
                val element = second as CoroutineContext.Element
                val key = element.key
                val collectElement = (owner as G_2<*>).k.get(key)

                // Job elements are matched by ancestry rather than identity, so a Job created
                // under the collecting Job still counts as the same context.
                if (key === i0_2.a) {
                    // An emitting Job must descend from the collecting Job; scope coroutines are walked through
                    val collectJob = collectElement as j0_2?
                    var job: j0_2? = element as j0_2
                    var emissionParentJob: j0_2? = null
                    // Climbs parents while the job is an s_2 and is not the collecting Job; the
                    // first job that breaks this rule is the one compared below.
                    while (job != null) {
                        if (job === collectJob || job !is s_2<*>) {
                            emissionParentJob = job
                            break
                        }
                        // The parent comes from the handle read through r0_2.b_3; a null handle
                        // ends the walk and leaves emissionParentJob null.
                        val parentHandle = r0_2.b_3.get(job) as Ug.o_2?
                        job = parentHandle?.parent
                    }

                    // When the collector has no Job (collectJob null), this passes only if the
                    // walk ran out of parents without stopping.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // A Job adds to the count only when the collecting context holds one too; when
                    // both lack a Job the count is left unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that is not the same instance stored under its key in k
                    // yields Int.MIN_VALUE instead of a count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }

                return count
            }
            else -> throw IllegalArgumentException("case " + caseId)
        }
    }
}
