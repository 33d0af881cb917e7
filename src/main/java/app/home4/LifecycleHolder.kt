/*
 * Holds a RecyclerTextBinding2 row together with its lifecycle owner and server as public
 * properties. onStartActivity is accepted as a plain constructor parameter and is not kept as a
 * property.
 */
package app.home4

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerTextBinding2
import app.home3.HomeEventHandler
import app.lorvarix.common.ServerProvider

class LifecycleHolder(val binding: RecyclerTextBinding2,
                      val lifecycleOwner: LifecycleOwner,
                      val server: ServerProvider,
                      onStartActivity: HomeEventHandler
): RecyclerView.ViewHolder(binding.root) {

}
