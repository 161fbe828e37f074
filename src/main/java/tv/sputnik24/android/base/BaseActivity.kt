/*
 * Base activity that creates a view binding on first access, makes its root the content view in
 * onCreate, and offers helpers to hide or show the system bars. Both bar helpers build a
 * WindowInsetsControllerCompat only when the decor view's root has WindowManager layout params,
 * and return null otherwise.
 */
package tv.sputnik24.android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import toast.ToastHelper

abstract class BaseActivity : AppCompatActivity(), ToastHelper {

    /**
     * Created on first access without synchronisation (NONE), so it must only be read on the main
     * thread. It looks up a static inflate(LayoutInflater) through reflection and calls it with a
     * null receiver; subclasses can override it.
     */
    open val binding: ViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            .invoke(null, layoutInflater) as ViewBinding
    }

    override fun b(): Context {
        return this
    }

    open fun initBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the binding to be created before its root is given to setContentView.
        initBinding()
        setContentView(binding.root)
    }

    open fun hideSystemBars(): WindowInsetsControllerCompat? {
        val decorView = window.decorView
        // a controller only exists for views attached to a window
        val controller = if (decorView.rootView.layoutParams is WindowManager.LayoutParams) WindowInsetsControllerCompat(window, decorView) else null
        // Returns null, and changes nothing, when no controller could be made.
        return controller?.apply {
            hide(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = 2
        }
    }

    open fun showSystemBars(): WindowInsetsControllerCompat? {
        val decorView = window.decorView
        val controller = if (decorView.rootView.layoutParams is WindowManager.LayoutParams) WindowInsetsControllerCompat(window, decorView) else null
        return controller?.apply {
            show(WindowInsetsCompat.Type.systemBars())
            systemBarsBehavior = 0
        }
    }
}
