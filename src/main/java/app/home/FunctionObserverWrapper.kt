/*
 * Wraps a one-argument function so it can be registered as a LiveData observer. onChanged casts
 * the stored function to the class picked by the type code, calls it with each new value and drops
 * the result. Equality and hashing go only through getFunctionDelegate. Two wrappers around the
 * same function object are therefore equal whatever their type codes, and they also equal any
 * other Observer that is a FunctionAdapter with that delegate. For the named-class codes, the type
 * code must match the function's real class, because the as cast there throws ClassCastException
 * on a mismatch.
 */
package app.home

import androidx.lifecycle.Observer
import app.calendar.DispatchingCallback
import app.episode.page.EpisodeLambda
import app.main.CallbackDispatcher
import app.tag2.TagClickHandler
import app.ui.consent.ActionLambda
import app.viewer2.EpisodeActivityAction
import comment.reply.ReplyCommentAction
import com.lorvarix.library.data.cache.comic.subscriptions.CacheInsertFunction
import kotlin.jvm.internal.FunctionAdapter

// Adapts a function to a LiveData observer; type selects the function's concrete class.
class FunctionObserverWrapper(
    private val function: Function1<*, *>,
    val type: Int
) : Observer<Any?>, FunctionAdapter {
    /**
     * The value is passed on unchanged and untyped, and whatever the function returns is discarded
     * because onChanged returns Unit.
     */
    override fun onChanged(value: Any?) {
        // The type code only decides the cast; every branch makes the same invoke(value) call.
        // Codes 0, 2, 3, 4, 5, 7, 9 and 10 share one target class, and so do 21 and 23.
        when (type) {
            1 -> {
                (function as EpisodeActivityAction).invoke(value)
            }
            0->{
                (function as DispatchingCallback).invoke(value)
            }
            2->{
                (function as DispatchingCallback).invoke(value)
            }
            3->{
                (function as DispatchingCallback).invoke(value)
            }
            4->{
                (function as DispatchingCallback).invoke(value)
            }
            5->{
                (function as DispatchingCallback).invoke(value)
            }
            // Code 6 needs an EpisodeLambda instance; a function of any other class makes this
            // cast throw.
            6->{
                (function as EpisodeLambda).invoke(value)
            }
            7->{
                (function as DispatchingCallback).invoke(value)
            }
            // This cast to the plain function type cannot fail, since function is already a
            // Function1. A value the function cannot accept fails inside the function instead.
            // Codes 12 to 16 and 19 behave the same way.
            8->{
                (function as (Any?) -> Any?).invoke(value)
            }
            9->{
                (function as DispatchingCallback).invoke(value)
            }
            10->{
                (function as DispatchingCallback).invoke(value)
            }
            // Code 11 is the only one cast to CallbackDispatcher.
            11->{
                (function as CallbackDispatcher).invoke(value)
            }
            12->{
                (function as (Any?) -> Any?).invoke(value)
            }
            13->{
                (function as (Any?) -> Any?).invoke(value)
            }
            14->{
                (function as (Any?) -> Any?).invoke(value)
            }
            15->{
                (function as (Any?) -> Any?).invoke(value)
            }
            16->{
                (function as (Any?) -> Any?).invoke(value)
            }
            // There is no branch for 17. That code, like any other unlisted number, falls to else
            // and is treated as an ActionLambda, the same as 22.
            18->{
                (function as CacheInsertFunction).invoke(value)
            }
            19->{
                (function as (Any?) -> Any?).invoke(value)
            }
            20->{
                (function as TagClickHandler).invoke(value)
            }
            21->{
                (function as ReplyCommentAction).invoke(value)
            }
            22->{
                (function as ActionLambda).invoke(value)
            }
            23->{
                (function as ReplyCommentAction).invoke(value)
            }
            else-> {
                (function as ActionLambda).invoke(value)
            }
        }
    }

    /**
     * Every branch runs the same test, so type never changes the result. other must be both an
     * Observer and a FunctionAdapter, and then the two delegates are compared with their own
     * equals. For example, wrappers built as (f, 3) and (f, 9) are equal, because both delegates
     * are the same object f.
     */
    override fun equals(other: Any?): Boolean =
        when (type) {
            1 -> {
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            0->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            2->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            3->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            4->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            5->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            6->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            7->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            8->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            9->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            10->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            11->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            12->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            13->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            14->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            15->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            16->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            18->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            19->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            20->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            21->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            22->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            23->{
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
            else-> {
                other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
            }
        }

    /**
     * Hashes only the delegate, which matches equals: wrappers that equals treats as the same get
     * the same hash whatever their type codes.
     */
    override fun hashCode() =
        when (type) {
            1 -> {
                functionDelegate.hashCode()
            }
            0->{
                functionDelegate.hashCode()
            }
            2->{
                functionDelegate.hashCode()
            }
            3->{
                functionDelegate.hashCode()
            }
            4->{
                functionDelegate.hashCode()
            }
            5->{
                functionDelegate.hashCode()
            }
            6->{
                functionDelegate.hashCode()
            }
            7->{
                functionDelegate.hashCode()
            }
            8->{
                functionDelegate.hashCode()
            }
            9->{
                functionDelegate.hashCode()
            }
            10->{
                functionDelegate.hashCode()
            }
            11->{
                functionDelegate.hashCode()
            }
            12->{
                functionDelegate.hashCode()
            }
            13->{
                functionDelegate.hashCode()
            }
            14->{
                functionDelegate.hashCode()
            }
            15->{
                functionDelegate.hashCode()
            }
            16->{
                functionDelegate.hashCode()
            }
            18->{
                functionDelegate.hashCode()
            }
            19->{
                functionDelegate.hashCode()
            }
            20->{
                functionDelegate.hashCode()
            }
            21->{
                functionDelegate.hashCode()
            }
            22->{
                functionDelegate.hashCode()
            }
            23->{
                functionDelegate.hashCode()
            }
            else-> {
                functionDelegate.hashCode()
            }
        }

    /**
     * Returns the stored function object itself, since the cast only checks its class. equals and
     * hashCode therefore see the same object that onChanged calls. For the named-class codes, a
     * type that does not match the function's class throws here, so equals and hashCode throw as
     * well.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (type) {
            1 -> function as EpisodeActivityAction
            // Each code must map to the same class here as in onChanged, or a wrapper could be
            // callable but fail to compare.
            0->function as DispatchingCallback
            2->function as DispatchingCallback
            3->function as DispatchingCallback
            4->function as DispatchingCallback
            5->function as DispatchingCallback
            6->function as EpisodeLambda
            7->function as DispatchingCallback
            // Plain-function codes never fail this cast, so wrappers with codes 8, 12 to 16 and 19
            // always compare and hash without throwing.
            8->function as (Any?) -> Any?
            9->function as DispatchingCallback
            10->function as DispatchingCallback
            11->function as CallbackDispatcher
            12->function as (Any?) -> Any?
            13->function as (Any?) -> Any?
            14->function as (Any?) -> Any?
            15->function as (Any?) -> Any?
            16->function as (Any?) -> Any?
            18->function as CacheInsertFunction
            19->function as (Any?) -> Any?
            20->function as TagClickHandler
            21->function as ReplyCommentAction
            22->function as ActionLambda
            23->function as ReplyCommentAction
            else -> function as ActionLambda
        }
}
