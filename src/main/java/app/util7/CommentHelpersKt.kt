/*
 * Gathers unrelated top-level helpers into one Java class: a retry dialog, guards that restrict
 * serializers to the Json format, thin wrappers over coroutine and Kotlin metadata primitives, a
 * mapper that turns a billing payment method into the presentation model and picks a payment
 * gateway by weight, and a login redirect for the comment screen. The functions keep no state
 * between calls. toPaymentMethod draws from Random, and redirectToLogin writes shared preferences
 * and starts an activity, so those two have side effects; the rest only compute from their
 * arguments or the passed context.
 */
@file:JvmName("CommentHelpersKt")
package app.util7

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.icu.text.NumberFormat
import android.net.Uri
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composable
import app.collections3.formatDateYmd
import app.comic2.LambdaDispatcher
import app.comment.nav.NavigationArguments
import app.comment2.Comment
import app.comment2.CommentType
import app.comment2.PostStatus
import app.comment2.Stamp
import app.comment2.UserType
import app.download4.MiscUtils
import app.image.Thumbnail
import app.comic.ui2.ResultMapper
import app.model.pg.PgWeight
import app.serialization.JsonProvider
import app.util2.MathUtils
import app.util5.CommonDialog
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.feature.comment.CommentListActivity
import com.lorvarix.library.data.core.billing.PaymentMethodPg
import com.lorvarix.library.data.remote.comment.dto.CommentResponse
import episodelist.components.RetryDialogContent
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.random.Random
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder

/**
 * Both the outside-dismiss request and the dialog's own dismiss button go to onDismiss, so callers
 * handle either way of closing in one place.
 */
@Composable
public fun RetryDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    CommonDialog(
        onDismissRequest = onDismiss,
        content = {
            RetryDialogContent(
                onDismiss = onDismiss,
                onConfirm = onConfirm
            )
        }
    );
}

/**
 * Only validates: it returns nothing, so a caller that needs the JsonEncoder must cast it itself
 * after this passes.
 */
public fun requireJsonEncoder(encoder: Encoder) {
    val jsonEncoder: JsonEncoder? = if (encoder is JsonEncoder) encoder else null;
    if (jsonEncoder == null) {
        throw IllegalStateException("This serializer can be used only with Json format." +
                "Expected Encoder to be JsonEncoder, got " + encoder::class);
    }
}

/**
 * Unlike the encoder check, this hands back the narrowed decoder so the caller can read
 * JsonElements directly.
 */
public fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
    val jsonDecoder: JsonDecoder? = if (decoder is JsonDecoder) decoder else null;
    if (jsonDecoder == null) {
        throw IllegalStateException("This serializer can be used only with Json format." +
                "Expected Decoder to be JsonDecoder, got " + decoder::class);
    }
    return jsonDecoder;
}

public fun toRequirements(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable {
    val tables: VersionRequirementTable.Companion = VersionRequirementTable.Companion;
    // A table with no requirements returns the shared EMPTY instance instead of building a new
    // one.
    if (table.requirementCount == 0) {
        return tables.getEMPTY();
    }
    return tables.create(table);
}

public fun createCoroutine(
    block: suspend Continuation<Any?>.() -> Any?,
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>
): Continuation<Unit> {
    // The coroutine is created but not started and not intercepted; the caller must resume it, and
    // it then runs wherever resume is called.
    return block.createCoroutineUnintercepted(receiver, completion);
}

public fun foldCoroutineContext(
    element: CoroutineContext.Element,
    initial: Any?,
    operation: (Any?, CoroutineContext.Element) -> Any?
): Any? {
    // A single element folds in one step, so the operation is called exactly once with the initial
    // value.
    return operation.invoke(initial, element);
}

/**
 * Blank gateway names and null weights are dropped while copying; a missing pgs list becomes
 * empty, so no "pg" param is added.
 */
public fun toPaymentMethod(paymentMethod: com.lorvarix.library.data.core.billing.PaymentMethod): PaymentMethod {
    val id = paymentMethod.id;
    val method = paymentMethod.method;
    val label = paymentMethod.label;
    val type = paymentMethod.type;
    var params: Map<String, String> = paymentMethod.params;
    val pgs: List<PaymentMethodPg>? = paymentMethod.pgs;
    var collection: List<PgWeight>? = null;
    if (pgs != null) {
        val destination: ArrayList<PgWeight> = ArrayList();
        for (pgItem: PaymentMethodPg in pgs) {
            var pgWeight: PgWeight? = null;
            var pgCompany: String? = pgItem.pgCompany;
            if (pgCompany != null) {
                if (pgCompany.isBlank()) pgCompany = null;
                if (pgCompany != null) {
                    val weight: Int? = pgItem.weight;
                    if (weight != null) {
                        pgWeight = PgWeight(pgCompany, weight);
                    }
                }
            }
            if (pgWeight != null) {
                destination.add(pgWeight);
            }
        }
        collection = destination;
    }
    val pgWeightList: List<PgWeight> = collection ?: emptyList();
    val candidates: ArrayList<PgWeight> = ArrayList();
    for (candidate in pgWeightList) {
        // A second filter also drops zero or negative weights, which would otherwise skew or break
        // the weighted draw.
        if (!candidate.pg.isBlank() && candidate.weight > 0) {
            candidates.add(candidate);
        }
    }
    // Picks one PG at random, weighted by its share of the total weight
    var selectedPg: String? = null;
    if (candidates.isNotEmpty()) {
        if (candidates.size == 1) {
            // With one candidate no random number is drawn.
            selectedPg = candidates.single().pg;
        } else {
            // Weights are summed as Long so many large Int weights cannot overflow.
            var totalWeight = 0L;
            for (candidate in candidates) {
                totalWeight += candidate.weight.toLong();
            }
            if (totalWeight > 0L) {
                var remaining: Long = Random.nextLong(totalWeight);
                selectedPg = candidates.last().pg;
                // Example with A=3 and B=1: the draw is 0..3; draws 0, 1 and 2 go below zero at A,
                // and draw 3 reaches 0 at A and -1 at B, so A wins 3 times in 4.
                for (candidate in candidates) {
                    remaining -= candidate.weight.toLong();
                    if (remaining < 0L) {
                        selectedPg = candidate.pg;
                        break;
                    }
                }
            }
        }
    }
    if (selectedPg != null) {
        // A mutable copy is written, so the source method's params map is not changed; an existing
        // "pg" entry is replaced.
        val metadata = params.toMutableMap();
        metadata["pg"] = selectedPg;
        params = metadata;
    }
    val map = HashMap(params);
    val seq: Int = paymentMethod.seq;
    val image: String? = paymentMethod.image;
    val isNew: Boolean = paymentMethod.isNew;
    val isDefault: Boolean = paymentMethod.isDefault;
    val description: String? = paymentMethod.description;
    // Null image and description become empty strings, so the presentation model never holds null
    // for them.
    return PaymentMethod(id, method, label, type, map, seq, image ?: "", isNew, isDefault, description ?: "");
}

public fun toClassId(string: String, isLocal: Boolean): ClassId {
    val backtickIndex: Int = string.indexOf('`');
    // Slashes are only searched before the first backtick, so "a/`b/c`" gives package "a" and name
    // "b/c", while "a/b/C.D" gives package "a.b" and name "C.D".
    val index: Int = string.lastIndexOf("/", if (backtickIndex == -1) string.length else backtickIndex);
    var packageName = "";
    val name: String;
    // Without a slash the whole string, minus backticks, is the name in the root package.
    if (index == -1) {
        name = string.replace("`", "");
    } else {
        val substring: String = string.substring(0, index);
        packageName = substring.replace('/', '.');
        val substring2: String = string.substring(index + 1);
        name = substring2.replace("`", "");
    }
    return ClassId(FqName(packageName), FqName(name), isLocal);
}

public fun getContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // A lone element answers only its own key, giving null for any other.
    if (element.key == key) {
        return element;
    }
    return null;
}

