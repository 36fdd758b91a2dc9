/*
 * Subclassing fixes a's type argument as Map<Long, List<Double>>, which stays readable at runtime.
 */
package net.telsavo.quarano.library.data

import b.a.e.x.a

class DoubleListMapType : a<Map<Long, List<Double>>>()
