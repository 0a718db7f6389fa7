/*
 * Pairs two distribution modes, evenly and wrap, with integer codes 0 and 1.
 */
package app.segmented

enum class SegmentedDistribution(val value: Int) {
    evenly(0),
    wrap(1)
}
