package app.zip

/**
 * The zip decryption check rule that [ZipDecryptorConfig] takes as its default `decryptPolicy`;
 * the code names no other rule, so it is the one shared instance.
 */
object ArgumentKey
