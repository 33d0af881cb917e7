/*
 * Packs unrelated two-argument operations into one function object: arityIndex, fixed at
 * construction, picks the when branch in invoke, and each branch casts p1 and p2 to the types it
 * expects, throwing ClassCastException on others. Several branches are accumulator-and-element
 * steps for CoroutineContext.fold; others compare old and new values, look up serializers or log a
 * screen view. ComicDiffCallback2 passes two Comic values, which matches index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.comic2

import android.net.Uri
import android.webkit.WebView
import app.analytics2.AnalyticsTracker
import app.logging.Sentinel as Logger
import app.request.key.Screen
import app.tracking.PageViewTrackingTask
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.lorvarix.library.data.cache.comic.collections.model.CollectionsChangedEntity
import com.lorvarix.library.data.cache.comic.episodes.model.ComicCollectionsPreferenceEntity
import com.lorvarix.library.data.cache.comic.episodes.model.ComicEpisodesPreferenceEntity
import com.lorvarix.library.data.cache.comic.recents.model.RecentsChangedEntity
import com.lorvarix.library.data.cache.comic.subscriptions.model.SubscriptionsChangedEntity
import com.lorvarix.library.data.cache.user.model.UserEntity
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.user.User
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * Two-argument function whose behaviour is selected by [arityIndex].
 */
