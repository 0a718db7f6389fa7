/*
 * Four sources a media pick can be taken from, with no other data.
 */
package media.picker

enum class PickSource { GALLERY, CAMERA, FRONT_CAMERA, BOTH }
