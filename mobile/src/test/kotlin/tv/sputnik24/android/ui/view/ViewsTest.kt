/*
 * Robolectric tests that build the app's custom views from attribute sets made in code, drive them
 * through their setters and clicks, and check visibility, text, drawable state, child layout and
 * listener calls. One Activity is built and set up for each test instance and serves as the
 * context for every view. Views that need a window go through shown(), which attaches them and
 * runs the main looper. The others are checked while detached. The time-bar test makes no
 * assertion, so it passes whenever measuring, laying out and drawing finish without throwing.
 */
package tv.sputnik24.android.ui.view

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.varni.vastushastraintelugu.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import tv.sputnik24.android.ui.view.edit_text.TitleErrorMessageEditText
import tv.sputnik24.android.ui.view.search.SearchView
import tv.sputnik24.android.ui.view.search.SearchViewButtons

/** The field, button and search rules the log-in, profile and search screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsTest {

    // The views run their posted set-up and animations once attached to a window
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Makes the view the activity's whole content, then advances the main looper by one second of
     * simulated time so that work posted within that second runs first. apply returns the same
     * view, so the call can follow a constructor directly.
     */
    private fun <V : View> V.shown() = apply { activity.setContentView(this); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    /**
     * Each pair is an attribute resource id and its value written as it would appear in XML. The
     * pairs are added in order.
     */
    private fun attrs(vararg pairs: Pair<Int, String>) =
        Robolectric.buildAttributeSet().apply { pairs.forEach { addAttribute(it.first, it.second) } }.build()

    @Test
    fun fieldShowsAndHidesItsError() {
        // showError is "true" from the start, so the error line is already visible. initViews is
        // called before bindViews.
        val field = TitleErrorMessageEditText(
            activity, attrs(R.attr.title to "E-mail", R.attr.errorMessage to "Wrong e-mail", R.attr.showError to "true")
        ).apply { initViews(); bindViews() }
        val error = field.getErrorTextView()!!
        assertEquals("E-mail", field.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("Wrong e-mail", error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        // The showError attribute id is pushed into the edit text's drawable state, so a
        // state-list drawable can style the error.
        assertTrue(field.editText!!.drawableState.contains(R.attr.showError))

        field.setErrorMsg("Too short")
        // Hiding the error does two things: it sets the error view to GONE and drops showError
        // from the drawable state. setErrorMsg only swaps the text.
        field.setError(false, false)
        assertEquals(View.GONE, error.visibility)
        assertFalse(field.editText!!.drawableState.contains(R.attr.showError))
        field.editText!!.setText("user@example.com")
        assertEquals("user@example.com", field.getString())
    }

    @Test
    fun progressButtonShowsProgressOnRequest() {
        val button = ProgressButton(
            activity, attrs(
                R.attr.buttonLayout to "@layout/layout_button", R.attr.progressLayout to "@layout/layout_progress_small",
                R.attr.text to "Save"
            )
        )
        assertEquals("Save", button.buttonText)
        // The progress view is expected to be the second child, after the button layout.
        val progress = button.getChildAt(1)
        assertEquals(View.GONE, progress.visibility)
        button.setProgressVisibility(true)
        assertEquals(View.VISIBLE, progress.visibility)
    }

    @Test
    fun likeViewShowsIconWhenLikedAndTextOtherwise() {
        val like = LikeViewWithButton(activity, attrs(R.attr.text to "Like", R.attr.buttonText to "Watch"))
        val icon = like.findViewById<View>(R.id.icon)!!
        val text = like.findViewById<TextView>(R.id.textView)!!
        assertEquals("Like", text.text.toString())
        assertEquals(View.GONE, icon.visibility)
        // Liking swaps the text for the icon and narrows the frame to WRAP_CONTENT.
        like.setLiked(true, false)
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(View.GONE, text.visibility)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, like.findViewById<View>(R.id.frame)!!.layoutParams.width)

        val image = LikeViewImage(activity, null).shown()
        // A click on an attached LikeViewImage leaves it liked once the looper has run.
        image.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(image.liked)
    }

    @Test
    fun searchHandsQueriesOnAndClearsThem() {
        val search = SearchView(activity, null).shown()
        val buttons: SearchViewButtons = search.getHelperButtons()!!
        val typed = mutableListOf<String>()
        var cleared = false
        buttons.onTextChangedListener = object : SearchViewButtons.TextChangedListener {
            override fun onTextChanged(text: String) { typed += text }
            override fun onQuerySubmitted(text: String) { typed += "submit:$text" }
        }
        buttons.onQueryClearedListener = { cleared = true }

        // Submitting through setQuery reports the text change first and the submit second.
        search.getSearchView()!!.setQuery("news", true)
        assertEquals(listOf("news", "submit:news"), typed)
        // A click on the helper buttons empties the query and fires the cleared listener.
        buttons.performClick()
        assertEquals("", search.getSearchView()!!.query.toString())
        assertTrue(cleared)
    }

    @Test
    fun overscrollLayoutPutsItsContentInTheScrollView() {
        val layout = OverscrollLayout(activity, null)
        val content = TextView(activity)
        // addView does not add the content as a direct child: it moves it into the inner
        // NestedScrollView, so the layout still has exactly one child.
        layout.addView(content)
        assertEquals(1, layout.childCount)
        assertTrue(layout.getChildAt(0) is NestedScrollView)
        assertEquals(layout.scrollViewParent, content.parent)
    }

    @Test
    fun timeBarDrawsFromThePlayerState() {
        // Times are in milliseconds: 60 s long, played to 30 s, buffered to 45 s, and one ad group
        // at 10 s marked true. The plain 400 and 40 passed to measure carry no mode bits, so they
        // are read as UNSPECIFIED specs.
        val bar = SputnikTimeBar(activity, attrs(R.attr.strokeWidth to "4dp"))
        bar.setDuration(60_000)
        bar.setPosition(30_000)
        bar.setBufferedPosition(45_000)
        bar.setAdGroupTimesMs(longArrayOf(10_000), booleanArrayOf(true), 1)
        bar.measure(400, 40)
        bar.layout(0, 0, 400, 40)
        val bitmap = Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)
        bar.draw(Canvas(bitmap))
    }
}
