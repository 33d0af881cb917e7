/*
 * Shows a child screen whose view exists only between onCreateView and onDestroyView, and while
 * that view lives it collects the parent fragment's genre view model contents into a
 * ViewEventCollector. The view model is looked up in the parent's ViewModelStore, so parent and
 * child share one instance, and the fragment must be attached as a child before that first lookup.
 * The companion helper adds a new FrameLayout to a ConstraintLayout, pins its start and end to the
 * parent and its top to a target view with zero margins, applies the constraints, and then
 * synchronously commits a fragment into it.
 */
package app.books.home

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.ixvafen.ViewEventCollector
import app.binding.BaseLayoutBinding
import app.constraint.ConstraintConnector
import app.genre.GenreViewModel
import app.genre.DefaultGenreViewModel
import kotlinx.coroutines.launch

class ContainerFragment : InjectableFragmentCompat() {

    /**
     * Non-null only between onCreateView and onDestroyView, so callers outside that window see
     * null.
     */
    var binding: BaseLayoutBinding? = null

    /**
     * Resolved lazily on first access from the parent fragment's ViewModelStore with the same
     * DefaultGenreViewModel class, giving the parent's instance. requireParentFragment throws if this
     * fragment is not attached as a child.
     */
    private val viewModel: GenreViewModel by createViewModelLazy(
        DefaultGenreViewModel::class,
        { requireParentFragment().viewModelStore }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val newBinding = BaseLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        binding = newBinding
        // Ties the binding's observable updates to the view lifecycle, so they stop when the view
        // is destroyed.
        newBinding.lifecycleOwner = viewLifecycleOwner
        return newBinding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment instance does not keep the destroyed view hierarchy
        // alive.
        binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is the first access to viewModel, which triggers the parent lookup; the collection
        // is cancelled at onDestroyView and started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contents.collect(ViewEventCollector(this@ContainerFragment, 27))
        }

    }

    companion object {
        /**
         * Adds a full-width container to [layout], constrained to [topTargetId], places [fragment]
         * in it and returns the id of the new container.
         */
        fun addFragmentContainer(
            layout: ConstraintLayout,
            activity: FragmentActivity,
            fragment: Fragment,
            topTargetId: Int,
            manager: FragmentManager
        ): Int {
            // A fresh id on each call, so repeated calls add separate containers rather than
            // reusing one.
            val containerId = View.generateViewId()
            val view: View = FrameLayout(activity)
            view.id = containerId
            // Width 0 means match constraint, so with start and end both pinned to the parent the
            // container spans the full width, and its height wraps the content.
            layout.addView(view, ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
            val set = ConstraintSet()
            // Cloning copies the layout's existing constraints, including the view just added, so
            // applyTo keeps the other views' constraints and only adds these connections.
            set.clone(layout)
            // Converting 0 dp gives 0 px at any density, so all three margins are zero.
            ConstraintConnector.applyConnection(
                set,
                view.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, layout.resources.displayMetrics).toInt()
            )
            ConstraintConnector.applyConnection(
                set,
                view.id,
                ConstraintSet.TOP,
                topTargetId,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, layout.resources.displayMetrics).toInt()
            )
            ConstraintConnector.applyConnection(
                set,
                view.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, layout.resources.displayMetrics).toInt()
            )
            set.applyTo(layout)
            // commitNow runs synchronously, so the fragment is already in containerId when the id
            // is returned.
            manager.beginTransaction().replace(containerId, fragment).commitNow()
            return containerId
        }
    }


}
