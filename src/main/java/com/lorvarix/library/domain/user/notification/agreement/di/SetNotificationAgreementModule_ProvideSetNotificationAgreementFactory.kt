/*
 * Provider that fetches the repository from its own provider, casts it, and passes it to the
 * module's provide method on every get call.
 */
package com.lorvarix.library.domain.user.notification.agreement.di

import com.lorvarix.library.data.user.notification.agreement.NotificationAgreementRepository
import dagger.internal.Provider

class SetNotificationAgreementModule_ProvideSetNotificationAgreementFactory(
    private val module: SetNotificationAgreementModule,
    private val repositoryProvider: Provider<*>
) : Provider<Any> {
    override fun get(): Any {
        // The cast throws ClassCastException if the upstream provider yields anything other than a
        // NotificationAgreementRepository.
        return module.provideSetNotificationAgreement(repositoryProvider.get() as NotificationAgreementRepository)
    }
}
