package menu

import android.view.Menu
import androidx.lifecycle.Observer
import com.lorvarix.comics.plus.R
import com.lorvarix.novel.ui.presentation.EyagiViewerActivity

/** The character pictures of the novel page: the menu's toggle shows the choice and the page follows it. */
class CharacterUiObserver(private val menu: Menu, private val activity: EyagiViewerActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        menu.findItem(R.id.eya_menu_fragment_web_viewer_toggle_character_ui)?.isChecked = value
        activity.requireBinding().handler?.callFunction("toggleCharacterUi", value.toString())
    }
}
