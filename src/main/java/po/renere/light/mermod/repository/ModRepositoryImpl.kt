/*
 * Gets the mod list from the bundled entremets.json asset and stores per-mod flags in private
 * shared preferences. getModsList parses the asset with Gson, builds a map from each position to
 * its favorite flag, and passes both to the mapper. Flags are keyed by a prefix plus the mod's
 * list index, so ids are list positions.
 */
package po.renere.light.mermod.repository

import android.content.Context

import com.google.gson.Gson

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

import po.renere.light.mermod.ModElementData
import po.renere.light.mermod.ModRepository
import po.renere.light.mermod.mapper.ModDataPojoToModRepositoryMapper
import po.renere.light.mermod.repository.dto.ModDataPojo

class ModRepositoryImpl(
    private val context: Context,
) : ModRepository {

    private val modDataPojoToModRepositoryMapper = ModDataPojoToModRepositoryMapper(context.assets)
    private val modDataSharPrefs = context.getSharedPreferences("mod_shar_prefs", Context.MODE_PRIVATE)

    override fun getModsList(): List<ModElementData> {
        val inputStream = context.assets.open("entremets.json")
        val responses = readFromInputStream(inputStream)
        val modDataPojos = gson.fromJson(responses, ModDataPojo::class.java)
        // Every position gets an entry, false by default, which meets the mapper's need for a key
        // per index.
        val indexesMap = modDataPojos.xof_inner.xof_list.mapIndexed { index, _ ->
            index to modDataSharPrefs.getBoolean(MOD_SHARED_PREFERENCES_KEY + index, false)
        }.toMap()
        return modDataPojoToModRepositoryMapper.map(modDataPojos, indexesMap)

    }

    override fun getModsFavoritesList(): List<ModElementData> {
        // Each call reads and parses the asset again, then keeps only the favorites.
        return getModsList().filter { it.isFavorite }
    }

    override fun saveFavoriteModes(id: Int) {
        // Flips the stored flag, so id 3 stored as true under MOD_SHARED_PREFERENCES_KEY3 becomes
        // false; apply writes to disk asynchronously.
        val isLiked = modDataSharPrefs.getBoolean(MOD_SHARED_PREFERENCES_KEY + id, false)
        modDataSharPrefs.edit().putBoolean(MOD_SHARED_PREFERENCES_KEY + id, isLiked.not()).apply()
    }

    override fun isLikedById(id: Int): Boolean {
        return modDataSharPrefs.getBoolean(MOD_SHARED_PREFERENCES_KEY + id, false)
    }

    override fun saveDownloaded(id: Int) {
        modDataSharPrefs.edit().putBoolean("MOD_SHARED_PREFERENCES_KEY_downloaded_" + id, true).apply()
    }

    override fun getModsDownloadedById(id: Int): Boolean {
        return modDataSharPrefs.getBoolean("MOD_SHARED_PREFERENCES_KEY_downloaded_" + id, false)
    }

    private fun readFromInputStream(inputStream: InputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // Lines are joined with no separator, and useLines closes the reader when done.
        bufferedReader.useLines { lines ->
            lines.forEach {
                stringBuilder.append(it)
            }
        }
        return stringBuilder.toString()
    }

    companion object {
        const val MOD_SHARED_PREFERENCES_KEY = "MOD_SHARED_PREFERENCES_KEY"
        val gson = Gson()
    }
}
