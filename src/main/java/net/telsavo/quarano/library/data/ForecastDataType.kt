package net.telsavo.quarano.library.data

import b.a.e.x.a

/**
 * Subclassing keeps QuaraNoApi2.ForecastData as the supertype's type argument at runtime.
 */
class ForecastDataType: a<QuaraNoApi2.ForecastData>()
