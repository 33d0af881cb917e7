package app.reflect.meta

/**
 * Equality by signature string lets it act as a lookup-table key.
 */
data class MemberSignature(val signature: String)
