/*
 * Pairs a glossary chapter with its link string, kept from code shrinking.
 */
package app.quarano.feature.glossary.data

import androidx.annotation.Keep

@Keep
data class GlossaryTerm(
        val chapter: GlossaryChapter,
        val link: String
)
