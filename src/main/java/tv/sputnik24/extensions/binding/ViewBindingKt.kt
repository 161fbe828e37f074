@file:JvmName("ViewBindingKt")

package tv.sputnik24.extensions.binding

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A screen's binding: made on first access (SimpleBaseFragment.onCreateView, before the view exists,
 * so the layout is inflated; later from the view by [bind]) and dropped with the view.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(noinline bind: ((View) -> T)? = null): ReadOnlyProperty<Fragment, SafeBindingWrapper<T>> =
    TypedBindingDelegate(this) { view ->
        if (view != null && bind != null) bind(view)
        else T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    }

@JvmName("viewBindingInflate")
fun <T : ViewBinding> Fragment.viewBinding(inflate: (LayoutInflater) -> T): ReadOnlyProperty<Fragment, SafeBindingWrapper<T>> =
    TypedBindingDelegate(this) { inflate(layoutInflater) }

/** FragmentViewBindingDelegate with its wrapper's type; [make] gets the view, or null when there is none yet. */
@PublishedApi
internal class TypedBindingDelegate<T : ViewBinding>(fragment: Fragment, make: (View?) -> T) : ReadOnlyProperty<Fragment, SafeBindingWrapper<T>> {
    private val delegate = FragmentViewBindingDelegate(fragment) { view: View? -> SafeBindingWrapper(make(view)) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>) = delegate.getValue(thisRef, property) as SafeBindingWrapper<T>
}

/** Runs [block] on the binding while the view exists; does nothing after it is gone. */
operator fun <T : ViewBinding> SafeBindingWrapper<T>.invoke(block: T.() -> Unit) {
    binding?.block()
}
