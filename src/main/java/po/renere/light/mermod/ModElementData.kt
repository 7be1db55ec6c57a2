/*
 * One mod as the list screen shows it, with its favourite flag and link.
 */
package po.renere.light.mermod

import android.graphics.drawable.Drawable

data class ModElementData(
    val imageDrawable: Drawable,
    val header: String,
    val description: String,
    val modId: Int,
    val isFavorite: Boolean,
    val urlLink: String,
)
