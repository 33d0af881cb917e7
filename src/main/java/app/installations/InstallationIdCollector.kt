/*
 * Sends the Firebase installation id into the given producer channel once its task succeeds,
 * closes the channel with the error on failure, then suspends until the channel closes.
 */
package app.installations

import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class InstallationIdCollector(private val installations: FirebaseInstallations) {
    suspend operator fun invoke(channel: ProducerScope<String>) {
        installations.id
            .addOnCompleteListener { task -> if (task.isSuccessful) channel.trySend(task.result) }
            .addOnFailureListener { channel.close(it) }
        channel.awaitClose { }
    }

}
