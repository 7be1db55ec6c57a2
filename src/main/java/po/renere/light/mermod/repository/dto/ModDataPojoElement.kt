package po.renere.light.mermod.repository.dto

data class ModDataPojoElement(
    val xof: String,
    val xofd4: String, //description
    val xoff2: String, // link
    val xofi1: String, // image file name in assets
    val xoft3: String //header
)
