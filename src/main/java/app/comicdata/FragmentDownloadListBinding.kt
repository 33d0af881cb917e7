package app.comicdata

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.lorvarix.core.design_system_lds.components.empty.LdsEmpty
import com.lorvarix.core.design_system_lds.components.error.LdsError

/**
 * Views of R.layout.fragment_download_list, found by DownloadListFragment.onCreateView.
 */
class FragmentDownloadListBinding(
    private val rootView: ConstraintLayout,
    val contentList: RecyclerView,
    val editCancelLayout: MaterialButton,
    val groupingLayout: MaterialButton,
    val deleteLayout: MaterialButton,
    val editLayout: MaterialButton,
    val buttonContainer: ConstraintLayout,
    val moveStorageLayout: MaterialButton,
    val shareLayout: MaterialButton,
    val emptyContainer: LdsEmpty,
    val retryErrorState: LdsError,
    val filterLayout: MaterialButton,
    val headerLayout: ConstraintLayout,
    val loadingView: CircularProgressIndicator,
    val swipeRefresh: SwipeRefreshLayout,
    val searchInput: TextInputEditText,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
