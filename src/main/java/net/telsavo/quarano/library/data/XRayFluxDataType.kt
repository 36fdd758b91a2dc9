package net.telsavo.quarano.library.data

import b.a.e.x.a

/**
 * Subclassing keeps QuaraNoApi2.XRayFluxData as the supertype's type argument at runtime.
 */
class XRayFluxDataType : a<QuaraNoApi2.XRayFluxData>()
