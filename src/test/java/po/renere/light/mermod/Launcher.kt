package po.renere.light.mermod

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start with Robolectric as its host: prints MainActivity's rows, then taps the rows named in -Dtaps. */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var screen = awaitScreen(activity, "")
        println(screen)
        for (tap in System.getProperty("taps", "").split(',').filter { it.isNotBlank() }) {
            rows(activity).getChildAt(tap.trim().toInt()).performClick()
            screen = awaitScreen(activity, screen)
            println("after tap on row $tap:\n$screen")
        }
    }

    companion object {
        fun rows(activity: Activity) =
            activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

        /** Idles the main looper until rows show that differ from [before], for five seconds at most. */
        fun awaitScreen(activity: Activity, before: String): String {
            val end = System.currentTimeMillis() + 5000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                val rows = rows(activity)
                val screen = (0 until rows.childCount).joinToString("\n") {
                    (rows.getChildAt(it) as TextView).text.toString().replace("\n", " - ")
                }
                if (screen.isNotEmpty() && screen != before || System.currentTimeMillis() > end) return screen
                Thread.sleep(10)
            }
        }
    }
}
