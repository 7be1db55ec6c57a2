/*
 * Gson target for the asset's top-level object, which holds the element list.
 */
package po.renere.light.mermod.repository.dto

data class ModDataPojo(
    val xof_class: String,
    val xof_inner: ModDataPojoInner
)
