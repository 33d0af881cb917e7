package app.comment

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct

import app.membership3.MembershipState
import billing.ui.CoinExtraKey

internal const val ZERO_A: Int = 0

internal const val ZERO_B: Int = 0

internal const val ZERO_C: Int = 0

internal const val ZERO_D: Int = 0

internal const val ZERO_E: Int = 0

internal const val ZERO_F: Int = 0

internal const val ZERO_G: Int = 0

internal const val ZERO_H: Int = 0

internal const val ZERO_I: Int = 0

internal const val ZERO_J: Int = 0

internal const val ZERO_K: Int = 0

internal const val ZERO_L: Int = 0

internal const val ZERO_M: Int = 0

internal const val ZERO_N: Int = 0

internal const val ZERO_O: Int = 0

internal const val ZERO_P: Int = 0

internal const val ZERO_Q: Int = 0

internal const val ZERO_R: Int = 0

internal fun String.hashWithSeed(seed: Int): Int = androidx.datastore.preferences.protobuf.a_2.b(seed, 31, this)

/**
 * With eraseNames false, the argument is returned unchanged. Otherwise it must be an hg.m_2 or the
 * cast throws. Only an hg.l_2 with a non-null i is replaced.
 */
internal fun unwrapPrimitive(possiblyPrimitiveType: Any, eraseNames: Boolean): Any {
    if (!eraseNames) return possiblyPrimitiveType
    val type = possiblyPrimitiveType as hg.m_2
    if (type !is hg.l_2) return type
    return type.i?.let { hg.h.d(wg.b.b(it.h()).d()) }
        ?: type
}

internal fun Vf.b.loadClassMetadata(classId: og.b, metadataVersion: ng.f):
    Vf.c_2? {

    // Returns null when the lookup finds nothing. The cast throws if b_3 holds a different type.
    return a(classId, metadataVersion)?.b_3 as Vf.c_2?
}

internal fun <Base : Any>
    fh.f<Base>.throwSubclassNotRegistered(
    decoder: ih.c_2,
    serializedClassName: String?
): Nothing {

    // fails with ClassCastException for any other module type
    decoder.serializersModule as mh.a_2

    // The return type is Nothing, so this call must throw and never return.
    jh.a0_2.m(serializedClassName, a)
}


internal fun <Base : Any> fh.f<Base>.encodePolymorphic(
    encoder: ih.f,
    value: Any
): Nothing {

    // fails with ClassCastException for any other module type
    encoder.serializersModule as mh.a_2

    val actualClass = value::class

    // simpleName is null for anonymous and local classes, so toString() supplies the name.
    jh.a0_2.m(actualClass.simpleName ?: actualClass.toString(), a)

}

/**
 * Follows baseContext down the wrapper chain and stops at the first Application. The loop ends
 * when a base is null or not a ContextWrapper, and then this throws.
 */
fun Context.getApplication(): Application {
    if (this is Application) {
        return this
    }

    var context: Context? = this

    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) {
            return context
        }
    }

    throw IllegalStateException("Could not find an Application in the given context: $this")
}

fun createChargeCoinIntent(context: Context, coinSum: Int? = null): Intent {

    // Targets this app's own package. When coinSum is null the extra is left out entirely, not set
    // to null.
    return Intent("com.lorvarix.billing.intent.action.CHARGE_COIN").setPackage(context.packageName)
        .also {
            coinSum?.let { coinSum ->

                it.putExtra(CoinExtraKey.InsufficientCoinSum.value, coinSum)

            }
        }
}

fun og.g.getNameWithoutPrefix(prefix: String, newPrefix: String? = null, capitalizeOrLowercaseIsAny: Boolean = true): og.g? {
    if (b) return null

    val identifier = f()

    // Example with prefix "is": "is" returns null (nothing left after it), and so does "island"
    // (lowercase 'l' follows).
    if (!identifier.startsWith(prefix) || identifier.length == prefix.length) return null

    if (identifier[prefix.length] in 'a'..'z') return null

    // Example: "isOpen" with newPrefix "set" becomes "setOpen", with no case change.
    if (newPrefix != null) return og.g.h(newPrefix + identifier.removePrefix(prefix))

    // With the flag false, the original name is returned, prefix included.
    if (!capitalizeOrLowercaseIsAny) {
        return this
    }

    var nameWithoutPrefix = identifier.removePrefix(prefix)

    if (nameWithoutPrefix.isNotEmpty() && Fh.b.y(0, nameWithoutPrefix)) {

        if (nameWithoutPrefix.length != 1 && Fh.b.y(1, nameWithoutPrefix)) {

            val indexOfFirst = nameWithoutPrefix.indices.firstOrNull {

                !Fh.b.y(it, nameWithoutPrefix)
            }
            // Indices 0 and 1 already passed, so any first failing index is at least 2 and it - 1
            // is never below 1. When every index passes, the whole remainder goes to Fh.b.G.
            nameWithoutPrefix = indexOfFirst
                ?.let {
                    Fh.b.G(nameWithoutPrefix.substring(0, it - 1)) + nameWithoutPrefix.substring(it - 1)
                } ?: Fh.b.G(nameWithoutPrefix)

        } else {

            // lowercases only an ASCII capital first letter
            val first = nameWithoutPrefix[0]
            if (first in 'A'..'Z') {
                nameWithoutPrefix = first.lowercaseChar().toString() + nameWithoutPrefix.substring(1)
            }
        }
    }

    // Whatever was built must pass og.g.i; otherwise the result is null.
    return if (og.g.i(nameWithoutPrefix)) og.g.h(nameWithoutPrefix) else null
}


