/*
 * Runs as a WorkManager task that fetches the current user's home badge counts and returns them as
 * output data. The constructor builds a component from the app component and injects the user view
 * model and user API before doWork runs. doWork picks a source, waits on it synchronously, then
 * copies the three counts into the result under fixed keys.
 */
package com.lorvarix.comics.worker.badge

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.common.api.rx.operator.SingleOperatorMapData
import app.common.api.service.UserApi
import app.common.ui.worker.badge.di.BadgeWorkerComponent
import app.common.user.model.UserViewModel
import app.core.android.context.ext.toAppComponent
import com.lorvarix.api.common.model.HomeBadgeInfo
import io.reactivex.Single
import javax.inject.Inject

class UpdateBadgeCountWorker(
        private val context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    /**
     * Built from the application context's app component and read once, in init.
     */
    private val lazyComponent: Lazy<BadgeWorkerComponent> = lazy {
        return@lazy context
                .toAppComponent()
                .badgeWorkerComponentBuilder()
                .build()
    }

    @Inject
    lateinit var userViewModel: UserViewModel

    @Inject
    lateinit var userApi: UserApi

    init {
        // Injection has to happen in the constructor because doWork reads both lateinit fields;
        // without it the first access throws.
        lazyComponent.value.inject(this)
    }

    override fun doWork(): Result {
        // Keys for the published counts; anything reading this work's output has to use the same
        // strings.
        val keyBadge = "update_badge_count"
        val keyPresent = "update_present_count"
        val keyNotification = "update_notification_count"

        return try {
            val data = Data.Builder()
            // Without a current user, empty badge counts are reported.
            val badgeObservable: Single<HomeBadgeInfo> = if (userViewModel.currentUser() == null) {
                Single.just(HomeBadgeInfo())
            } else {
                val token = userViewModel.authToken()
                val userId = userViewModel.userId()
                userApi.service.getHomeBadgeInfo(token.token, userId)
                        .lift(SingleOperatorMapData<HomeBadgeInfo>())
            }
            // Blocking is acceptable because WorkManager calls doWork on a background thread.
            // A failed request completes empty, so info is null.
            val info: HomeBadgeInfo? = badgeObservable.toMaybe().onErrorComplete().blockingGet()
            // A null info still yields success, only with no keys set, so readers have to fall
            // back to defaults.
            if (info != null) {
                data.putInt(keyBadge, info.badge)
                data.putInt(keyPresent, info.present)
                data.putInt(keyNotification, info.notification)
            }

            Result.success(data.build())
        } catch (throwable: Throwable) {
            // Reached only by errors thrown outside the stream, such as from the user view model,
            // because onErrorComplete absorbs request errors.
            Result.failure()
        }
    }
}
