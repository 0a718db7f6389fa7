package texticon

import android.graphics.Color
import java.util.Random

/**
 * The background colour of a generated icon: the same seed always gives the same colour, a
 * mid-tone that white or black label text stays readable on.
 */
class ColorGenerator(private val seed: Int) {
    fun generate(): Int = Color.HSVToColor(floatArrayOf(Random(seed.toLong()).nextInt(360).toFloat(), 0.5f, 0.8f))
}
