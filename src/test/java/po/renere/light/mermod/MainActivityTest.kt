/*
 * Robolectric check that MainActivity lists the three mods in asset order, all unstarred, and that
 * tapping a row stars it.
 */
package po.renere.light.mermod

import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun showsModsInListOrderAndTapFlipsFavourite() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Launcher.awaitScreen(activity, "")
        // Each screen line reads "star header - description", so cutting at " - " leaves the star
        // and header.
        assertEquals(
            listOf("☆ Red Mermaid", "☆ Green Mermaid", "☆ Blue Mermaid"),
            screen.lines().map { it.substringBefore(" - ") },
        )
        val row = Launcher.rows(activity).getChildAt(1) as TextView
        // Index 0 is the left compound drawable, where the mod image is set.
        assertNotNull(row.compoundDrawables[0])
        row.performClick()
        // Waiting for a changed screen lets the tap's reload land; row 1 is Green Mermaid.
        assertEquals("★ Green Mermaid", Launcher.awaitScreen(activity, screen).lines()[1].substringBefore(" - "))
    }
}
