package identity

/**
 * Identifies the signed-in user and this device to the download service: the user's access token,
 * the device id the server registered, and the Firebase installation id. Each is null when it
 * cannot be had.
 */
interface IdentifierProvider {
    fun getAuthToken(): String?

    suspend fun getDeviceId(): String?

    suspend fun getFirebaseInstallationId(): String?
}
