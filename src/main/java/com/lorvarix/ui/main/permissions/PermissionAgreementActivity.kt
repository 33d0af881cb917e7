/*
 * Shows a list of permission agreement rows with a next button, and asks for a permission when a
 * row asks for it. Supplier calls with the arguments 0 and 1 give the rows and the spacing
 * decoration, each created lazily on first use in onCreate. When a row is tapped, its permission
 * name goes through the adapter callback into permissionLauncher. Whatever the result, the whole
 * list is then redrawn. The next button only closes the screen and sets no result.
 */
package com.lorvarix.ui.main.permissions

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.binding.RecyclerButtonBinding
import app.callback2.WebBrowserInjector
import app.tracking.ScreenTracker
import app.home.BackPressCallback
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.util2.MathUtils
import com.lorvarix.comics.R
import permission.PermissionAgree
import permission.PermissionAgreeAdapter
import permission.agreement.AgreementSpacingDecoration
import permission.agreement.PermissionAgreementSupplier

class PermissionAgreementActivity : WebBrowserInjector(3) {
    private val screenTracker =
        ScreenTracker(
            SecondaryScreen.PERMISSION_AGREEMENT,
            MathUtils.tagOf(PermissionAgreementActivity::class)
        )

    private val permissionItems by lazy {
        PermissionAgreementSupplier(this, 0)() as List<PermissionAgree>
    }
    private val itemDecoration by lazy {
        PermissionAgreementSupplier(this, 1)() as AgreementSpacingDecoration
    }
    /**
     * Created in a field initializer because registerForActivityResult must be called before the
     * activity is started. The callback reads the lateinit binding; that works because launches
     * only come from adapter rows, which exist only after onCreate sets binding.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The granted flag is ignored; every row is re-bound on both grant and denial.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }

    private lateinit var binding: RecyclerButtonBinding

    /**
     * Re-applies the default orientation on every configuration change, before the superclass
     * handles the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setDefaultOrientation(this)
        WindowUtils.applyEdgeToEdge(this)

        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 5))
        binding = RecyclerButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = PermissionAgreeAdapter(permissionItems) { permission: String ->
            permissionLauncher.launch(permission)
        }
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(itemDecoration)
            // With no item animator, the full rebind after a permission result does not run change
            // animations on each row.
            recyclerView.itemAnimator = null
            val buttonText = getString(R.string.button_next)
            actionButton.text = buttonText
            // Closes the screen without checking any permission state and without setting a
            // result.
            actionButton.setOnClickListener { finish() }
        }
    }

    override fun onResume() {
        // Tracks the screen on every resume, including returns from the system permission dialog.
        screenTracker.trackScreen()
        super.onResume()
    }
}
