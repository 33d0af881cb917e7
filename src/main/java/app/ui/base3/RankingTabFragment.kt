/*
 * Shows a ranking list as a child fragment inside an otherwise empty frame. onCreateView inflates
 * the frame binding and ties it to the view lifecycle. onViewCreated then fills that frame with a
 * fragment built from RankingFragmentArgs, using a fixed tracker and the New tab.
 */
package app.ui.base3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FrameLayoutBinding
import app.ranking.RankingFragmentArgs
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.comics.R

class RankingTabFragment : HiltFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
        val binding = FrameLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow adds the child synchronously. Any Throwable is swallowed, which leaves the
        // frame empty on failure.
        try {
            childFragmentManager.beginTransaction()
                    .replace(
                            view.id, // the frame of this fragment's layout (books_activity: frame_container)
                            RankingFragmentArgs.createArguments(
                                    tracker = "search.ranking",
                                    rankingTab = RankingTab.New
                            )
                    )
                    .commitNow()
        } catch (t: Throwable) {
            // Failures while adding the child fragment are ignored.
        }
    }
}
