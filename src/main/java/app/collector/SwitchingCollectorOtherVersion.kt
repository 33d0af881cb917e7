package app.collector

import android.content.Intent
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.artist3.getStringArg
import app.browse.viewmodel.MainViewModel
import app.comic.ranking.GenreFragment
import comic.ranking.RankingDeeplinkState
import comic.ranking.SavedRankingState
import ranking.RankingQueryKey
import app.settings2.SettingsFragment
import app.settings3.SwitchCheckedChangeListener
import app.signup.SignUpEmailViewModel
import app.tagsearch.TagGroupReady
import app.tagsearch.TagSearchTabViewModel
import app.util4.postIfChanged
import app.viewer.EpisodeViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lorvarix.comics.R
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import com.lorvarix.library.core.text.trimOrNull
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import kotlinx.coroutines.flow.FlowCollector

// Kinds 2, 5, 7, 15, 23, 24, 25 and 26 of SwitchingCollector, app code of another version split out verbatim: no caller
// constructs them (the sign-up host, EpisodeViewModel.signatureHolder, GenreFragment, MainViewModel.navigationLiveData/
// genreId/orderType they use exist nowhere). Left out of the build.
@Suppress("UNCHECKED_CAST")
internal suspend fun SwitchingCollector.emitOtherVersionKind(value: Any?) {
        when (caseIndex) {
            2 -> {
                val signUpEmailViewModel = collector as SignUpEmailViewModel
                val signUpEmailFragmentHost = signUpEmailViewModel.host() as SignUpEmailFragment

                signUpEmailFragmentHost.showMessage(
                    signUpEmailFragmentHost.getString(R.string.reset_password_done_message)
                )
            }
            5 -> {
                val tagSearchTabViewModel = collector as TagSearchTabViewModel
                val tagSearchPreference = receiver as TagSearchPreference
                tagSearchTabViewModel.state.emit(TagGroupReady(tagSearchPreference.tab))
            }
            7 -> {
                val signature = value as ComicEpisodeImageSignature
                val episodeViewModel = collector as EpisodeViewModel
                // The holder is updated before the callback runs, so the callback sees the new
                // signature there.
                episodeViewModel.signatureHolder.value = signature
                (receiver as (ComicEpisodeImageSignature) -> Unit).invoke(signature)
            }
            15 -> {
                // Any value other than a GenreFragment throws NoWhenBranchMatchedException. The
                // emitted value is used only as this type check.
                if (value !is GenreFragment) {
                    throw NoWhenBranchMatchedException()
                }
                val bundle2 = receiver as Bundle?
                val str10 = bundle2?.getString(RankingQueryKey.Year.value)?.trimOrNull()
                val str11 = bundle2?.getString(RankingQueryKey.Genre.value)?.trimOrNull()
                val rankingActivity = collector as RankingActivity
                val data = rankingActivity.intent.data
                val str12 = if (data != null) {
                    val pathSegments = data.pathSegments
                    val str13 = if (pathSegments != null) pathSegments.firstOrNull() else null
                    if (str13 == "printed") {
                        "printed"
                    } else {
                        val deeplinkType = rankingActivity.intent.getStringArg(RankingQueryKey.DeeplinkType)
                        val deeplinkFilter = rankingActivity.intent.getStringArg(RankingQueryKey.DeeplinkFilter)
                        // Mapping: type annual goes to Annual. Type realtime goes to New or Event
                        // when the filter matches, and to Realtime for any other filter. Any other
                        // type, or no link data at all, leaves the tab null.
                        if (deeplinkType == "annual") {
                            RankingTab.Annual.value
                        } else if (deeplinkType == "realtime") {
                            if (deeplinkFilter == "new") {
                                RankingTab.New.value
                            } else if (deeplinkFilter == "event") {
                                RankingTab.Event.value
                            } else {
                                RankingTab.Realtime.value
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
                val str14 = rankingActivity.intent.getStringArg(RankingQueryKey.DeeplinkReferer)?.trimOrNull()
                // With the data cleared, any later pass through this branch with the same activity
                // finds no link and picks no tab from it.
                rankingActivity.intent.data = null
                // Links to the printed ranking open the detail screen instead.
                if (str12 == "printed") {
                    rankingActivity.startActivity(Intent(rankingActivity, RankingDetailActivity::class.java))
                    rankingActivity.finish()
                } else {
                    // The shortcut menu event is tracked only on the ranking screen itself, not
                    // when redirecting to the detail screen.
                    if (str14 == "shortcuts") {
                        AnalyticsTracker.trackMenuSelect("real_time_ranking", "home_shortcut")
                    }
                    rankingActivity.viewModel.setSavedState(SavedRankingState(str10, str11))
                    rankingActivity.viewModel.dispatch(RankingDeeplinkState(RankingTab.find(str12)))
                }
            }
            23 -> {
                val pagingResponse8 = value as PagingResponse<Membership>
                val str21 = receiver as String
                val data2 = pagingResponse8.data
                var membershipList: List<Membership> = emptyList()
                if (data2.isNotEmpty()) {
                    // Walking the page backwards means firstOrNull returns the last matching
                    // entry. For example, with [x#1, x#2] both having id x, x#2 is emitted. An
                    // empty page or no match emits null.
                    for (membership in data2.asReversed()) {
                        if (membership.id == str21) {
                            membershipList = membershipList + membership
                        }
                    }
                }
                (collector as FlowCollector<Membership?>).emit(membershipList.firstOrNull())
            }
            24 -> {
                val mainViewModel = collector as MainViewModel
                val genre = receiver as Genre
                // The adult flag is set directly, while the genre id goes through postIfChanged.
                mainViewModel.navigationLiveData.value = genre.adult
                mainViewModel.genreId.postIfChanged(genre.id)
            }
            25 -> {
                ((collector as MainViewModel).orderType).postIfChanged(receiver as String)
            }
            26 -> {
                val booleanValue2 = value as Boolean
                val switchMaterial = collector as SwitchMaterial
                // Update the switch without re-triggering its listener.
                if (switchMaterial.isChecked != booleanValue2) {
                    switchMaterial.setOnCheckedChangeListener(null)
                    switchMaterial.isChecked = booleanValue2
                    // The listener is put back with index 1, so user toggles are handled again
                    // after the programmatic change.
                    switchMaterial.setOnCheckedChangeListener(SwitchCheckedChangeListener(receiver as SettingsFragment, 1))
                }
            }
        }
}
