/*
 * Shows a horizontal list of social-network entries whose set and order depend on the stored
 * locale type. The view is inflated into a binding that lives only until onDestroyView.
 * onViewCreated adds spacing to the RecyclerView and hands the chosen list to SnsAdapter with the
 * view lifecycle owner and the locale.
 */
package app.arcade.attendance


import com.lorvarix.comics.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration
import app.binding.RecyclerFooterBinding
import app.lorvarix.common.LocaleSettings
import com.lorvarix.library.core.LorvarixLocaleType

class SnsListFragment : HiltQFragment() {
    var binding: RecyclerFooterBinding? = null
    /**
     * Must be assigned before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locale: LocaleSettings

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerFooterBinding.inflate(LayoutInflater.from(this.context),container,false)
        this.binding = binding
        binding.lifecycleOwner = this.viewLifecycleOwner
        val view = binding.root
        return view
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding
        if (binding != null) {
            val recyclerView = binding.recyclerView
            // If the layout has no RecyclerView, the list is not set up and no adapter is
            // attached.
            if (recyclerView != null) {
                // The decoration's horizontal and vertical spacing comes from dimension resources,
                // so sizes depend on the resource configuration.
                recyclerView.addItemDecoration(HorizontalItemDecoration(
                    recyclerView.getResources(), null, null,
                    R.dimen.score_progress_bar_size, R.dimen.score_progress_bar_size,
                    R.dimen.page_selector_item_size, R.dimen.page_selector_item_size))
                val owner = this.viewLifecycleOwner
                // For example, US gives four entries starting with Instagram, while any other
                // locale type gives five entries starting with Kakao and adding Naver.
                val data = when (this.locale.loadLocaleType()) {
                    LorvarixLocaleType.US -> listOf(
                        SnsType.Instagram, SnsType.Twitter,
                        SnsType.Facebook, SnsType.Youtube)
                    else -> listOf(
                        SnsType.Kakao, SnsType.Instagram,
                        SnsType.Twitter, SnsType.Naver, SnsType.Youtube)
                }
                recyclerView.setAdapter(SnsAdapter(owner, this.locale, data))
            }
        }
    }
}
