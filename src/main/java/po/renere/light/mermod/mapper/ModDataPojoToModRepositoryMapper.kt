/*
 * Turns the parsed mod JSON into the ModElementData list the app shows. Each element keeps its
 * header, description and link. Its image is loaded from the assets folder "elaboration/". Its
 * favorite flag is looked up in the supplied map, keyed by the element's position in the list.
 */
package po.renere.light.mermod.mapper

import android.content.res.AssetManager
import android.graphics.drawable.Drawable

import po.renere.light.mermod.ModElementData
import po.renere.light.mermod.repository.dto.ModDataPojo
import po.renere.light.mermod.repository.dto.ModDataPojoElement

class ModDataPojoToModRepositoryMapper(private val assetManager: AssetManager) {

    fun map(modDataPojo: ModDataPojo, indexesMap: Map<Int, Boolean>): List<ModElementData> {
        val result = mutableListOf<ModElementData>()

        for (modDataPojoElement in modDataPojo.xof_inner.xof_list) {
            val header = modDataPojoElement.xoft3
            val description = modDataPojoElement.xofd4
            val modImageDrawable = getModImageDrawable(modDataPojoElement)
            val modId = modDataPojo.xof_inner.xof_list.indexOf(modDataPojoElement)
            // indexesMap must have a key for every list position, because a missing key makes the
            // !! throw a NullPointerException.
            val isLiked = indexesMap[modId]!!
            val link = modDataPojoElement.xoff2

            result.add(
                ModElementData(
                    imageDrawable = modImageDrawable,
                    header = header,
                    description = description,
                    modId = modId,
                    isFavorite = isLiked,
                    urlLink = link,
                )
            )
        }

        return result
    }

    private fun getModImageDrawable(modDataPojoElement: ModDataPojoElement): Drawable {
        val fileName = modDataPojoElement.xofi1
        // The use block closes the asset stream after the drawable is decoded, even if decoding
        // throws.
        return assetManager.open("elaboration/$fileName").use { inputStream ->
            Drawable.createFromStream(inputStream, fileName)
        }
    }

}
