package app.query

import com.lorvarix.library.data.remote.offline.model.LicenseItem
import java.time.LocalDateTime
import java.time.ZoneOffset
import playback.EpisodeLicense

// Moved here from ViewUtils2.kt so that the download path (app/download/PostLicenseFlow) builds without
// that file's snackbar/ad helpers.

/**
 * Both timestamps must be ISO local date-times without offset. They are read as UTC epoch millis,
 * and other text throws DateTimeParseException. drmStatus wins over status unless null.
 */
fun LicenseItem.toLicenseEntity(): EpisodeLicense {
    return EpisodeLicense(
        licenseId,
        episodeId,
        contentId,
        encryptedCek,
        downloadUrl,
        zipFileHash,
        zipFileSize,
        imageCount,
        LocalDateTime.parse(issuedAt).toInstant(ZoneOffset.UTC).toEpochMilli(),
        LocalDateTime.parse(expiresAt).toInstant(ZoneOffset.UTC).toEpochMilli(),
        drmStatus ?: status
    )
}
