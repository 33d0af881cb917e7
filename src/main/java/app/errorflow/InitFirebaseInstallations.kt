/*
 * Fetches the Firebase installation id and hands it to the view model's publishInstallationId.
 */
package app.errorflow

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.tasks.await

suspend fun initFirebaseInstallations(viewModel: MainViewModel2) {
    val instance = FirebaseInstallations.getInstance()
    // Only one id is emitted, and a failed fetch or publish is silently swallowed.
    flow { emit(instance.id.await()) }
        .mapLatest { id -> viewModel.publishInstallationId(id) }
        .catch { }
        .collect { }
}
