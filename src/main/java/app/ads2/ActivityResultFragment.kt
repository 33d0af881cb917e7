/*
 * Runs a full-screen offerwall. With no stored intent, the view's creation asks AdManager2 for an
 * ad, and AdResultListener stores the returned intent and launches it. With a stored intent, the
 * fragment launches that intent again. The result launcher is a field, so it is registered before
 * the fragment starts, and its callback finishes the activity.
 */
package app.ads2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.ads.request.AdManager2
import app.binding.ContainerBinding2
import com.fyber.velvato.u5

class ActivityResultFragment : Fragment() {

    var pendingIntent: Intent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val d = ContainerBinding2.inflate(LayoutInflater.from(context), container, false)
        return d.root
    }

    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The offerwall is the whole screen: once it returns, whatever its result, the screen closes.
            activity?.finish()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy allows the null check to smart-cast, but the posted lambda still reads
        // the field when it runs.
        val pendingIntent = pendingIntent
        if (pendingIntent == null) {
            val adm = AdManager2(AdResultListener(this), 0)
            (adm.config as u5).a = "Default"
            adm.request(activity)
        } else {
            // The stored intent is read when the task runs, on the UI thread.
            activity?.runOnUiThread { launcher.launch(this.pendingIntent!!) }
        }
    }
}
