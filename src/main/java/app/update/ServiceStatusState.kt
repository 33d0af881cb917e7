package app.update

import com.lorvarix.library.data.core.service.staus.ServiceStatus

/**
 * The last service status that stopped the app (Down or Unavailable), or null while none has.
 */
data class ServiceStatusState(val serviceStatus: ServiceStatus?)
