/*
 * Tells Gson which hand-written adapter to use for each content model type, and builds a new
 * adapter bound to the given Gson on every call. create walks a fixed list of checks in order and
 * returns the first matching adapter. A type that matches none gets null, which Gson takes to mean
 * this factory declines, so it asks the next registered factory. The checks use isAssignableFrom,
 * so subclasses and implementations of a listed type are served by that type's adapter too.
 */
package com.lorvarix.api.adapter.factory

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.api.adapter.AppVersionGsonTypeAdapter
import com.lorvarix.api.adapter.BaseEpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.BulkPurchaseRewardScopeTypeAdapter
import com.lorvarix.api.adapter.BundleRewardGsonTypeAdapter
import com.lorvarix.api.adapter.ComicFreeTimerGsonTypeAdapter
import com.lorvarix.api.adapter.ComicGsonTypeAdapter
import com.lorvarix.api.adapter.ComicMetadataGsonTypeAdapter
import com.lorvarix.api.adapter.ComicPropertyV2GsonTypeAdapter
import com.lorvarix.api.adapter.ComicV2DisplayInfoTypeAdapter
import com.lorvarix.api.adapter.EpisodeGsonTypeAdapter
import com.lorvarix.api.adapter.EventMediaTypeAdapter
import com.lorvarix.api.adapter.EventResourceTypeAdapter
import com.lorvarix.api.adapter.GenreV2GsonTypeAdapter
import com.lorvarix.api.adapter.IdentityTypeAdapter
import com.lorvarix.api.adapter.MessageGsonTypeAdapter
import com.lorvarix.api.adapter.PreSubscriptionTypeAdapter
import com.lorvarix.api.adapter.PromotionBannerTypeAdapter
import com.lorvarix.api.adapter.PushAgreementGsonTypeAdapter
import com.lorvarix.api.adapter.RestrictionContentGsonTypeAdapter
import com.lorvarix.api.adapter.ServiceStateResultGsonTypeAdapter
import com.lorvarix.api.adapter.UserContentItemGsonTypeAdapter
import com.lorvarix.api.adapter.UserFreeTimerGsonTypeAdapter
import com.lorvarix.api.comics.model.Comic
import com.lorvarix.api.comics.model.Episode
import com.lorvarix.api.common.ComicDisplayInfoV2
import com.lorvarix.api.common.model.AppVersion
import com.lorvarix.api.common.model.BulkPurchaseRewardScope
import com.lorvarix.api.common.model.BundleReward
import com.lorvarix.api.common.model.ComicFreeTimer
import com.lorvarix.api.common.model.ComicMetadata
import com.lorvarix.api.common.model.ComicPropertyV2
import com.lorvarix.api.common.model.GenreV2
import com.lorvarix.api.common.model.Identity
import com.lorvarix.api.common.model.Message
import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.api.common.model.PushAgreement
import com.lorvarix.api.common.model.RestrictionContent
import com.lorvarix.api.common.model.ServiceStateResult
import com.lorvarix.api.common.model.UserContentItem
import com.lorvarix.api.common.model.UserFreeTimer
import com.lorvarix.api.common.model.episode.BaseEpisode
import com.lorvarix.api.common.model.event.EventMedia
import com.lorvarix.api.common.model.event.EventResource
import com.lorvarix.api.common.model.presubscribe.PreSubscription

class ContentAdapterFactory : TypeAdapterFactory {

    /**
     * type.rawType strips generic arguments, so a parameterized form of a listed type matches the
     * same branch as the bare class.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // The as? cast checks only against the erased TypeAdapter, so every non-null branch result
        // passes through and null stays null. The warning is suppressed because T is never
        // verified against the adapter's model type.
        @Suppress("UNCHECKED_CAST")
        return when {
            // Branch order decides ties. A type assignable to several listed models, for example
            // one that is both an Episode and a BaseEpisode, gets the adapter of the earliest
            // branch, here EpisodeGsonTypeAdapter.
            Comic::class.java.isAssignableFrom(type.rawType) ->
                ComicGsonTypeAdapter(gson)

            Episode::class.java.isAssignableFrom(type.rawType) ->
                EpisodeGsonTypeAdapter(gson)

            // BaseEpisode is tested after Comic and Episode, so this branch only catches types
            // that those two checks rejected.
            BaseEpisode::class.java.isAssignableFrom(type.rawType) ->
                BaseEpisodeGsonTypeAdapter(gson)

            AppVersion::class.java.isAssignableFrom(type.rawType) ->
                AppVersionGsonTypeAdapter(gson)

            ComicFreeTimer::class.java.isAssignableFrom(type.rawType) ->
                ComicFreeTimerGsonTypeAdapter(gson)

            // UserFreeTimer values go to UserFreeTimerGsonTypeAdapter, whose read recomputes a
            // clock-based field.
            UserFreeTimer::class.java.isAssignableFrom(type.rawType) ->
                UserFreeTimerGsonTypeAdapter(gson)

            PreSubscription::class.java.isAssignableFrom(type.rawType) ->
                PreSubscriptionTypeAdapter(gson)

            BundleReward::class.java.isAssignableFrom(type.rawType) ->
                BundleRewardGsonTypeAdapter(gson)

            ComicMetadata::class.java.isAssignableFrom(type.rawType) ->
                ComicMetadataGsonTypeAdapter(gson)

            ComicPropertyV2::class.java.isAssignableFrom(type.rawType) ->
                ComicPropertyV2GsonTypeAdapter(gson)

            // ComicDisplayInfoV2 is served by ComicV2DisplayInfoTypeAdapter, whose name orders the
            // words differently from the model's.
            ComicDisplayInfoV2::class.java.isAssignableFrom(type.rawType) ->
                ComicV2DisplayInfoTypeAdapter(gson)

            BulkPurchaseRewardScope::class.java.isAssignableFrom(type.rawType) -> {
                BulkPurchaseRewardScopeTypeAdapter(gson)
            }

            GenreV2::class.java.isAssignableFrom(type.rawType) ->
                GenreV2GsonTypeAdapter(gson)

            EventResource::class.java.isAssignableFrom(type.rawType) ->
                EventResourceTypeAdapter(gson)

            EventMedia::class.java.isAssignableFrom(type.rawType) ->
                EventMediaTypeAdapter(gson)

            Identity::class.java.isAssignableFrom(type.rawType) ->
                IdentityTypeAdapter(gson)

            PromotionBanner::class.java.isAssignableFrom(type.rawType) ->
                PromotionBannerTypeAdapter(gson)

            Message::class.java.isAssignableFrom(type.rawType) ->
                MessageGsonTypeAdapter(gson)

            UserContentItem::class.java.isAssignableFrom(type.rawType) ->
                UserContentItemGsonTypeAdapter(gson)

            RestrictionContent::class.java.isAssignableFrom(type.rawType) ->
                RestrictionContentGsonTypeAdapter(gson)

            ServiceStateResult::class.java.isAssignableFrom(type.rawType) ->
                ServiceStateResultGsonTypeAdapter(gson)

            // PushAgreement is the last check, and any type that passes none of the branches above
            // falls through to the null result.
            PushAgreement::class.java.isAssignableFrom(type.rawType) ->
                PushAgreementGsonTypeAdapter(gson)

            else -> null
        } as? TypeAdapter<T>
    }
}
