package app.tagsearch

import androidx.lifecycle.ViewModel
import app.billing.purchase.LaunchBillingFlow
import app.billing.purchase.PurchaseViewModel
import app.errorflow.IndexedSuspendLambda
import com.android.billingclient.api.BillingFlowParams
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.data.core.tag.search.TagGroups
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.jvm.functions.Function1

/**
 * One collector whose behaviour is picked by tag: 0 tag groups, anything else billing launch (tag 1,
 * the home's scheduled latest, and tag 2, the subscription toggle, have no builder:
 * FlowCollectorImplOtherVersion.kt). owner and args must match the tag or the casts throw.
 */
class FlowCollectorImpl private constructor(
    private val tag: Int,
    private val owner: Any?,
    private val block: Boolean,
    private val args: Any?
) : FlowCollector<Any?> {

    constructor(model: ViewModel, args: Any?, block: Boolean, tag: Int) :
        this(tag, model as Any?, block, args)

    suspend fun applyTagGroups(value: Pair<TagGroups, TagSearchPreference>) {
        val (groups, pref) = value
        val groupMap = mapOf(
            TagSearchTab.Normal to groups.general,
            TagSearchTab.Bl to groups.bl
        )
        val vm = owner as TagSearchViewModel
        // Ids from the stored preference plus the tags already selected in the current state.
        val included = pref.includeTagIds.toSet() +
            (vm.state.value.selection?.include?.mapNotNull { it.searchId }?.toSet() ?: emptySet())
        val excluded = pref.excludeTagIds.toSet() +
            (vm.state.value.selection?.exclude?.mapNotNull { it.searchId }?.toSet() ?: emptySet())
        // Insertion order follows the group order, and a tag listed in several groups is kept
        // once.
        val includedTags = LinkedHashSet<Tag>()
        val excludedTags = LinkedHashSet<Tag>()
        val tab = args as TagSearchTab
        // A tab missing from the map leaves includeGroups null and the included selection empty.
        // Stored {5} plus selected {7} gives {5, 7}; only ids found in this tab's groups end up
        // selected.
        val includeGroups = groupMap[tab]?.filter { !it.exclude }?.map { group ->
            val groupItem = Group(group.category, group.tags.map { Filter(it, false) })
            groupItem.copy(filters = groupItem.filters.map { item ->
                val selected = included.contains(item.tag.searchId)
                // The set is filled as a side effect of map, so it is complete only after both
                // group passes.
                if (selected) {
                    includedTags.add(item.tag)
                }
                item.copy(selected = selected)
            })
        }
        // Only the first group flagged exclude is shown; later ones are ignored.
        val excludeGroup = groupMap[tab]?.firstOrNull { it.exclude }?.let { group ->
            val groupItem = Group(group.category, group.tags.map { Filter(it, false) })
            groupItem.copy(filters = groupItem.filters.map { item ->
                val selected = excluded.contains(item.tag.searchId)
                if (selected) {
                    excludedTags.add(item.tag)
                }
                item.copy(selected = selected)
            })
        }
        vm.state.emit(
            vm.state.value.copy(
                groupState = RefreshState.Initialized,
                includeGroups = includeGroups,
                excludeGroup = excludeGroup,
                // The groups of each tab are read again from groupMap on each pass; the state
                // keeps only this tab's.
                selection = Selection(includedTags.toSet(), excludedTags.toSet())
            )
        )
        // groupState Initialized above ends the loading, with the groups already present.
        if (vm.userState.accountReader.getAccount() != null) {
            // Ids not found in any group drop out here. Loaded {5, 9} with 9 absent gives {5},
            // which differs and is saved.
            val includeIds = includedTags.mapNotNull { it.searchId }.toSet()
            val excludeIds = excludedTags.mapNotNull { it.searchId }.toSet()
            // Persist only when the selection differs from what was loaded.
            if (includeIds != included || excludeIds != excluded) {
                TagSearchViewModel.savePreference(vm, includeIds.toList(), excludeIds.toList())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> applyTagGroups(value as Pair<TagGroups, TagSearchPreference>)
            else -> {
                val (productId, params) = value as Pair<String, BillingFlowParams>
                val vm = owner as PurchaseViewModel
                // The confirmation of what the flow returns stays with the view model's own
                // purchase step (its purchaseListener); here the billing flow is only requested.
                vm.mutableBillingEvents.emit(LaunchBillingFlow(params))
            }
        }
    }
}
