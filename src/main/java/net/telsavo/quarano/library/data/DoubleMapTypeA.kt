/*
 * Subclassing fixes a's type argument as Map<Long, Double>, the same one DoubleMapTypeB uses.
 */
package net.telsavo.quarano.library.data

import b.a.e.x.a

class DoubleMapTypeA: a<Map<Long, Double>>()
