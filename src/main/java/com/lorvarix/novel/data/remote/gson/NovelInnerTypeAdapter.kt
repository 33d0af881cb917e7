/*
 * Base class for the Gson stream adapters of the novel models. On construction it asks the given
 * Gson for adapters for String, the primitive numbers, Boolean and List<String>, so subclasses can
 * read and write scalar values by delegating to them. The nested Factory maps a requested type to
 * a concrete subclass adapter by testing its raw type against NovelContent, NovelDisplay,
 * NovelIdentity, NovelGenre and NovelProperty in that order. For any other type it returns null,
 * which by Gson's contract lets other factories handle the type.
 */
package com.lorvarix.novel.data.remote.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.lorvarix.novel.data.remote.gson.adapter.NovelContentTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelDisplayTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelGenreTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelIdentityTypeAdapter
import com.lorvarix.novel.data.remote.gson.adapter.NovelPropertyTypeAdapter
import com.lorvarix.novel.model.NovelContent
import com.lorvarix.novel.model.NovelDisplay
import com.lorvarix.novel.model.NovelGenre
import com.lorvarix.novel.model.NovelIdentity
import com.lorvarix.novel.model.NovelProperty

/**
 * Type adapters that are required to parse base models.
 */
abstract class NovelInnerTypeAdapter<T> constructor(gson: Gson) : TypeAdapter<T>() {
    /**
     * Each of these is resolved once per adapter instance, so subclasses reuse them for every
     * value they read or write.
     */
    protected val stringAdapter = gson.getAdapter(String::class.java)
    /**
     * Int::class.java is the primitive int class in Kotlin, so Gson returns its built-in adapter
     * for primitive ints; the same holds for the number and Boolean adapters below.
     */
    protected val intAdapter = gson.getAdapter(Int::class.java)
    protected val longAdapter = gson.getAdapter(Long::class.java)
    protected val booleanAdapter = gson.getAdapter(Boolean::class.java)
    protected val doubleAdapter = gson.getAdapter(Double::class.java)
    protected val floatAdapter = gson.getAdapter(Float::class.java)
    /**
     * getParameterized builds the generic List<String> type, and Gson returns an untyped adapter
     * for it, so the unchecked cast gives subclasses a typed handle.
     */
    protected val stringListAdapter = gson.getAdapter(TypeToken.getParameterized(List::class.java, String::class.java)) as TypeAdapter<List<String>>

    class Factory : TypeAdapterFactory {
        // Each match creates a new adapter bound to the calling Gson, and the result is cast to
        // the requested type because all branches share one when expression.
        override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            return when {
                // isAssignableFrom also matches subtypes, and the first matching branch wins when
                // a type is assignable to more than one model.
                NovelContent::class.java.isAssignableFrom(type.rawType) -> NovelContentTypeAdapter(gson)
                NovelDisplay::class.java.isAssignableFrom(type.rawType) -> NovelDisplayTypeAdapter(gson)
                NovelIdentity::class.java.isAssignableFrom(type.rawType) -> NovelIdentityTypeAdapter(gson)
                NovelGenre::class.java.isAssignableFrom(type.rawType) -> NovelGenreTypeAdapter(gson)
                NovelProperty::class.java.isAssignableFrom(type.rawType) -> NovelPropertyTypeAdapter(gson)
                else -> null
            } as TypeAdapter<T>?
        }
    }
}
