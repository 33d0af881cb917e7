/*
 * Shows a license's name and text in a Material dialog when its list row is tapped, with links in
 * the text made clickable.
 */
package app.settings.licenses

import android.text.util.Linkify
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity

internal class LicenseItemClickListener(val licenses: List<LicenseItem>,
                               val activity: SettingsInformationLicensesActivity):
        AdapterView.OnItemClickListener {

   override fun onItemClick(parent: AdapterView<*>?, view: View?, index: Int, item: Long) {
	// An index outside the list gives null, so the tap does nothing.
	val item2 = licenses.getOrNull(index)
       if (item2 != null) {
               val builder = MaterialAlertDialogBuilder(activity)
           builder.setTitle(item2.name)
           builder.setMessage(item2.body)

               val create = builder.create()

	   create.show()
	   // The message view is looked up after show, since the dialog builds its views then.
	   val findViewById = create.findViewById<TextView>(android.R.id.message)
	   if (findViewById != null) {
		   Linkify.addLinks(findViewById, Linkify.ALL)
           findViewById.setLinksClickable(true)
       }
       }
   }
     }
