package app.ui.consent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvarix.feature.consent_event.ConsentEventActivity

/**
 * ConsentEventActivity 가 STARTED 상태인 동안 상태 수집 코루틴을 반복 실행한다.
 */
internal class ConsentStateCollector2(
    private val activity: ConsentEventActivity,
) {
    /**
     * Suspends until the activity is destroyed; the block restarts each time the activity reaches
     * STARTED.
     */
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { ConsentStateCollector(activity).collect() }
    }
}
