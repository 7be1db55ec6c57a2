/*
 * Loads the mod list on a background thread and then posts it to the view on the main looper.
 * Favorite toggles go straight to the repository.
 */
package po.renere.light.mermod.presenter

import android.os.Handler
import android.os.Looper

import po.renere.light.mermod.ModListViewContract
import po.renere.light.mermod.ModRepository

open class ModListPresenter(
        val modRepository: ModRepository,
        val viewContract: ModListViewContract
) {
    open fun init() {
        Thread {
            val modsList = modRepository.getModsList()
            Handler(Looper.getMainLooper()).post {
                viewContract.notifyAboutListChanges(modsList)
            }
        }.start()

    }

    fun saveNewModValue(modId: Int) {
        modRepository.saveFavoriteModes(modId)
    }
}
