/*
 * Navigation arguments for the comic detail destination, carrying a single Long itemId that
 * defaults to -1. fromBundle rebuilds it from a Bundle. Equality and hashing depend on itemId
 * alone, so two instances with the same id are interchangeable.
 */
package app.comicdetail

import android.os.Bundle
import androidx.navigation.NavArgs

class ComicDetailFragmentArgs(
  public val itemId: Long = -1L
) : NavArgs {
  public override fun toString(): String = "ComicDetailFragmentArgs(itemId=$itemId)"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ComicDetailFragmentArgs) return false
    if (this.itemId != other.itemId) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = itemId.hashCode()
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ComicDetailFragmentArgs {
      bundle.setClassLoader(ComicDetailFragmentArgs::class.java.classLoader)
      val __itemId : Long
      // A bundle without "itemId" yields -1, matching the constructor default.
      if (bundle.containsKey("itemId")) {
        __itemId = bundle.getLong("itemId")
      } else {
        __itemId = -1L
      }
      return ComicDetailFragmentArgs(__itemId)
    }
  }
}
