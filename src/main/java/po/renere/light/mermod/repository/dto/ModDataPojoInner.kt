/*
 * Wraps the element list; positions in this list serve as mod ids.
 */
package po.renere.light.mermod.repository.dto

data class ModDataPojoInner(
    val xof_list: List<ModDataPojoElement>
)
