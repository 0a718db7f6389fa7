package quickadapter.modules

import quickadapter.base.PopupSpinnerController

/**
 * Holds no state; the adapter argument is not kept.
 */
class AdapterModule(baseQuickAdapter: PopupSpinnerController<*,*>) {

}
