/*
 * Mod data access with per-id favourite toggling and downloaded flags, keyed by integer mod id.
 */
package po.renere.light.mermod

interface ModRepository {
    fun getModsList(): List<ModElementData>
    fun getModsFavoritesList(): List<ModElementData>
    fun saveFavoriteModes(id: Int)
    fun isLikedById(id: Int): Boolean
    fun saveDownloaded(id: Int)
    fun getModsDownloadedById(id: Int): Boolean
}
