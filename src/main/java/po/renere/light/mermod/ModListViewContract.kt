/*
 * Callback through which a view receives each new mod list to display.
 */
package po.renere.light.mermod

interface ModListViewContract {
    fun notifyAboutListChanges(modsList: List<ModElementData>)
}
