/*
 * Binds a single placeholder view whose text explains why no tags are shown, choosing the message
 * from a TagState.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags

import adapter.BaseBindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.varni.vastushastraintelugu.R
import tv.sputnik24.android.databinding.VhTagEmptyBinding

class ProfileTagEmptyAdapter : BaseBindingAdapter() {
    override fun onBind(binding: ViewBinding, state: Any?) {
        // Both casts throw if the caller passes another binding type, a value that is not a
        // TagState, or null.
        binding as VhTagEmptyBinding
        state as TagState
        when (state) {
            TagState.Empty -> binding.root.setText(R.string.tag_text_empty_desc)
            TagState.Error -> binding.root.setText(R.string.tag_text_error_desc)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater?, parent: ViewGroup): ViewBinding {
        // Uses an inflater from the parent's context when none is supplied, and leaves attaching
        // the view to the caller.
        return VhTagEmptyBinding.inflate(inflater ?: LayoutInflater.from(parent.context), parent, false)
    }

    enum class TagState {
        Empty, Error
    }
}
