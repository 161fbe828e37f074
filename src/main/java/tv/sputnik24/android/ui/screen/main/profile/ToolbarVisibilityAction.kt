/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package tv.sputnik24.android.ui.screen.main.profile

internal object ToolbarVisibilityAction : () -> Unit {
    override fun invoke() = Unit
}
