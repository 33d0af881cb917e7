/*
 * Forwards a deep link to SsoActivity by copying the incoming intent, with its data and extras,
 * retargeting it in a new task and finishing; without data it only finishes.
 */
package com.lorvarix.feature.sso

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SsoEntryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent?.data == null) return finish()

        startActivity(
            Intent(intent).also { intent ->
                intent.setClass(this, SsoActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
        finish()
    }
}