class LambdaDispatcher(val arityIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * A fresh empty serializers module is built on every call, but only indices 19 and 20 use it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val serializersModule = EmptySerializersModule()
        return when (arityIndex) {
            0 -> {
                // Comics are the same item when their ids match
                (p1 as Comic).id == (p2 as Comic).id
            }
            22 -> {
                // Fold step of CoroutineContext.plus, keeping the interceptor last
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val minusKey = left.minusKey(element.key)
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor = minusKey[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(minusKey, element)
                    } else {
                        val left2 = minusKey.minusKey(ContinuationInterceptor)
                        if (left2 === EmptyCoroutineContext) {
                            CombinedContext(element, interceptor)
                        } else {
                            CombinedContext(CombinedContext(left2, element), interceptor)
                        }
                    }
                }
            }
            21 -> {
                // Joins context elements into a comma-separated string
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // Folding A then B from an empty accumulator yields "A", then "A, B".
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            19 -> {
                // Serializer for a parametrized class
                val kClass = p1 as KClass<Any>
                val typeArgsPlaceholder = p2 as List<KType>
                // Passing true makes a type argument without a serializer fail, and the !! throws
                // if null comes back.
                val typeArgumentsSerializers = serializersModule.serializersForParameters(typeArgsPlaceholder, true)!!
                // Yields null when the class has no parametrized serializer; the lambda reads the
                // first type argument, so an empty list fails only if the library calls it.
                kClass.parametrizedSerializerOrNull(typeArgumentsSerializers) { typeArgsPlaceholder[0].classifier }
            }
            20 -> {
                // Nullable serializer for a parametrized class
                val kClass = p1 as KClass<Any>
                val typeArgsPlaceholder = p2 as List<KType>
                val typeArgumentsSerializers = serializersModule.serializersForParameters(typeArgsPlaceholder, true)!!
                kClass.parametrizedSerializerOrNull(typeArgumentsSerializers) { typeArgsPlaceholder[0].classifier }
                    ?.nullable
            }
            10 -> {
                // Keeps the first thread context element found
                val currentUpdate = p1 as ThreadContextElement<*>?
                val countOrElement = p2 as CoroutineContext.Element
                // Once the accumulator is non-null every later element is ignored, so the fold
                // yields the earliest ThreadContextElement, or null if there is none.
                currentUpdate ?: if (countOrElement is ThreadContextElement<*>) countOrElement else null
            }
            11 -> {
                // Updates each thread context element and records its previous value
                val loop = p1 as ThreadState
                val valueByVantage = p2 as CoroutineContext.Element
                if (valueByVantage is ThreadContextElement<*>) {
                    // updateThreadContext returns the thread's prior value, which is stored in
                    // values at the same index as its element in elements; both arrays must have
                    // room for every thread element.
                    val oldValue = valueByVantage.updateThreadContext(loop.context)
                    val oldValueIndex = loop.i
                    loop.values[oldValueIndex] = oldValue
                    loop.i = oldValueIndex + 1
                    loop.elements[oldValueIndex] = valueByVantage as ThreadContextElement<Any?>
                }
                loop
            }
            12 -> {
                // Logs a screen view when the screen changes and reports it to the page view tracker
                val viewportState = p1 as Screen
                val callerClassName = p2 as String
                val screenName = viewportState.screenName
                // userLocale holds the last screen name logged, so the same screen twice in a row
                // logs nothing.
                if (AnalyticsTracker.userLocale != screenName) {
                    AnalyticsTracker.userLocale = screenName
                    Firebase.analytics.logEvent("screen_view") {
                        param("screen_name", screenName)
                        param("screen_class", callerClassName)
                    }
                    // With no bannerLogger, tracking is skipped silently; a null scope or sender
                    // only writes a log line.
                    AnalyticsTracker.bannerLogger?.let { logger ->
                        val request = viewportState.screenId
                        val eventId = logger.scope
                        val sender = logger.sender
                        if (eventId == null || sender == null) {
                            Logger.log("PageViewXApiTracker not initialized, skipping trackPageView")
                        } else {
                            // The task runs on the IO dispatcher in the logger's scope, so invoke
                            // returns before it finishes.
                            eventId.launch(Dispatchers.IO) {
                                PageViewTrackingTask(
                                    sender,
                                    logger,
                                    request,
                                    screenName,
                                    viewportState.attributes,
                                    callerClassName
                                ).execute()
                            }
                        }
                    }
                }
                kotlin.Unit
            }
            3 -> {
                p1 as WebView?
                p2 as Uri?
                kotlin.Unit
            }
            9 -> {
                // Counts thread context elements; a zero count yields the element itself
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1. Examples: p1 = 0 returns the element
                    // itself and p1 = 3 returns 4; a non-thread element leaves p1 unchanged.
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }
            // Ignores p2; a null or non-Int p1 throws.
            8 -> {
                (p1 as Int) + 1
            }
            4 -> {
                // Returns p1 as a Boolean and ignores p2; a null p1 throws.
                p1 as Boolean
            }
            // Plus replaces any element already held under the same key.
            5, 6 -> {
                (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            }
            7 -> {
                // Two nulls compare equal.
                p1 == p2
            }
            // True only for a non-null first user and a null second one.
            2 -> {
                (p1 as User?) != null && (p2 as User?) == null
            }
            1 -> {
                p1 as Uri
                p2 as String?
                kotlin.Unit
            }
            // Each of these five branches reads a string from its entity, treating a null entity
            // or field as empty, and yields true only when both strings are empty.
            13 -> {
                val previous = (p1 as CollectionsChangedEntity?)?.comicId.orEmpty()
                val current = (p2 as CollectionsChangedEntity?)?.comicId.orEmpty()
                current == "" && current == previous
            }
            14 -> {
                val previous = (p1 as ComicCollectionsPreferenceEntity?)?.order.orEmpty()
                val current = (p2 as ComicCollectionsPreferenceEntity?)?.order.orEmpty()
                current == "" && current == previous
            }
            15 -> {
                val previous = (p1 as ComicEpisodesPreferenceEntity?)?.order.orEmpty()
                val current = (p2 as ComicEpisodesPreferenceEntity?)?.order.orEmpty()
                current == "" && current == previous
            }
            16 -> {
                val previous = (p1 as RecentsChangedEntity?)?.comicId.orEmpty()
                val current = (p2 as RecentsChangedEntity?)?.comicId.orEmpty()
                current == "" && current == previous
            }
            17 -> {
                val previous = (p1 as SubscriptionsChangedEntity?)?.comicId.orEmpty()
                val current = (p2 as SubscriptionsChangedEntity?)?.comicId.orEmpty()
                current == "" && current == previous
            }
            // The elvis binds tighter than ==, so each side defaults to -1: two null entities are
            // equal, as are a null entity and one whose id is -1.
            18 -> {
                (p1 as UserEntity?)?.id ?: -1 == (p2 as UserEntity?)?.id ?: -1
            }
            else -> "#" + (p1 as String)
        }
    }
}
