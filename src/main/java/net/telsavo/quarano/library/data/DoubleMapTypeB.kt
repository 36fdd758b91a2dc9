/*
 * Subclassing fixes the same Map<Long, Double> argument as DoubleMapTypeA, which stays readable at
 * runtime.
 */
package net.telsavo.quarano.library.data

import b.a.e.x.a

class DoubleMapTypeB : a<Map<Long, Double>>()
