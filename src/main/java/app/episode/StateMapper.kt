/*
 * A single Function1 whose behaviour is chosen by arity. Most cases turn a CoroutineState into a
 * Boolean running or success flag, and others return a User field, Unit, or the input string. Two
 * cases run SQL on a SQLiteConnection, and one wraps a filtered error in a MutableLiveData. The
 * input must match the type the chosen case casts to, or a ClassCastException is thrown.
 */
package app.episode

import androidx.lifecycle.MutableLiveData
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.data.remote.response.error.HttpError
import java.util.ArrayList

// [arity] selects which mapping invoke applies
class StateMapper(
    val arity: Int
) :
    Function1<Any?, Any?> {
    /**
     * Any arity not listed falls to else and returns isRunning, the same as 0; for example, arity
     * 29 with a running state gives true.
     */
    override fun invoke(p1: Any?): Any? {
        return when (arity) {
            0 -> (p1 as CoroutineState).isRunning()
            1 -> (p1 as CoroutineState).isSuccess()
            2 -> (p1 as CoroutineState).isRunning()
            3 -> (p1 as CoroutineState).isSuccess()
            4 -> (p1 as CoroutineState).isRunning()
            5 -> (p1 as CoroutineState).isSuccess()
            6 -> Unit
            // Deletes every row of the table; finally closes the statement even when step throws.
            7 -> {
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM EpisodeDownloadEntities")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            8 -> (p1 as CoroutineState).isRunning()
            9 -> (p1 as CoroutineState).isSuccess()
            10 -> p1 as String
            11 -> (p1 as CoroutineState).isRunning()
            12 -> (p1 as CoroutineState).isSuccess()
            // A null user maps to User.Gender.Unknown.
            13 -> (p1 as User?)?.gender ?: User.Gender.Unknown
            // Gives false when the user or its agreements are null.
            14 -> (p1 as User?)?.agreements?.collectingBirth ?: false
            15 -> Unit
            16 -> {
                val connection = p1 as SQLiteConnection
                val statement =
                    connection.prepare("SELECT * FROM OfflineXApiEventQueue ORDER BY xapi_event_created_at ASC")
                try {
                    // Column indices are resolved by name once, before the loop;
                    // getColumnIndexOrThrow throws if a column is absent.
                    val idIndex = getColumnIndexOrThrow(statement, "xapi_event_id")
                    val topicIndex = getColumnIndexOrThrow(statement, "xapi_event_topic")
                    val hmacIndex = getColumnIndexOrThrow(statement, "xapi_event_hmac")
                    val timestampIndex = getColumnIndexOrThrow(statement, "xapi_event_timestamp_millis")
                    val payloadIndex = getColumnIndexOrThrow(statement, "xapi_event_payload_json")
                    val createdAtIndex = getColumnIndexOrThrow(statement, "xapi_event_created_at")
                    val retryCountIndex = getColumnIndexOrThrow(statement, "xapi_event_retry_count")
                    val list = ArrayList<OfflineXApiEventEntity>()
                    // Rows arrive oldest first by created_at, and a table with no rows yields an
                    // empty list.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val topic = statement.getText(topicIndex)
                        val hmac = statement.getText(hmacIndex)
                        val timestampMillis = statement.getLong(timestampIndex)
                        val payloadJson = statement.getText(payloadIndex)
                        val createdAt = statement.getLong(createdAtIndex)
                        // The retry count is stored as a long and narrowed to Int.
                        val retryCount = statement.getLong(retryCountIndex).toInt()
                        list.add(
                            OfflineXApiEventEntity(id, topic, hmac, timestampMillis, payloadJson, createdAt, retryCount)
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
            }
            // Gives a MutableLiveData holding the Error, or holding null for Ready, Running,
            // Success and the excluded HTTP errors; for example, Error(HttpError.Forbidden) gives
            // MutableLiveData(null).
            17 -> {
                val state = p1 as CoroutineState
                var error: CoroutineState.Error? = null
                if (state is CoroutineState.Error) {
                    val cause = state.cause
                    // Auth-related HTTP errors are not surfaced here
                    if (cause !is HttpError.Unauthorized && cause !is HttpError.Forbidden
                        && cause !is HttpError.Gone
                    ) {
                        error = state
                    }
                }
                MutableLiveData(error)
            }
            18 -> (p1 as CoroutineState).isRunning()
            19 -> (p1 as CoroutineState).isSuccess()
            20 -> (p1 as CoroutineState).isSuccess()
            21 -> (p1 as CoroutineState).isSuccess()
            22 -> (p1 as CoroutineState).isSuccess()
            23 -> (p1 as CoroutineState).isSuccess()
            24 -> (p1 as CoroutineState).isSuccess()
            25 -> (p1 as CoroutineState).isSuccess()
            26 -> (p1 as CoroutineState).isRunning()
            27 -> (p1 as CoroutineState).isSuccess()
            28 -> (p1 as CoroutineState).isRunning()
            else -> (p1 as CoroutineState).isRunning()
        }
    }
}
