/*
 * Hands files picked through an activity-result launcher back to the customer-support activity's
 * pending filePathCallback. resultMode picks how the raw result is read. Mode 0 expects a list of
 * Uris and takes persistable permission on each one. Any other mode expects an ActivityResult and
 * pulls the Uris from its intent. Each branch gives the callback an array, possibly empty, and
 * then sets the activity's field to null, so a later result finds no callback and the safe call
 * skips it.
 */
package app.callback2

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lorvarix.ui.webview.CustomerSupportActivity

class FileChooserResultCallback(
    private val activity: CustomerSupportActivity,
    private val resultMode: Int
) : ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (resultMode) {
            0 -> {
                // Receives the list of picked uris
                val uriList = result as List<Uri>

                // An empty pick still delivers an empty array rather than null, so the page is
                // told the chooser closed with nothing selected.
                val array: Array<Uri> = if (uriList.isEmpty()) {
                    emptyArray()
                } else {
                    uriList.toTypedArray()
                }

                // Keep read access to every picked uri
                for (uri in array) {
                    activity.getContentResolver().takePersistableUriPermission(uri, 1)
                }

                // filePathCallback?.onReceiveValue(array)
                val callback = activity.filePathCallback
                callback?.onReceiveValue(array)

                // filePathCallback = null
                activity.filePathCallback = null
            }
            else -> {
                // Receives an ActivityResult
                val activityResult = result as ActivityResult

                // Check if resultCode == RESULT_OK
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val intent = activityResult.data
                    val dataString = intent?.getDataString()
                    val clip = intent?.clipData

                    // Try to parse Uri
                    var uriArray: Array<Uri>
                    try {
                        // Clip data wins over the data string when both are present. Items whose
                        // uri is null are dropped: a clip of three items with one null uri gives a
                        // two-element array.
                        uriArray = if (clip != null) {
                            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }.toTypedArray()
                        } else if (dataString != null) {
                            arrayOf(Uri.parse(dataString))
                        } else {
                            emptyArray()
                        }
                    } catch (e: Throwable) {
                        // Any failure while building the array falls back to an empty array, so
                        // the callback is still answered.
                        uriArray = emptyArray()
                    }

                    // filePathCallback?.onReceiveValue(array)
                    val callback = activity.filePathCallback
                    callback?.onReceiveValue(uriArray)
                    activity.filePathCallback = null
                } else {
                    // Any other result: filePathCallback?.onReceiveValue(emptyArray())
                    val empty = emptyArray<Uri>()
                    // A cancelled or other non-OK result answers the callback with an empty array.
                    val callback = activity.filePathCallback
                    callback?.onReceiveValue(empty)
                    activity.filePathCallback = null
                }
            }
        }
    }
}
