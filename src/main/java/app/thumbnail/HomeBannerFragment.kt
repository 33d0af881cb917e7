/*
 * Shows the home banners in a pager and moves it forward when the divider is tapped. The binding
 * is created in onCreateView and cleared in onDestroyView, so every later step reads it through a
 * null check. Each time the view model publishes banners, a fresh BannerAdapter is attached, but
 * only while server is set. Divider taps are limited to one per second and stop with the view
 * lifecycle.
 */
package app.thumbnail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.binding.PagerTitleBinding
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.home5.HomeViewModel
import app.flow.clicks
import com.lorvarix.library.data.core.banner.Banner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeBannerFragment : InjectableFragment() {

    var binding: PagerTitleBinding? = null

    var server: ServerProvider? = null

    val viewModel: HomeViewModel by createViewModelLazy(HomeViewModel::class, { viewModelStore })

    private val pageChanger = PageCounterCallback(
        this
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        val pagerTitleBinding = PagerTitleBinding.inflate(layoutInflater, container, false)
        binding = pagerTitleBinding
        pagerTitleBinding.lifecycleOwner = viewLifecycleOwner
        val root = pagerTitleBinding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer and the tap handler read the binding when they run, so clearing it here
        // stops them from touching a destroyed view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val targetBinding = binding ?: return
        val pager = targetBinding.pager ?: return
        // Only two or more banners make the adapter report Int.MAX_VALUE pages, so a single banner
        // or none leaves the pager alone.
        if (pager.currentItem > -1) {
            @Suppress("UNCHECKED_CAST")
            val itemList: List<Banner>? = viewModel.items.value as List<Banner>?
            val itemCount = itemList?.size ?: 0
            if (itemCount > 1) {
                // Selects the page already shown, without animation.
                pager.setCurrentItem(pager.currentItem, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 아이템 옵저빙을해 봅니다.
        viewModel.items.observe(viewLifecycleOwner) { banners ->
            val pager = binding?.pager ?: return@observe
            // Until server is assigned, published banners are dropped and no adapter is attached.
            val provider = server ?: return@observe
            @Suppress("UNCHECKED_CAST")
            pager.adapter = BannerAdapter(provider, viewLifecycleOwner, banners as List<Banner>)
        }

        val targetBinding = binding ?: return
        val divider = targetBinding.divider ?: return
        val clicks = divider.clicks()
        val throttleFirst = clicks.throttleFirst(1000)
        val onEach = throttleFirst.onEach {
            val pager = binding?.pager ?: return@onEach
            // The looping count lets this keep advancing: with three banners, page 5 shows
            // banners[5 % 3], the third one.
            pager.setCurrentItem(pager.currentItem + 1, true)
        }
        onEach.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
