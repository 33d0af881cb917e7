package app.feed

import app.descriptor.SerialDescriptorBuilder
import app.json.ElementInitializer
import app.json.JsonElement
import app.json.io.JsonStringWriter
import app.lambdas.DescriptorLambda
import app.reflect.KClassRef
import app.serializer.ReflectiveSerializer
import io.privonor.sdk.internal.PrivonorActivity
import kotlinx.serialization.internal.a0_2

/**
 * Branches that were kept in CoroutineStateMapper but repeat kotlinx-serialization internals (the
 * serializer lookup, the JsonElement descriptor, a JSON entry's text) and a Privonor SDK internal. No
 * caller of CoroutineStateMapper passes these kinds; the libraries hold the originals. Kept out of
 * the build.
 */
internal object CoroutineStateMapperLibraryRepeats {
    @Suppress("UNCHECKED_CAST")
    fun libraryKind(kind: Int, input: Any) {
        when (kind) {
            12 -> {val cls = input as KClassRef;
                        // Yields null when no serializer is found and the a0_2.h check fails.
                        findSerializerOrNull(cls)
                            ?: if (a0_2.h(cls)) ReflectiveSerializer(cls) else null}

            // Same lookup as kind 12. The wrap runs only on a non-null result, so null passes
            // through.
            13 -> {val cls = input as KClassRef;
                        (findSerializerOrNull(cls)
                            ?: if (a0_2.h(cls)) ReflectiveSerializer(cls) else null)
                            ?.wrapInlineSerializer()}

            22 -> {val ex = input as Exception;PrivonorActivity.a(ex)}

            27 -> {val it = input as SerialDescriptorBuilder;
                        // Five elements are registered in this order, each paired with
                        // DescriptorLambda kinds 10 to 14 in turn.
                        it.element("JsonPrimitive", ElementInitializer(DescriptorLambda(10)))
                        it.element("JsonNull", ElementInitializer(DescriptorLambda(11)))
                        it.element("JsonLiteral", ElementInitializer(DescriptorLambda(12)))
                        it.element("JsonObject", ElementInitializer(DescriptorLambda(13)))
                        it.element("JsonArray", ElementInitializer(DescriptorLambda(14)))
                        Unit}

            28 -> {val entry = input as kotlin.collections.Map.Entry<String, JsonElement>;
                        val key = entry.key;
                        val value = entry.value;
                        // The key is quoted by printQuoted and the value is appended in its own
                        // string form, so key a gives "a": followed by that text.
                        buildString {
                JsonStringWriter.printQuoted(key, this);
                append(':');
                append(value)
            }}
        }
    }
}
