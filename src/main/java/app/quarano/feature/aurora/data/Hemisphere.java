/*
 * Names the two hemispheres whose aurora images are applied separately.
 */
package app.quarano.feature.aurora.data;

public enum Hemisphere {
    Northern,
    Southern
}
