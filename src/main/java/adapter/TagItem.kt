/*
 * Adds nothing to TextHolder; TagAdapter reads its text for each tag.
 */
package adapter

import model.TextHolder

class TagItem : TextHolder()
