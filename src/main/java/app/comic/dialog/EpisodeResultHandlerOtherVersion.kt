package app.comic.dialog

import app.main.ActionRunnableOtherVersion
import com.lorvarix.library.data.core.user.genre.UserGenres
import com.lorvarix.ui.main.MainActivity

// Kind 1 of EpisodeResultHandler, which no caller constructs (callers build kinds 0 and 2): another
// version's app code (MainActivity set-up members declared nowhere), moved here unchanged; left out
// of the build.
class EpisodeResultHandlerOtherVersion(val kind: Int, val owner: Any, val forward: Boolean) : Function1<Any?, Any?> {
  override fun invoke(data: Any?): Any? {
    when (kind) {
      1 -> {
        data as UserGenres
        MainActivity.defaultFlag
        val activity = owner as MainActivity
        
        activity.viewModel.setupListener()
        activity.viewModel.addInfoListener()
        activity.viewModel.editBrand()
        activity.initializeTabBar()
        activity.viewModel.prepareHeader()
        activity.viewModel.fetchGenres()
        // Runs only after all the setup calls above have run in this order, and passes forward on.
        activity.runOnUiThread(ActionRunnableOtherVersion(0, activity, forward))
        return Unit
      }
    }
    return Unit
  }
}
