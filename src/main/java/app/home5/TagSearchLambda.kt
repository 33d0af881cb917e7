/*
 * Turns a tag into a tag-search navigation event: TagSearchTab.find resolves the tag's tab value,
 * and the tag and tab are emitted together on the owner's event channel.
 */
package app.home5

import app.base2.NavigateToTagSearchWithTag
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.core.tag.search.TagSearchTab

class TagSearchLambda(private val tag: Tag, private val owner: HomeViewModel) {
  suspend operator fun invoke() {
    val tab = TagSearchTab.find(tag.tab)
    val event = NavigateToTagSearchWithTag(
      tag = tag,
      tab = tab
    )
    owner.eventState.emit(event)
  }
}
