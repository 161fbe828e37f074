/*
 * Callback that stores the given state, which may be null, in the adapter's savedStates under the
 * item id it was built with.
 */
package tv.sputnik24.android.ui.screen.main.home.categories

import android.os.Parcelable

class CategoryStateSaver(
    private val adapter: CategoryAdapter,
    private val itemId: Long
) : (Parcelable?) -> Unit {
    override fun invoke(parcelable: Parcelable?) {
        adapter.savedStates.put(itemId, parcelable)
    }
}
