package app.errorflow

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.tasks.await

suspend fun initFirebaseInstallations(viewModel: MainViewModel2) {
    // await suspends until the installation id task finishes; a failure (also no FirebaseApp) is
    // swallowed and nothing is published.
    flow { emit(FirebaseInstallations.getInstance().id.await()) }
        .mapLatest { id -> viewModel.publishInstallationId(id) }
        .catch { }
        .collect { }
}
