/*
 * Gives fragments the hosting MainActivity and four view models scoped to the activity, so
 * fragments of one activity share their state. It replaces the fragment's default view model
 * factory, and it collapses the activity's drawer whenever a fragment attaches.
 */
package tv.sputnik24.ui.fragment.base

import android.content.Context

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import tv.sputnik24.util.viewmodel.getViewModelFactory
import tv.sputnik24.ui.activity.MainActivity
import tv.sputnik24.ui.viewmodel.Home2ViewModel
import tv.sputnik24.ui.viewmodel.InterestsViewModel
import tv.sputnik24.ui.viewmodel.Search2ViewModel
import tv.sputnik24.ui.viewmodel.Settings2ViewModel

abstract class BaseFragment : SimpleBaseFragment() {

    /**
     * The cast throws if the host is not a MainActivity.
     */
    val mainActivity by lazy { requireActivity() as MainActivity }
    val search2ViewModel: Search2ViewModel by activityViewModels()
    val home2ViewModel: Home2ViewModel by activityViewModels()
    val settings2ViewModel: Settings2ViewModel by activityViewModels()
    val interestsViewModel: InterestsViewModel by activityViewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = getViewModelFactory()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity.drawerViewModel.collapse()
    }
}
