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
import app.debug.settings.SettingsBindingCallback
import app.settings.viewmodel.SettingsViewModel
import app.viewer.EpisodeViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.lorvarix.comics.R
import com.lorvarix.comics.view.ranking.RankingActivity
import com.lorvarix.comics.view.ranking.detail.RankingDetailActivity
import com.lorvarix.library.core.text.trimOrNull
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.launch
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import kotlinx.coroutines.flow.FlowCollector
import app.genre.detail2.GenreDetailContent
import app.genre.detail2.GenreDetailInfo
import app.genre.key.GenreDetailKey
import app.genres.BaseButtonBinding
import app.genres.PagingState2
import app.storage.StorageViewModel
import app.ui.ranking.RankingDetailKey
import com.lorvarix.comics.view.genre.detail.GenreDetailActivity
import java.io.File
import android.accounts.AccountManager
import app.calendar.sync.SearchPublisherViewModel
import app.emit.SearchComicsViewModel
import app.flow2.SearchTagSectionsViewModel
import app.signup.gender.Gender2
import app.signup3.EmptyBundle
import app.signup3.SignUpViewModel
import com.lorvarix.api.common.model.signup.EmailSignUpWithVerificationRequest
import com.lorvarix.ui.signup.gender.SignUpGenderFragment

