package tv.sputnik24.ui.fragment

import android.view.View

import com.varni.vastushastraintelugu.R

import tv.sputnik24.ui.dialog.ConfirmDialog
import tv.sputnik24.ui.viewmodel.removePhoneNumber

/**
 * One class serves both buttons: classId 0 is cancel, any other value is the delete-phone button.
 */
internal class EditingPhoneFragmentInitViewsClickListener(
    private val fragment: EditingPhoneFragment,
    private val classId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                fragment.settings2ViewModel.navigateBack()
            }
            else -> {
                // A non-zero id is the delete button: the dialog's action removes the phone.
                ConfirmDialog(
                    fragment.requireContext(),
                    {
                        fragment.settings2ViewModel.removePhoneNumber()
                    },
                    fragment.getString(R.string.confirm_delete_phone),
                    fragment.getString(R.string.delete)
                ).show()
            }
        }
    }
}
