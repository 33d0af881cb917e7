package app.shared

import android.net.Uri
import app.collections3.saveUserData
import com.lorvarix.library.data.core.user.User
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 stores each user in the account and emits Unit; any other kind maps the value to the adult page URI.
class UserActionCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: UserViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            // With kind 0 every value must be a User; any other value fails this cast.
            val user = value as User
            viewModel.account.saveUserData(user, viewModel.server)
            downstream.emit(Unit)
            // Returning here keeps kind 0 from also building a URI.
            return
        }

        val locale = viewModel.locale
        val lang = locale.loadLocaleType()
        // The server URL for the locale type gets the segments "<language2>/adult/m" appended.
        val uri = Uri.parse(viewModel.server.webUrl(lang))
            .buildUpon()
            .appendPath(locale.language2)
            .appendPath("adult")
            .appendPath("m")
            .build()
        downstream.emit(uri)
    }
}
