package tv.sputnik24.ui.fragment

import android.view.View

class ChildPasswordClickListener(
    private val fragment: ChildPasswordManagementFragment,
    private val classId: Int
) : View.OnClickListener {
    /**
     * classId 0 navigates back; any other value removes the password (an empty one clears it).
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                fragment.settings2ViewModel.navigateBack()
            }

            else -> {
                fragment.settings2ViewModel.setChildPassword("")
            }
        }
    }
}
