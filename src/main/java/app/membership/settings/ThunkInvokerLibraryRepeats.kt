package app.membership.settings

import app.action.PendingAction
import app.artist3.createDateFormat
import app.ixvafen.ComicPagingAdapter
import app.collections3.safeOnBackPressed
import app.comics.episodes.ComicEpisodesFragment
import app.descriptor.ClassBoundDescriptor
import app.descriptor.DescriptorKinds
import app.descriptor.SerialDescriptorPair
import app.descriptor.TypeDescriptor
import app.descriptorbuilders.DescriptorBuilders
import app.di.AuthTokenRefresher
import app.main.fragments.MainFragment
import app.notifications.settings.NotificationSettingsFragment
import app.screen.ErrorStateScreen
import kotlinx.serialization.internal.SerializerRegistry
import app.serializers.PolymorphicTypeSerializer
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils
import com.braze.storage.z2
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.view.artist.comic.IxvaFenActivity
import com.lorvarix.comics.view.reward.us.tapjoy.TapjoyUsFreeCoinZoneActivity
import com.lorvarix.comics.view.sale.SaleActivity
import com.lorvarix.comics.view.splash.SplashActivity
import com.lorvarix.comics.view.tag.detail.TagDetailActivity
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.cache.billing.play.PlayReceiptCacheDataAccessObject_Impl
import com.lorvarix.library.data.cache.core.database.play.PlayRoomDataBase_Impl
import kotlin.jvm.internal.Ref
import permission.HeaderViewHolder
import app.comic.loader.MainViewModel

/**
 * Shared no-argument function whose behaviour is selected by [kind] and applied to [target].
 */
// Copies of library internals (Room, SQLite, WorkManager, Braze, kotlinx-serialization) split out of ThunkInvoker; no
// caller constructs these kinds. Left out of the build.
class ThunkInvokerLibraryRepeats(private val target: Any?, private val kind: Int) : () -> Any? {

    /**
     * Each kind casts target to one fixed type, so a target of any other type throws
     * ClassCastException. Kinds outside 0 to 28 all fall into the else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            2 -> {
                SharedSQLiteStatement.a(target as SharedSQLiteStatement)
            }
            3 -> {
                AndroidSQLiteDriverConnectionPool.a(target as AndroidSQLiteDriverConnectionPool)
            }
            4 -> {
                FrameworkSQLiteOpenHelper.a(target as FrameworkSQLiteOpenHelper)
            }
            5 -> {
                WorkContinuationImpl.a(target as WorkContinuationImpl)
            }
            7 -> {
                WorkManagerImpl.a(target as WorkManagerImpl)
            }
            11 -> {
                com.braze.dispatch.g.a(target as z2)
            }
            16 -> {
                PlayReceiptCacheDataAccessObject_Impl(target as PlayRoomDataBase_Impl)
            }
            20 -> {
                com.braze.events.a_2.a(target as com.braze.events.e)
            }
            26 -> {
                val serializer = target as PolymorphicTypeSerializer
                // Builds an open-polymorphic descriptor with no type parameters, then binds it to
                // the serializer's base class.
                val descriptor = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKinds.OPEN_POLYMORPHIC,
                    arrayOf<TypeDescriptor>(),
                    androidx.room.b(serializer, 12)
                )
                ClassBoundDescriptor(descriptor, serializer.baseClass)
            }
            27 -> {
                val descriptor = target as SerialDescriptorPair
                SerializerRegistry.compute(descriptor, descriptor.parameters)
            }
            28 -> {
                com.braze.managers.c_2.a(target as com.braze.managers.c_2)
            }
            else -> {
                // Every kind not matched above lands here, so a new kind needs its own branch
                // before else.
                com.braze.managers.g0.b(target as com.braze.models.dust.g)
            }
        }
    }
}
