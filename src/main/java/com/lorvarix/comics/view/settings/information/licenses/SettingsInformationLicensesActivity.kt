/*
 * Displays the bundled licenses as a sorted, clickable list under a toolbar with an up button. Two
 * raw resources work together: one holds every license text concatenated as raw bytes, and the
 * other is an index whose lines point into it by offset and size. onCreate reads both fully,
 * slices each text out, builds LicenseItem objects and sorts them by name. It hands the same list
 * to both the ArrayAdapter and the LicenseItemClickListener, so list positions agree between them.
 */
package com.lorvarix.comics.view.settings.information.licenses

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.content.ContextCompat
import app.binding.ToolbarHostBinding
import app.episodes.AccountUtils
import app.platform2.WindowUtils
import app.settings.licenses.HiltLicensesActivityBase
import app.settings.licenses.LicenseItem
import app.settings.licenses.LicenseItemClickListener
import com.lorvarix.comics.R
import java.nio.charset.Charset

internal class SettingsInformationLicensesActivity : HiltLicensesActivityBase() {

    /**
     * Nullable because it is only assigned in onCreate. The toolbar setup is skipped if the
     * binding carries no toolbar.
     */
    private var binding: ToolbarHostBinding? = null

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        binding = ToolbarHostBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setTitle(R.string.settings_info_information_list_licenses)
        binding?.toolbarBinding?.defaultToolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The whole archive is loaded into memory once, and use closes the stream even if reading
        // fails.
        val archive = resources.openRawResource(R.raw.archive).use { it.readBytes() }
        // Each line is "<offset>:<size> <name>", where offset and size locate the text inside the archive
        val licenses = resources.openRawResource(R.raw.licenses)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readLines() }
            .map { line ->
                val (info, package_) = line.split(" ", limit = 2)
                // toInt throws NumberFormatException on a malformed entry, and a line missing the
                // space or the colon fails destructuring; either case aborts onCreate.
                val (offset, size) = info.split(":", limit = 2).map(String::toInt)
                // The range is end-exclusive, so offset 10 with size 5 takes bytes 10 through 14.
                // A range that runs past the end of the archive throws.
                val title = archive.sliceArray(offset until offset + size)
                    .toString(Charset.forName("UTF-8"))
                LicenseItem(package_, title)
            }
            .sortedBy(LicenseItem::name)
        // The non-null assertion throws if the layout has no licenses_list view.
        findViewById<ListView>(R.id.licenses_list)!!.apply {
            adapter = ArrayAdapter<LicenseItem>(
                this@SettingsInformationLicensesActivity,
                R.layout.item_settings_information_licenses,
                licenses
            )
            divider = ContextCompat.getDrawable(
                this@SettingsInformationLicensesActivity,
                R.drawable.ic_line
            )
            // The listener gets the same sorted list the adapter displays, so a clicked position
            // maps to the same item.
            onItemClickListener = LicenseItemClickListener(licenses, this@SettingsInformationLicensesActivity)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Routes the up arrow through the dispatcher, so it behaves exactly like the back key.
            onBackPressedDispatcher.onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

}
