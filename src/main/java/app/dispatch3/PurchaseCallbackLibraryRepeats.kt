package app.dispatch3

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase

/**
 * The branch that was kept in PurchaseCallback but repeats a Braze internal: kind 0 is a
 * UserJavascriptInterfaceBase lambda. No caller of PurchaseCallback builds this kind, and the Braze
 * library holds the original. Kept out of the build.
 */
internal object PurchaseCallbackLibraryRepeats {
  fun invoke(owner: Any, productId: String, extra: Any, flag: Boolean, kind: Int, p1: Any?): Any? {
    when (kind) {
      0 -> {
        val user = p1 as BrazeUser
        return UserJavascriptInterfaceBase.f(owner as UserJavascriptInterfaceBase, productId, extra as String, flag, user)
      }
    }
    return null
  }
}
