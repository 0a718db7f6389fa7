// Stand-in for the tag bean base class of MultiTagFlowLayout (com.framework.tagflow), which no registry serves.
package com.framework.tagflow.bean

/** Base type of a tag's data; the code only tests for it. */
open class BaseTagBean
