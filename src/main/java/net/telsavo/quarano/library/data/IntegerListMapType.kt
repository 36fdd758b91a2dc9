/*
 * Subclassing fixes a's type argument as Map<Long, List<Int>>, which stays readable at runtime.
 */
package net.telsavo.quarano.library.data

import b.a.e.x.a

class IntegerListMapType: a<Map<Long, List<Int>>>()
