/*
 * Builds a key-driven dialog in one of two forms: a QR image with an optional title, or a WebView
 * showing a long-read page picked by a LongReadDialog.ContentType.Custom. Each constructor
 * inflates its own binding, gives the root to a SimpleDialog builder with a dimmed backdrop, and
 * stores the built dialog for BaseDialog. Listeners on the root and on btnOk close the dialog and
 * then call onDismiss on back, center or enter, and focus is steered to btnOk. In the web form, up
 * and down keys go to scrollWebContentByDirection.
 */
package tv.sputnik24.ui.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.varni.vastushastraintelugu.R

import kotlin.math.min

import tv.sputnik24.databinding.DialogLicenseDescBinding
import tv.sputnik24.databinding.DialogQrBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.extensions.onRendered

class QrCodeDialog : BaseDialog
{
    val builder:`SimpleDialog$Builder`
    override val dialog: SimpleDialog
    // Holds a String? in the QR form but a Lazy host string in the web form; the Lazy cast in
    // loadUrl relies on the second constructor having set it.
    val title:Any?
    val onDismiss:()->Unit

    constructor( context: Context, qrCodeContent:String, title:String?, onDismiss:()->Unit) : super(context)
    {
        this.title = title
        this.onDismiss = onDismiss
        val binding = lazy {
            DialogQrBinding.inflate(
                LayoutInflater.from(context),
                null,
                false)
        }
        builder = `SimpleDialog$Builder`(context)
        builder.dimColor = ContextCompat.getColor(context, R.color.black_65)
        builder.contentView = binding.value.root
        dialog = builder.build()
        with(binding.value)
        {
            // Only ACTION_DOWN is handled, so one press closes once; dismiss runs before
            // onDismiss. ACTION_UP and unlisted keys return false and pass on.
            root.setOnKeyListener { _, i, e ->
                if(e.action == KeyEvent.ACTION_DOWN)
                    when(i)
                    {
                        KeyEvent.KEYCODE_BACK,
                        KeyEvent.KEYCODE_DPAD_CENTER,
                        KeyEvent.KEYCODE_ENTER ->
                        {
                            this@QrCodeDialog.dismiss()
                            onDismiss.invoke()
                            true
                        }
                        else ->
                        {
                            false
                        }
                    }
                else false
            }
            val btnOk = btnOk
            // Focus arriving on the root is forwarded to btnOk, whose listener repeats the root's
            // key handling.
            root.setOnFocusChangeListener { _, hasFocus ->
                if(hasFocus)
                    btnOk.requestFocus()
            }
            btnOk.setOnKeyListener { _, i, e ->
                if(e.action == KeyEvent.ACTION_DOWN)
                    when(i)
                    {
                        KeyEvent.KEYCODE_BACK,
                        KeyEvent.KEYCODE_DPAD_CENTER,
                        KeyEvent.KEYCODE_ENTER ->
                        {
                            this@QrCodeDialog.dismiss()
                            onDismiss.invoke()
                            true
                        }
                        else ->
                        {
                            false
                        }
                    }
                else false
            }
            ivQr.apply {
                // The try body always ends in the throw, so the catch always runs: it prints and
                // logs the exception, then shows the bundled ic_qr drawable.
                try
                {
                    ContextCompat.getColor(context, R.color.purple)
                    throw UnsupportedOperationException("uncomment gradle dependency") // a TODO() is an Error, which the catch misses
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                    e(e)
                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_qr))
                }
            }
            // Focus is requested now and again from the onRendered callback.
            btnOk.onRendered { btnOk.requestFocus() }
            btnOk.requestFocus()
            // With a null title, tvTitle keeps the text the layout gives it.
            if(title != null)
                tvTitle.text = title
        }
    }

    // Web form: loads the page for customLink into wvLongRead, with pbWebViewContent shown until
    // loading finishes.
    constructor( context: Context, customLink: LongReadDialog.ContentType.Custom, onDismiss:()->Unit) : super(context)
    {
        // holds the lazily resolved host of the long-read pages
        this.title = lazy { "https://media-portal.example" }
        this.onDismiss = onDismiss
        val binding = lazy {
            DialogLicenseDescBinding.inflate(
                LayoutInflater.from(context),
                null,
                false)
        }
        builder = `SimpleDialog$Builder`(context)
        builder.dimColor = ContextCompat.getColor(context, R.color.black_65)
        builder.contentView = binding.value.root
        dialog = builder.build()
        with(binding.value)
        {
            // Same close keys as the QR form, plus up and down, which scroll the WebView and
            // return true so the key is consumed instead of moving focus.
            binding.value.root.setOnKeyListener { _, i, e ->
                if(e.action == KeyEvent.ACTION_DOWN)
                    when(i)
                    {
                        KeyEvent.KEYCODE_BACK,
                        KeyEvent.KEYCODE_DPAD_CENTER,
                        KeyEvent.KEYCODE_ENTER ->
                        {
                            this@QrCodeDialog.dismiss()
                            onDismiss.invoke()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            scrollWebContentByDirection(UP, wvLongRead, context)
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            scrollWebContentByDirection(DOWN, wvLongRead, context)
                            true
                        }
                        else ->
                        {
                            false
                        }
                    }
                else false
            }
            val btnOk = btnOk
            binding.value.root.setOnFocusChangeListener { _, hasFocus ->
                if(hasFocus)
                    btnOk.requestFocus()
            }
            // btnOk repeats the root's handling because focus is kept on it, so the scroll keys
            // must work from here too.
            btnOk.setOnKeyListener { _, i, e ->
                if(e.action == KeyEvent.ACTION_DOWN)
                    when(i)
                    {
                        KeyEvent.KEYCODE_BACK,
                        KeyEvent.KEYCODE_DPAD_CENTER,
                        KeyEvent.KEYCODE_ENTER ->
                        {
                            this@QrCodeDialog.dismiss()
                            onDismiss.invoke()
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_UP -> {
                            scrollWebContentByDirection(UP, wvLongRead, context)
                            true
                        }
                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            scrollWebContentByDirection(DOWN, wvLongRead, context)
                            true
                        }
                        else ->
                        {
                            false
                        }
                    }
                else false
            }

            // A transparent background lets the dimmed backdrop show through the page, and
            // scrollbars stay visible while scrolling by key.
            wvLongRead.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            wvLongRead.isScrollbarFadingEnabled = false
            wvLongRead.webViewClient = object : WebViewClient() {
                // Hides the progress bar once the page finishes and requests focus for btnOk
                // again.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pbWebViewContent.isVisible = false

                    btnOk.requestFocus()
                }
            }
            val webSettings = wvLongRead.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = false
            // Custom is not a data class, so == matches only the two companion instances by
            // identity; those are rebuilt from the host in title, and any other Custom loads its v
            // unchanged.
            wvLongRead.loadUrl(if(customLink == LongReadDialog.ContentType.Custom.POLICY)
                            "${(title as Lazy<*>).value}/api/v1/page/politika-konfidencialnosti?rawtext=span,h2,h3{color: white !important;}"
                else if(customLink == LongReadDialog.ContentType.Custom.USER_AGREEMENT)
                    "${(title as Lazy<*>).value}/api/v1/page/polzovatelskoe-soglashenie?rawtext=span,h2,h3{color: white !important;}"
                else customLink.v)
            btnOk.onRendered { btnOk.requestFocus() }
            btnOk.requestFocus()

        }
    }

    // Estimates how far the page is scrolled, then moves it a third of the WebView height in the
    // given direction unless it is already at that end.
    fun scrollWebContentByDirection(by: Int, web: WebView, ctx: Context)
    {
        // contentHeight is multiplied by scaleY and density to compare with view pixels, e.g. 1000
        // × 1 × 2 = 2000.
        val content = web.contentHeight * web.scaleY * ctx.resources.displayMetrics.density
        val viewport = web.height.toFloat()
        val webViewUnscrolledArea = content - viewport
        // Taking one more density step off the range makes the end count as reached about one dp
        // early.
        val webViewUnscrolledAreaOneViewport = webViewUnscrolledArea - ctx.resources.displayMetrics.density
        val webViewScrolled = web.scrollY
        // Example: 2000 content minus 600 viewport is 1400, minus 2 is 1398; scrollY 699 gives
        // 0.5. A zero divisor with scrollY 0 gives NaN, which fails both comparisons, so nothing
        // scrolls.
        val webViewScrolledPercent = webViewScrolled.toFloat() / webViewUnscrolledAreaOneViewport
        // Caps overshoot at 1, the value the DOWN branch treats as the bottom.
        val scrollPercent = min(webViewScrolledPercent, 1f)
        d("web content scrolling percent: $scrollPercent")
        // Any other value of by does nothing; the step uses integer division, e.g. height 600
        // scrolls 200.
        when (by) {
            UP -> {
                if(scrollPercent > 0f)
                    web.scrollBy(0, -(web.height/3))
            }
            DOWN -> {
                if(scrollPercent < 1f)
                    web.scrollBy(0,  web.height/3)
            }
        }
    }

    companion object
    {
        // Direction codes passed as by to scrollWebContentByDirection.
        const val UP = 1
        const val DOWN = 2
    }
}
