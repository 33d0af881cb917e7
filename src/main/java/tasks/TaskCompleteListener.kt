package tasks

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.worker.push.UpdatePushTokenWorker

/**
 * Completion listener of a Play services task, selected by [kind].
 */
class TaskCompleteListener(private val application: ComicsApplication, private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        when (kind) {
            22 -> {
                // The FCM token fetched at start-up (FcmTokenFetcher). A failed fetch or an empty
                // token registers nothing; otherwise the push-token update runs as for a new token
                // (LorvarixFirebaseMessagingService.onNewToken), under the same unique name.
                if (!task.isSuccessful || task.result.isNullOrEmpty()) return
                WorkManager.getInstance(application)
                    .beginUniqueWork(
                        "unique_work_update_push_token",
                        ExistingWorkPolicy.REPLACE,
                        OneTimeWorkRequest.from(UpdatePushTokenWorker::class.java)
                    )
                    .enqueue()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
