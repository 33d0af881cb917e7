package io.privonor.utils.widget.notification

import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import io.privonor.executor.JoExecutorScope
import io.privonor.internal.imageloader.PrivonorImageLoader
import io.privonor.utils.widget.enableSwipeUpToDismiss

internal class PrivonorNotification(
    private val exec: JoExecutorScope,
    private val imageLoader: PrivonorImageLoader
) {

    companion object {
        /**
         * Shared by every instance and created on the first show in each activity; it tracks live
         * notifications for z ordering.
         */
        private var host: PrivonorNotificationHost? = null

        private fun updateProgress(
            view: PrivonorNotificationView,
            animation: ValueAnimator
        ) {
            // Values run from 0 to 100, as set up by ValueAnimator.ofInt in
            // startProgressAndAutoDismiss.
            view.progress = animation.animatedValue as Int
        }

        private fun dismiss(
            view: PrivonorNotificationView,
            animated: Boolean
        ) {
            // Marked expired first, so a swipe that ends later can still finish the removal.
            view.setIsExpired(true)
            // Don't remove from the parent if it's still being swiped:
            // the notification swiper will remove it
            if (view.getIsPanning().get()) {
                return
            }
            val removeNotification = {
                view.removeCallbacks(null)
                // The view's own host: the shared one may since belong to another activity
                (view.parent as? PrivonorNotificationHost)?.removeNotification(view)
            }
            if (animated) {
                view.animate()
                    .translationY((-1 * (view.top + view.height)).toFloat())
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction { removeNotification() }
                    .start()
            } else {
                removeNotification()
            }
        }
    }

    private fun createNotificationView(
        activity: Activity,
        param: PrivonorNotificationParam
    ): PrivonorNotificationView {
        return PrivonorNotificationView(activity).apply {
            // Needed for proper Z sorting to chain notifications; notifications will be
            // shown first-in-last-out
            host?.let { z = it.zIndexCounter }
            // Kept off screen and invisible until the post in show knows the real height.
            translationY = -1000F
            alpha = 0F
            title = param.title
            setMessage(activity, param.message, param.messageExtras, imageLoader, exec)
            if (param.imageUrl.isNullOrEmpty()) {
                this.image = param.defaultImage
            } else {
                imageLoader.loadImage(param.imageUrl, null, null, { bitmap ->
                    exec.ui {
                        this.image = bitmap
                    }
                }, {
                    this.image = param.defaultImage
                })
            }

            // Dismiss the notification when it is swiped off-screen
            enableSwipeUpToDismiss(
                onDismissed = { dismiss(this@apply, false) },
                onSwipeStart = { setIsPanning(true) },
                onSwipeEnd = {
                    // If the notification has expired while being swiped,
                    // then remove it from the parent
                    if (getIsPanning().compareAndSet(true, false) && getIsExpired()) {
                        dismiss(this@apply, animated = false)
                    }
                }
            )

            setCloseOnClickListener { dismiss(this, animated = true) }

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun PrivonorNotificationView.startProgressAndAutoDismiss(
        remainingDuration: Long
    ) {
        val animator = ValueAnimator.ofInt(0, 100).apply {
            duration = remainingDuration
            addUpdateListener { updateProgress(this@startProgressAndAutoDismiss, it) }
            start()
        }
        tag = animator

        // Fires when the progress animation reaches 100.
        postDelayed({
            if (!getIsExpired()) dismiss(this, true)
        }, remainingDuration)
    }

    fun show(activity: Activity, param: PrivonorNotificationParam) {
        // A finishing activity gets no notification.
        if (activity.isFinishing) return

        exec.ui {
            if (host == null || host?.context !== activity) {
                host = PrivonorNotificationHost(activity)
                activity.findViewById<ViewGroup>(android.R.id.content).addView(host)
            }

            //find the duration we should show the notification for
            val duration = param.duration ?: 3000L

            // get the view
            val notificationView = createNotificationView(activity, param)
            host?.addNotification(notificationView)

            // take the notification off screen, then animate it in
            // post it to wait until the view is laid out
            notificationView.post {
                notificationView.translationY = -1 *
                        (notificationView.top + notificationView.height).toFloat()
                notificationView.animate().translationY(0F).alpha(1F)
                    .setDuration(300L).setInterpolator(DecelerateInterpolator())
                    .start()
                notificationView.startProgressAndAutoDismiss(duration)
            }
        }
    }
}
