/*
 * Entry activity for Singular links. After the base class has run, it starts SingularAnalytics
 * with the injected locale settings and the current user id, then finishes at once.
 */
package com.lorvarix.comics.deeplink

import android.os.Bundle
import app.analytics3.SingularAnalytics
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import dagger.hilt.android.AndroidEntryPoint
import deeplink.activity.SingularLinksComponentActivity
import javax.inject.Inject

@AndroidEntryPoint
class SingularLinksActivity : SingularLinksComponentActivity() {
    @Inject
    lateinit var locale: LocaleSettings

    @Inject
    lateinit var userState: UserSessionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lateinit fields are read only after super.onCreate, because Hilt performs injection
        // there for @AndroidEntryPoint activities.
        SingularAnalytics.init(this, locale, userState.userId)
        finish()
    }
}
