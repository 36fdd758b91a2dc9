package app.quarano.feature.glossary.data

/**
 * The glossary's chapters, each a page in the app's assets.
 */
enum class GlossaryChapter(val link: String) {
    Aurora("aurora.html"),
    SolarFlares("solar_flares.html"),
    GeomagneticActivity("geomagnetic_activity.html"),
}
