/*
 * Process-wide defaults for TextIcon's color mode and color seed.
 */
package texticon

//Icon defaults
class IconDefaults {
    companion object {
        var defaultColorMode: Int = 1
        var defaultColorSeed: Int = 700
    }
}
