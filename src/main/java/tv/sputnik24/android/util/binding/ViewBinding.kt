package tv.sputnik24.android.util.binding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's binding of type [T]: inflated on first read through T's generated inflate method and
 * dropped when the fragment's view is destroyed.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(T::class.java)

class FragmentViewBindingDelegate<T : ViewBinding>(private val bindingClass: Class<T>) :
    ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val inflated = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater) as T
        binding = inflated
        // The view lifecycle owner is published right after onCreateView returns this root.
        thisRef.viewLifecycleOwnerLiveData.observeForever(object : androidx.lifecycle.Observer<LifecycleOwner?> {
            override fun onChanged(value: LifecycleOwner?) {
                value ?: return
                thisRef.viewLifecycleOwnerLiveData.removeObserver(this)
                value.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
        })
        return inflated
    }
}

/**
 * A binding made by [create] for the fragment's current view; [onDestroy] runs when that view is
 * destroyed, after this binding is dropped, so it must not read this binding.
 */
fun <T : ViewBinding> Fragment.viewBinding(create: () -> T, onDestroy: () -> Unit): ReadOnlyProperty<Fragment, T> =
    autoCleared {
        create().also {
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = onDestroy()
            })
        }
    }
