package app.ids

import java.io.IOException
import java.io.ObjectInput
import java.io.ObjectOutput

class Uuid: java.io.Externalizable {

    /*
     * Serialized fields, read by readExternal and written by writeExternal
     */
    var high = 0L
    var low = 0L

    /**
     * Serialization returns the object built here, a kotlin.uuid.Uuid, in place of this Uuid.
     */
    @OptIn(kotlin.uuid.ExperimentalUuidApi::class)
    private fun readResolve(): Any {
        /* An all-zero id resolves to the shared NIL instance. */
        return if (high == 0L && low == 0L) {
            kotlin.uuid.Uuid.NIL
        } else {
            kotlin.uuid.Uuid.fromLongs(high, low)
        }
    }

    @Throws(IOException::class)
    override fun readExternal(input: ObjectInput) {
        // Read order must match writeExternal, high then low, or ids come back swapped.
        high = input.readLong()
        low = input.readLong()
    }

    @Throws(IOException::class)
    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(high)
        output.writeLong(low)
    }
}
