package app.publishers

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The artists screen's tab container (PublisherTabsFragment). Each value of [publishers] makes the
 * fragment set up its toolbar and, once, its publisher/label pager (EventCollector kind 29).
 */
abstract class PublishersViewModel : ViewModel() {
    abstract val publishers: StateFlow<List<String>>
}