fun createAnnotationsContext(
    context: O.a_2,
    owner: fg.b
): cg.c_2 {
    return cg.c_2(
        context,
        owner,
        false
    )
}

fun pickEnumValue(
    allowedValues: Set<Enum<*>?>,
    defaultValue: Enum<*>,
    prevDefaultValue: Enum<*>?,
    manuallyPickedValue: Enum<*>?,
    enhancedAnnotationExist: Boolean
):

    Enum<*>? {

    // Defaults count only if they are in allowedValues, and defaultValue wins over
    // prevDefaultValue.
    return if (enhancedAnnotationExist) {

        val defaultValueFromFirBuilder = defaultValue.takeIf { allowedValues.contains(it) }

        val defaultValueFromAnnotation = prevDefaultValue.takeIf { allowedValues.contains(it) }

        val resultDefaultValue = defaultValueFromFirBuilder ?: defaultValueFromAnnotation

        // This is also true when manuallyPickedValue and prevDefaultValue are both null.
        val isAnnotationEmpty = resultDefaultValue == defaultValue && manuallyPickedValue == prevDefaultValue

        return if (isAnnotationEmpty) null else manuallyPickedValue ?: resultDefaultValue
    } else {
        (if (manuallyPickedValue != null) (allowedValues + manuallyPickedValue).toList() else allowedValues)
            .singleOrNull()
    }

}



fun ChipGroup.bindCoinChips(membershipState: MembershipState?, product: CoinProduct?) {

    // A null context, state or product returns early. The group then keeps its current visibility
    // and children.
    val ctx = context ?: return
    val membershipState = membershipState ?: return
    val product = product ?: return

    visibility = View.VISIBLE

    // Clearing first keeps a rebind from appending duplicate chips.
    removeAllViews()

    chipSpacing = 0

    product
        .productItems
        .forEachIndexed { index, item ->

            val chip = LayoutInflater.from(context)
                .inflate(R.layout.view_chip, this@bindCoinChips, false)
                .let { it as Chip }

            chip.isChipIconVisible = true

            chip.chipIcon = ContextCompat.getDrawable(
                ctx,
                when (item.type) {


                    "COIN" -> when (membershipState) {

                        MembershipState.ActivatedMembership -> R.drawable.w_ic_coin_md_membership
                        else -> R.drawable.w_ic_coin_md

                    }

                    "BONUSCOIN" -> when (membershipState) {

                        MembershipState.ActivatedMembership -> R.drawable.w_ic_bonus_coin_md_membership

                        else -> R.drawable.w_ic_bonus_coin_md

                    }

                    else -> when (membershipState) {

                        MembershipState.ActivatedMembership -> R.drawable.ic_coin_single_membership

                        else -> R.drawable.ic_coin_single

                    }
                })

            // The negative start padding and text end padding pull the icon and text together by
            // dimen2.
            chip.iconStartPadding = -ctx.resources.getDimension(R.dimen.dimen2)
            chip.iconEndPadding = ctx.resources.getDimension(R.dimen.dimen2)
            chip.text = item.quantity.toString()
            chip.textStartPadding = 0.0f
            chip.textEndPadding = -ctx.resources.getDimension(R.dimen.dimen2)

            when (membershipState) {

                MembershipState.ActivatedMembership -> {
                    chip.chipIconTint = ContextCompat.getColorStateList(context, R.color.LzTextReverse)
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextReverse))
                }

                MembershipState.ExpiredMembership, MembershipState.CancelledMembership -> {
                    chip.chipIconTint = null
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                    // Chips are freshly inflated on every bind, so this 30% alpha never leaks into
                    // other states.
                    chip.alpha = 0.3f

                }
                else -> {
                    chip.chipIconTint = null
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                }
            }

            addView(chip)

            // A "+" chip goes only between items. Example: 3 items add 5 views.
            if (index < product.productItems.size - 1) {

                val plusChip = LayoutInflater.from(context)
                    .inflate(R.layout.view_chip, this@bindCoinChips, false)
                    .let { it as Chip }

                plusChip.isChipIconVisible = false
                plusChip.text = "+"
                plusChip.textStartPadding = -ctx.resources.getDimension(R.dimen.dimen2)
                plusChip.textEndPadding = -ctx.resources.getDimension(R.dimen.dimen2)
                when (membershipState) {

                    MembershipState.ActivatedMembership -> {

                        plusChip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextReverse))
                    }

                    MembershipState.ExpiredMembership, MembershipState.CancelledMembership -> {
                        plusChip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                        plusChip.alpha = 0.3f
                    }
                    else -> {
                        plusChip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                    }
                }

                addView(plusChip)
            }

        }
}

fun Fg.Y_2.createTypeAttributes(
    isForAnnotation: Boolean = false,
    isRaw: Boolean = false,
    bound: app.metadata.E_2? = null
): eg.a_2 {

    // visited is null when there is no bound; otherwise it holds just the bound.
    val visited = bound?.let { setOf(it) }

    return eg.a_2(this, isRaw, isForAnnotation, visited, 34)
}
