package tv.sputnik24.ui.fragment

import android.view.View

// classId 0 opens the settings screen, any other value confirms the new phone
class ConfirmPhoneCodeClickListener(
    private val fragment: ConfirmPhoneCodeFragment,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The confirm button passes 1 and reaches this branch; cancel passes 0.
        if (classId != 0) {
            fragment.settings2ViewModel.confirmPhone(fragment.args.newPhone)
        } else {
            fragment.mainActivity.showSettings(true)
        }
    }
}
