package texticon

import android.graphics.Color
import kotlin.random.Random

/**
 * Makes a random background colour for a letter icon; seed is a Material-style shade (700 by
 * default): the higher it is, the darker the colour, so white text stays readable.
 */
class ColorGenerator(private val seed: Int) {
    fun generate(): Int =
        Color.HSVToColor(floatArrayOf(Random.nextInt(360).toFloat(), 0.6f, (1f - seed / 2000f).coerceIn(0.2f, 1f)))
}