public fun getStatusBarHeight(context: Context): Int {
    // getIdentifier returns 0 when the system has no such dimension, which makes the height 0.
    val identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (identifier > 0) {
        return context.getResources().getDimensionPixelSize(identifier);
    }
    return 0;
}

public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
    // Wraps the continuation with the context's interceptor, such as a dispatcher, so resuming it
    // runs there.
    return continuation.intercepted();
}

public fun minusContextElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    // Removing the element's own key leaves nothing, so the result is the empty context; any other
    // key leaves it unchanged.
    return if (element.key == key) EmptyCoroutineContext else element;
}

public fun redirectToLogin(navigationArguments: NavigationArguments?, context: Context): Boolean {
    // Null arguments count as user 0, so a missing user always leads to the login redirect.
    val userId: Long = navigationArguments?.userId ?: 0L
    // A positive user id means no redirect, and false tells the caller to go on.
    if (userId > 0L) {
        return false;
    }
    // Set before leaving, so the comment screen can restore its scroll position when the user
    // comes back.
    val editor = context.getSharedPreferences("scroll_prefs", 0).edit()
    editor.putBoolean("save_scroll", true);
    editor.apply();
    val path: Uri.Builder = Uri.Builder().scheme("lorvarix").authority("internal_login").appendQueryParameter("redirect", "comment");
    // The arguments travel as Base64 of their Json, so the login screen can rebuild them and
    // return to the same comments.
    val encode: String = JsonProvider.json.encodeToString(NavigationArguments.serializer().nullable, navigationArguments);
    val bytes: ByteArray = encode.toByteArray(StandardCharsets.UTF_8);
    path.appendQueryParameter("navArgs", Base64.encodeToString(bytes, 10));
    val intent: Intent = Intent("android.intent.action.VIEW", path.build());
    // Limiting the intent to this package keeps other apps from handling the login link.
    intent.setPackage(context.getPackageName());
    if (context !is Activity)
        // Starting an activity from a non-Activity context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    val activity: CommentListActivity? = if (context is CommentListActivity) context else null;
    if (activity != null)
        // Finishing the comment list keeps it from staying under the login screen.
        activity.finish();
    return true;
}

public fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
    // Adding to an empty context yields the element by itself.
    if (context === EmptyCoroutineContext)
        return element;
    else
        return context.fold(element, LambdaDispatcher(22)) as CoroutineContext;
}

public fun topLevelClassId(topLevelFqName: FqName): ClassId {
    // For "a.b.C" the package is "a.b" and the class is "C".
    val parent: FqName = topLevelFqName.parent();
    return ClassId(parent, topLevelFqName.shortName());
}

// Converts the 64 bits as an unsigned value
public fun toUnitDouble(i: Long): Double {
    // The high 53 bits are shifted down, scaled back by 2048, and the low 11 bits are added, so -1
    // maps to about 2^64 instead of -1.0.
    return (i ushr 11).toDouble() * 2048 + (i and 2047L);
}

@Suppress("UNCHECKED_CAST")
public fun startCoroutine(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
    val context: CoroutineContext = completion.context;
    // The block always runs on a continuation of its own that hands the result on to the completion
    val wrapper: Continuation<Any?> = Continuation(context) { result -> completion.resumeWith(result) };
    // The suspend block is called directly as a function taking a continuation; the return is
    // either its value or the suspension marker, and only in the suspended case does the wrapper
    // resume the completion later.
    return (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, wrapper);
}