// Kinds 0, 1, 2, 3, 4, 5, 6, 7, 13, 15, 16, 18, 19, 21, 23, 24, 25 and 26 of SwitchingCollector, app code of another version split out verbatim: no caller
// constructs them (the sign-up host, EpisodeViewModel.signatureHolder, GenreFragment, MainViewModel.navigationLiveData/
// genreId/orderType, CollectionDetailFragment, StorageViewModel, GenreDetailInfo, BaseButtonBinding and the view models'
// dispatch(PagingState2/GenreDetailContent), the search view models' totalCount (kinds 1, 3, 4: built only by
// ActionHandlerOtherVersion) and SignUpViewModel.signUpWithVerification/scope they use exist nowhere; kinds 18, 19: the debug
// settings view model's, whose screen only the unopened app.di.base.HomeFragment hosts). Left out of the build.
@Suppress("UNCHECKED_CAST")
internal suspend fun SwitchingCollector.emitOtherVersionKind(value: Any?) {
        when (caseIndex) {
            18 -> {
                // The emitted value is ignored, and the constant "Release" is always posted and
                // passed on.
                ((collector as SettingsViewModel).server).postIfChanged("Release")
                (receiver as SettingsBindingCallback).invoke("Release")
            }
            19 -> {
                val booleanValue = value as Boolean
                ((collector as SettingsViewModel).imageInspector).postIfChanged(booleanValue)
                (receiver as SettingsBindingCallback).invoke(booleanValue)
            }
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
            0 -> {
                val pagingResponse = value as PagingResponse<*>
                val collectionDetailFragment = receiver as CollectionDetailFragment
                val flowCollector = collector as FlowCollector<PagingResponse<*>>
                // The total count is posted before the page is passed on. Downstream gets a new
                // PagingResponse built from code, count, data and hasNext only.
                collectionDetailFragment.totalCount.postIfChanged(pagingResponse.count)
                flowCollector.emit(
                    PagingResponse(
                        pagingResponse.code,
                        pagingResponse.count,
                        pagingResponse.data,
                        pagingResponse.hasNext
                    )
                )
            }
            13 -> {
                val folder = value as File
                val total = (receiver as StorageViewModel).calculateFolderSize(folder)
                (collector as FlowCollector<Long>).emit(total)
            }
            16 -> {
                // Any value other than a BaseButtonBinding throws NoWhenBranchMatchedException.
                // The value itself is not read further.
                if (value !is BaseButtonBinding) {
                    throw NoWhenBranchMatchedException()
                }
                val rankingDetailActivity = collector as RankingDetailActivity
                val str15 = (receiver as Bundle?)?.getString(RankingDetailKey.Genre.value)?.trimOrNull()
                // A genre from the saved Bundle takes priority over the one in the intent extras.
                val str16 = str15 ?: rankingDetailActivity.intent.getStringArg(RankingDetailKey.Genre)?.trimOrNull()
                rankingDetailActivity.viewModel.dispatch(PagingState2(str16))
            }
            21 -> {
                // Any value other than a GenreDetailInfo throws NoWhenBranchMatchedException. Only
                // the Bundle's genre is dispatched.
                if (value !is GenreDetailInfo) {
                    throw NoWhenBranchMatchedException()
                }
                val bundle3 = receiver as Bundle?
                val str19 = bundle3?.getString(GenreDetailKey.Genre.value)?.trimOrNull()
                val genreDetailActivity = collector as GenreDetailActivity
                genreDetailActivity.viewModel.dispatch(GenreDetailContent(str19))
            }
            1 -> {
                val pagingResponse2 = value as PagingResponse<*>
                val searchComicsViewModel = receiver as SearchComicsViewModel
                val flowCollector2 = collector as FlowCollector<PagingResponse<*>>
                searchComicsViewModel.totalCount.postIfChanged(pagingResponse2.count)
                flowCollector2.emit(
                    PagingResponse(
                        pagingResponse2.code,
                        pagingResponse2.count,
                        pagingResponse2.data,
                        pagingResponse2.hasNext
                    )
                )
            }
            3 -> {
                val pagingResponse3 = value as PagingResponse<*>
                val searchPublisherViewModel = receiver as SearchPublisherViewModel
                val flowCollector3 = collector as FlowCollector<PagingResponse<*>>
                searchPublisherViewModel.totalCount.postIfChanged(pagingResponse3.count)
                flowCollector3.emit(
                    PagingResponse(
                        pagingResponse3.code,
                        pagingResponse3.count,
                        pagingResponse3.data,
                        pagingResponse3.hasNext
                    )
                )
            }
            4 -> {
                val pagingResponse4 = value as PagingResponse<*>
                val searchTagSectionsViewModel = receiver as SearchTagSectionsViewModel
                val flowCollector4 = collector as FlowCollector<PagingResponse<*>>
                searchTagSectionsViewModel.totalCount.postIfChanged(pagingResponse4.count)
                flowCollector4.emit(
                    PagingResponse(
                        pagingResponse4.code,
                        pagingResponse4.count,
                        pagingResponse4.data,
                        pagingResponse4.hasNext
                    )
                )
            }
            6 -> {
                val device = value as Device
                val deviceId = device.id()
                val bundle = EmptyBundle.empty
                bundle.putString("gender", (collector as Gender2).value)
                val signUpGenderFragment = receiver as SignUpGenderFragment
                val signUpViewModel: SignUpViewModel = signUpGenderFragment.signUpViewModel
                val store2 = signUpGenderFragment.store
                val str2 = bundle.getString("email", "")
                val str3 = bundle.getString("password", "")
                val account = EmailSignUpWithVerificationRequest.Account(str2, str3)
                val str4 = bundle.getString("birthday", "")

                // Optional profile fields are sent as null when left blank.
                val nullableBirthday = if (str4.length > 0) str4 else null
                // Gender2 is read back from the bundle it was just written to, so it is null only
                // when Gender2.value is empty.
                val nullableGender = if (bundle.getString("gender", "").length > 0) bundle.getString("gender", "") else null

                // The second flag is true when either birthday or gender is non-empty. Missing
                // keys read as "", so they count as absent.
                val agreement = EmailSignUpWithVerificationRequest.Agreement(
                    bundle.getBoolean("marketing_push_agreement", false),
                    bundle.getString("birthday", "").length > 0 || bundle.getString("gender", "").length > 0
                )
                val str5 = bundle.getString("verification_code", "")
                val signUpRequest = EmailSignUpWithVerificationRequest(
                    account,
                    nullableBirthday,
                    nullableGender,
                    deviceId,
                    store2,
                    agreement,
                    str5
                )
                val accountManager = AccountManager.get(signUpGenderFragment.context)
                val viewModelScope = signUpViewModel.scope

                // When the view model has no scope, the sign-up request is built but never sent.
                viewModelScope?.launch {
                    signUpViewModel.signUpWithVerification(signUpRequest, accountManager, deviceId)
                }
                return
            }
        }
}
