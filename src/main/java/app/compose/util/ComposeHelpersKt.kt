/*
 * Gathers small standalone helpers for Compose layout, composer group handling, math and string
 * building, plus null checks and map and set creation. The functions share no state; the
 * StringBuilder variants append to the builder passed in and return its whole content, so earlier
 * text in that builder is included.
 */
@file:JvmName("ComposeHelpersKt")

package app.compose.util

import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.room.util.TableInfo
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.ReflectionFactory

// Small pieces of code shared by many call sites.

@Composable
fun addSpacer(height: Float, modifier: Modifier.Companion) {
    // The height is taken in dp, so 8f gives an 8.dp tall spacer on the given modifier.
    Spacer(modifier.height(Dp(height)))
}

fun invokeWithSum(first: Int, second: Int, function: (Int) -> Any?) {
    // Passes the sum only, e.g. 2 and 3 call function(5); the function's result is dropped.
    function(first + second)
}

fun buildHint(name: String, action: String, root: String, sb: StringBuilder, args: List<Any>) {
    // Order is name, action, args, root; the list is appended through its text form, such as [a,
    // b].
    sb.append(name)
    sb.append(action)
    sb.append(args)
    sb.append(root)
}

fun startGroupAndCheckTrace(key: Int, composer: Composer, compositeKeyHash: Int): Boolean {
    // Opens two nested replace groups, key first, so the caller must end both, inner one first.
    composer.startReplaceGroup(key)
    composer.startReplaceGroup(compositeKeyHash)
    return isTraceInProgress()
}

fun sinScaleOffset(x: Double, scale: Double, offset: Double): Double {
    // x is in radians; sin(π/2)*2+1 = 3.
    return kotlin.math.sin(x) * scale + offset
}

fun scaledDifference(value: Float, origin: Float, scale: Float, offset: Float): Float {
    // Shifts by origin before scaling: value 5, origin 3, scale 2, offset 1 gives 5.
    return (value - origin) * scale + offset
}

fun getFromEnd(index: Int, list: List<*>): Any? {
    // index counts from the end starting at 1: index 1 gives the last element, and any index
    // outside 1..size throws.
    return list[list.size - index]
}

fun rememberValueInGroup(composer: Composer, id: Int): Any? {
    // Ends the group already open before starting one keyed by id, so a group must be open when
    // this is called; the returned value is what the composer remembered at that slot.
    composer.endReplaceGroup()
    composer.startReplaceGroup(id)
    return composer.rememberedValue()
}

fun firstAfterAppend(c: Char, expression: String, builder: StringBuilder): String {
    builder.append(c)
    val result = builder.toString()
    // Throws, naming expression, when result is null.
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

fun appendIntToPrefix(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun appendLongAndSuffix(value: Long, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun prefixUri(uri: Uri, prefix: String): String {
    return StringBuilder(prefix).append(uri).toString()
}

fun concatTwo(first: String, second: String): String {
    return StringBuilder(first).append(second).toString()
}

fun concatThree(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendIntAndSuffix(builder: StringBuilder, suffix: String, value: Int): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwo(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendBooleanAndSuffix(builder: StringBuilder, value: Boolean, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendReflected(factory: ReflectionFactory, type: Class<*>, builder: StringBuilder): String {
    builder.append(factory.getOrCreateKotlinClass(type))
    return builder.toString()
}

fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * Each of these three throws if either checked argument is null, naming it by the given name, and
 * otherwise returns a new builder holding only start.
 */
fun checkedBuilderWithFunctionRef(sequence: CharSequence?, sequenceName: String, function: FunctionReference?, functionName: String, start: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return StringBuilder().append(start)
}

fun checkedBuilderWithText(sequence: CharSequence?, sequenceName: String, other: CharSequence?, otherName: String, start: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(other, otherName)
    return StringBuilder().append(start)
}

fun checkedBuilderWithFunction(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String, start: CharSequence?): StringBuilder {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return StringBuilder().append(start)
}

fun builderWithLong(prefix: String, value: Long?, first: String, second: String, third: String): StringBuilder {
    // A null value is appended as the text null.
    return StringBuilder(prefix).append(value).append(first).append(second).append(third)
}

fun builderOfTwo(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun builderOfThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

fun builderWithTwoInts(prefix: String, middle: String, suffix: String, first: Int, second: Int): StringBuilder {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

/**
 * Returns a fresh map each call holding the one pair.
 */
fun singleEntryMap(key: String, value: String): HashMap<String, String> {
    val map = HashMap<String, String>()
    map.put(key, value)
    return map
}

fun <T> putColumn(map: LinkedHashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column): LinkedHashSet<T> {
    // Puts the column under name, replacing any column already there; the returned set is new and
    // empty.
    map.put(name, column)
    return LinkedHashSet()
}

fun checkedShortName(fqName: FqName?, fqNameExpression: String, other: FqName, nameExpression: String): Name {
    // The checked expression is fqName, while the short name comes from other.
    Intrinsics.checkNotNullExpressionValue(fqName, fqNameExpression)
    val name = other.shortName()
    Intrinsics.checkNotNullExpressionValue(name, nameExpression)
    return name
}
