package permission.agreement

import com.lorvarix.comics.R

/**
 * The rows of the permission-agreement screen, one per runtime permission the app asks for: its
 * title and what it is used for. The app asks only for POST_NOTIFICATIONS (MainActivity's
 * notification prompt, the episode download notices).
 */
enum class Argument(val titleResId: Int, val descriptionResId: Int) {
    NOTIFICATION(R.string.permission_notification_title, R.string.permission_notification_desc),
}
