/*
 * Module type built from a quick adapter of any item and holder types.
 */
package quickadapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
class AdapterModule(baseQuickAdapter: BaseQuickAdapter<*,*>) {

}
