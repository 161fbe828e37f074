package tv.sputnik24.android.ui.dialog

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import bindingdelegate.ViewBindingDelegate
import navargs.UnauthorizedDialogFragmentArgs
import tv.sputnik24.android.base.BaseDialogFragment
import tv.sputnik24.android.databinding.DialogFragmentUnauthorizedFavoriteBinding
import tv.sputnik24.android.ui.screen.MainActivity
import tv.sputnik24.android.util.extension.onClick

class UnauthorizedDialogFragment : BaseDialogFragment() {
    override val binding: DialogFragmentUnauthorizedFavoriteBinding by ViewBindingDelegate(
        DialogFragmentUnauthorizedFavoriteBinding::class.java
    )
    private val navArgsDelegate: UnauthorizedDialogFragmentArgs by navArgs()

    override fun initView(): ViewBinding = with(binding) {
        // The title argument fills the description view.
        tvDescription.text = navArgsDelegate.title
        // Because of as?, a host other than MainActivity makes this click do nothing. The handler
        // does not pop the dialog itself.
        bGoToAuth.onClick {
            (activity as? MainActivity)?.goToAuthFragment()
        }

        return@with this
    }
}
