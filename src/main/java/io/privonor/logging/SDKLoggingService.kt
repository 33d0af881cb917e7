/*
 * Builds and holds the SDK's logging pipeline. Every collaborator is a Lazy created from a factory
 * object that receives this service, so none exists until first read and each is built at most
 * once. recordLog is the write path: it forces the disk writer and queues a write task on that
 * writer's executor, returning before the item is stored. Scheduling start and stop are also
 * posted as io tasks. The log cipher is shared across threads through a volatile field and created
 * under a lock on this service.
 */
package io.privonor.logging

import android.content.Context
import io.privonor.executor.JoExecutorScope
import io.privonor.foundation.AesGcmCipher
import io.privonor.foundation.AppStateChangeListener
import io.privonor.foundation.CredentialGatewayFactory
import io.privonor.foundation.DiskItemEscalationHandler
import io.privonor.foundation.EncryptionKeyProviderFactory
import io.privonor.foundation.LogContextFactory
import io.privonor.foundation.LogExporterSetupAction
import io.privonor.foundation.LogFileExporter
import io.privonor.foundation.LogFileManager
import io.privonor.foundation.LogFileManager2
import io.privonor.foundation.LogFileStoreFactory
import io.privonor.foundation.LogSchedulingStartTask
import io.privonor.foundation.LogSchedulingStopTask
import io.privonor.foundation.LogSenderFactory
import io.privonor.foundation.LogSenderFactoryProvider
import io.privonor.foundation.LogUploader
import io.privonor.foundation.LogUploaderFactory
import io.privonor.foundation.LogWriter
import io.privonor.foundation.LogWriterFactory
import io.privonor.foundation.LoggingConfigHolder
import io.privonor.foundation.SdkLogSender
import io.privonor.foundation.WriteLogItemTask
import io.privonor.internal.lifecycle.AppStateNotifier
import io.privonor.johttp.JoHttp
import com.squareup.moshi.Moshi
import io.privonor.logger.JoeLogger
import io.privonor.logger.LogConfig
import io.privonor.utils.ActivityTracker
import io.privonor.utils.ShakeDetector

internal class SDKLoggingService(
    val moshi: Moshi,
    val joHttp: JoHttp,
    val appContext: Context,
    val executorScope: JoExecutorScope,
    val appStateNotifier: AppStateNotifier,
    val sdkLoggingRemoteConfigProvider: SDKLoggingRemoteConfigProvider,
    val sdkLoggingMetadataProvider: SDKLoggingMetadataProvider,
    val logConfig: LogConfig? = null,
    val activityTracker: ActivityTracker
) {
    /**
     * Set only inside synchronized(this) in resolveLogEncryptor; volatile so the unlocked first
     * read sees a fully built cipher.
     */
    @Volatile
    internal var logEncryptor: AesGcmCipher? = null

    val logFileRotator: Lazy<LogFileManager> =
        lazy(LogContextFactory(this))

    val logFileStore: Lazy<LogWriter> =
        lazy(LogSenderFactoryProvider(this))

    val logDiskWriter: Lazy<LogFileManager2> =
        lazy(LogFileStoreFactory(this))

    private val logRepository: Lazy<SdkLogSender> = lazy(
        LogWriterFactory(this)
    )

    val logBackendSender: Lazy<LogUploader> = lazy(
        LogUploaderFactory(this)
    )

    val logFileExporter: Lazy<LogFileExporter> =
        lazy(LogSenderFactory(this))
    val logEscalationWatcher: Lazy<LoggingConfigHolder> =
        lazy(CredentialGatewayFactory(this))

    val shakeDetector: Lazy<ShakeDetector> =
        lazy(LogExporterSetupAction(this))

    init {
        // Runs after every property initializer above, so the lazy fields already exist when the
        // listener is registered.
        appStateNotifier.onStateChange(AppStateChangeListener(this))
    }

    // Creates the encryptor once, and only while software logging is enabled.
    internal fun resolveLogEncryptor(): AesGcmCipher? {
        // Once created, the cipher keeps being returned even if the remote flag is later switched
        // off.
        logEncryptor?.let { return it }
        // Checked without the lock; returning null here creates nothing, so a later call can still
        // build the cipher once the flag is on.
        if (!sdkLoggingRemoteConfigProvider.enableSoftwareLogging) {
            return null
        }
        // Re-reads the field under the lock so two threads racing past the first check build only
        // one cipher and key provider.
        return synchronized(this) {
            logEncryptor ?: AesGcmCipher(EncryptionKeyProviderFactory.create(appContext)).also {
                logEncryptor = it
            }
        }
    }

    internal fun startScheduling() {
        executorScope.io(LogSchedulingStartTask(this))
    }

    internal fun stopScheduling() {
        executorScope.io(LogSchedulingStopTask(this))
    }

    fun recordLog(logItem: JoeLogger.LogItem) {
        // Reading value builds the writer on the first log call.
        val logDiskWriter = logDiskWriter.value
        val diskItemEscalationHandler = DiskItemEscalationHandler(this)
        // Queued on the writer's own executor scope, not this service's executorScope.
        logDiskWriter.executorScope.io(
            WriteLogItemTask(
                logDiskWriter,
                logItem,
                diskItemEscalationHandler
            )
        )
    }

}
