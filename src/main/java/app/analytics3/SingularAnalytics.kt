package app.analytics3

import android.content.Context
import app.lorvarix.common.LocaleSettings
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.singular.sdk.Singular
import com.lorvarix.library.data.core.store.Store
import org.json.JSONArray
import org.json.JSONObject

/**
 * Singular event payload helpers.
 */
object SingularAnalytics {

    /**
     * Starts Singular for each screen (ActivityLifecycleTracker2) and for the Singular link screen:
     * events carry the signed-in user's id (none, -1, clears it) and the app's locale.
     */
    @JvmStatic
    fun init(context: Context, locale: LocaleSettings, userId: Long) {
        if (userId > 0) Singular.setCustomUserId(userId.toString()) else Singular.unsetCustomUserId()
        Singular.setGlobalProperty("locale", locale.languageWithCountry, true)
        Singular.init(context.applicationContext)
    }

    /**
     * The "items" attribute of a Singular purchase event: one item for [product], with the same
     * fields as the Firebase item bundle (see app.analytics.EcommerceBundles).
     */
    @JvmStatic
    fun toItemParams(listName: String, product: CoinProduct): JSONArray {
        val store = Store.find(product.store).name
        val item = JSONObject()
        item.put("item_id", product.id)
        item.put("item_name", product.title)
        item.put("affiliation", store)
        item.put("item_category", product.groupTitle ?: "(not set)")
        item.put("item_category2", store)
        item.put("price", product.price)
        item.put("quantity", 1L)
        item.put("index", (product.index ?: 0).toLong())
        item.put("item_list_name", listName)
        return JSONArray().put(item)
    }
}
