package com.lorvarix.library.domain.xapi.di

import javax.inject.Provider
import com.lorvarix.library.data.xapi.XApiRepository
import com.lorvarix.library.domain.xapi.DefaultLogXApiViewerStart
import com.lorvarix.library.domain.xapi.LogXApiViewerStart

/**
 * Supplies LogXApiViewerStart for injection. Each get() call builds a new
 * DefaultLogXApiViewerStart around the repository that repositoryProvider returns at that moment.
 */
class XApiModuleUseCaseModule_ProvideLogXApiViewerStartFactory : Provider<LogXApiViewerStart> {
    private lateinit var module: XApiModuleUseCaseModule
    private lateinit var repositoryProvider: Provider<XApiRepository>

    override fun get(): LogXApiViewerStart =
        DefaultLogXApiViewerStart(repositoryProvider.get())
}
