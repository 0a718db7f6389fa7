/*
 * Shows a three-column grid of stories filtered by category, status, sort order and type, with the
 * filter values kept as fields on the view model. initView copies any filter values from the
 * arguments into the view model, sets up the toolbar, the load-state wrapper and paging, and
 * lazyLoadData then starts the first fetch. The filter dialog writes each pick straight into the
 * view model as the user taps, and its apply button hands the result to ClickHandler. Retry,
 * load-more and apply all read those same view model fields, so every page request uses the latest
 * picks.
 */
package com.evveza.mobile.comic_category

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ComicCategoryFragmentBinding
import app.home.latest.LatestStoryAdapter
import app.ui.SpacingItemDecoration
import app.comic.ui.ClickHandler
import app.ui.observer.ObserverHolder
import baseui.CachedVmVbFragment
import com.calletro.segmentedbutton.SegmentedButton
import com.kingja.loadsir.core.LoadService
import com.evveza.mobile.R
import com.evveza.mobile.comic_category.viewmodel.ComiccategoryViewModel
import com.evveza.mobile.model.CategoryModel
import com.evveza.mobile.model.KieuTruyenModel
import dialog.PopupDialog
import com.skydoves.powerspinner.PowerSpinnerView
import me.hgj.jetpackmvvm.ext.nav
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import unnamed.registerLoadService
import unnamed.setToolbarTitle
import unnamed.setupLoadMore
import unnamed.setupSwipeRecyclerView
import unnamed.setupToolbar
import unnamed.showLoadingCallback
import util.DimensionUtils
import kotlin.jvm.internal.Ref

class ComicCategoryFragment : CachedVmVbFragment<ComiccategoryViewModel, ComicCategoryFragmentBinding>() {

    /**
     * Set only in initView, so lazyLoadData and the filter dialog must not run before it or they
     * fail on an uninitialised property.
     */
    lateinit var loadService: LoadService<Any>

    val adapter by lazy {
        LatestStoryAdapter(arrayListOf())
    }

    /**
     * Both labels start as "--" and are joined into the toolbar title on apply, so picking only a
     * category shows that name followed by " --".
     */
    var typeName = "--"
    var categoryName = "--"

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so updates stop arriving once the view is destroyed, even
        // though the fragment itself may live on.
        mViewModel.categoryData.observe(viewLifecycleOwner, ObserverHolder(this, 1))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.clearViewModel()
        mViewBind.clearClickHandler()

        mViewBind.includeRecyclerview.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        mViewBind.includeRecyclerview.swipeRefresh.isRefreshing = false
        // Pull-to-refresh is switched off; the list is reloaded only through retry, the first load
        // or the filter dialog.
        mViewBind.includeRecyclerview.swipeRefresh.isEnabled = false


        // With no arguments this block is skipped, so the view model keeps its own filter values
        // and the toolbar gets no title and no menu.
        arguments?.run {
            if (getBoolean("IS_SHOW_TOOLBAR", true))
                mViewBind.includeToolbar.toolbar.visibility = View.VISIBLE
            else
                mViewBind.includeToolbar.toolbar.visibility = View.GONE
            mViewModel.apply {
                // Each default applies only when its key is absent; for example, with no
                // CATEGORY_ORDER_BY the sort order is "new".
                categoryId = getString("CATEGORY_ID", "0").toString()
                status = getString("CATEGORY_STATUS", "1").toString()
                sortOrder = getString("CATEGORY_ORDER_BY", "new").toString()
                greater = getString("CATEGORY_GREATER", "").toString()
            }

            // In title-only mode no menu or back action is set, so the filter dialog can be opened
            // only from btnLocMoi.
            if (getBoolean("ONLY_SHOW_TOOLBAR", false)){
                mViewBind.includeToolbar.toolbar.apply {
                    setToolbarTitle("Bảng xếp hạng")
                }
            }else{
                mViewBind.includeToolbar.toolbar.apply {
                    inflateMenu(R.menu.menu_comic_category)
                    setupToolbar("Danh sách truyện") {
                        this@ComicCategoryFragment.nav().navigateUp()
                    }
                    // Any menu item opens the filter, and returning true marks the click as
                    // handled.
                    setOnMenuItemClickListener {
                        showFilterDialog()
                        true
                    }
                }
            } //end only show toolbar

        }



        // The retry lambda reads loadService, so it must not run before register returns and the field
        // is set.
        loadService = requireView().findViewById<View>(R.id.llRoot).registerLoadService {
            // Reloads with the first-load flag and whatever filter values the view model holds at
            // that moment.
            loadService.showLoadingCallback()
            mViewModel.loadCategory(true,
            mViewModel.categoryId, mViewModel.status, mViewModel.sortOrder, mViewModel.greater, mViewModel.typeId)
        }


        val layoutManager = GridLayoutManager(context, 3)
        mViewBind.includeRecyclerview.recyclerView.setupSwipeRecyclerView(layoutManager,adapter)
        mViewBind.includeRecyclerview.recyclerView.addItemDecoration(SpacingItemDecoration(12, DimensionUtils.dpToPx(8f)))
        // Passes false where the first load and retry pass true, and reuses the same filter fields
        // so each further page matches the current filter.
        mViewBind.includeRecyclerview.recyclerView.setupLoadMore({
            mViewModel.loadCategory(false, mViewModel.categoryId, mViewModel.status, mViewModel.sortOrder, mViewModel.greater, mViewModel.typeId)
        })

        adapter.apply {
            // The clicked item's value is passed on as STORY_ID to the detail screen.
            onItemClick = { nav().navigate(R.id.comicDetailFragment, bundleOf("STORY_ID" to it)) }
            dismissListener = View.OnClickListener {
                // Opens login with isNeedBack set, for the adapter's dismiss action.
                nav().navigate(
                    R.id.action_comicCategoryFragment_to_loginFragment,
                    Bundle().apply {
                        putBoolean("isNeedBack", true)
                    }
                )
            }
            // Redraws the whole list whenever the adapter fires its callback.
            callback = {
                notifyDataSetChanged()
            }
        }

        mViewBind.btnLocMoi.setOnClickListener {
            showFilterDialog()
        }

    }

    override fun lazyLoadData() {
        // In this mode nothing is fetched up front; the list stays empty until a filter is applied
        // from the dialog.
        if (arguments?.getBoolean("FLAG_NOTHING", false) == true){
            mViewBind.includeToolbar.toolbar.findViewById<TextView>(R.id.tvTitleSelect).text = "Tìm truyện theo sở thích của bạn"
            showFilterDialog()
            return
        }
        loadService.showLoadingCallback()
        mViewModel.loadCategory(true,
            mViewModel.categoryId, mViewModel.status, mViewModel.sortOrder, mViewModel.greater, mViewModel.typeId)
    }

    /**
     * Builds a new dialog on every call. Picks reach the view model the moment they are tapped, so
     * closing the dialog without applying still leaves them in effect for later retries and
     * load-more calls.
     */
    fun showFilterDialog(){
        // stays "0" until an item is picked in one of the spinners
        var tmpCategory = "0"

        PopupDialog(requireContext()).apply {
            setCancelable(true)
            setDraggable(true)
            val contentView = View.inflate(this@ComicCategoryFragment.context, R.layout.dialog_bo_loc, null)
            val segmentedButton = contentView.findViewById<SegmentedButton>(R.id.segmented)
            val segmentedButton2 = contentView.findViewById<SegmentedButton>(R.id.segmented2)

            contentView.findViewById<SegmentedButton>(R.id.segmented).invoke {
                initWithItems(SegmentLabelsProvider)
                onSegmentChecked {
                    println("index: ${segmentedButton.checkedIndex}")
                    // The checked index is stored as text, so the third segment sets status to
                    // "2".
                    mViewModel.status = segmentedButton.checkedIndex.toString()
                }
            }

            contentView.findViewById<SegmentedButton>(R.id.segmented2).invoke {
                initWithItems(SortOptionsProvider)
                onSegmentChecked {
                    // An index outside 0 to 2 leaves sortOrder as it was.
                    when(segmentedButton2.checkedIndex){
                        0 ->{
                            mViewModel.sortOrder = "update"
                        }
                        1 -> {
                            mViewModel.sortOrder = "views"
                        }
                        2 -> {
                            mViewModel.sortOrder = "new"
                        }
                    }
                }
            }

            // Without LIST_CATEGORY_DATA the spinner has no items, so this filter cannot be
            // picked.
            val categoryData = arguments?.getParcelableArrayList<CategoryModel>("LIST_CATEGORY_DATA")
            val list: ArrayList<IconSpinnerItem> = arrayListOf()
            categoryData?.forEach { models ->
                list.add(IconSpinnerItem(models.categoryName))
            }
            contentView.findViewById<PowerSpinnerView>(R.id.spinnerView).apply {
                setSpinnerAdapter(IconSpinnerAdapter(this))
                setItems(list)
                setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, newIndex, _ ->
                    if(categoryData != null){
                        mViewModel.categoryId = categoryData[newIndex].categoryId
                        categoryName = categoryData[newIndex].categoryName
                    }
                    // Stores the index plus one, so even the first item gives "1" and clears the
                    // "0" no-pick marker.
                    tmpCategory = (newIndex + 1).toString()
                }
                // Shows the dropdown items in a single column.
                getSpinnerRecyclerView().layoutManager = GridLayoutManager(requireContext(), 1)
            }

            val typeData = arguments?.getParcelableArrayList<KieuTruyenModel>("LIST_TYPE_DATA")
            val typeList: ArrayList<IconSpinnerItem> = arrayListOf()
            typeData?.forEach { models ->
                typeList.add(IconSpinnerItem(models.typeName))
            }
            contentView.findViewById<PowerSpinnerView>(R.id.spDongTruyen).apply {
                setSpinnerAdapter(IconSpinnerAdapter(this))
                setItems(typeList)
                setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, newIndex, _ ->
                    if(typeData != null){
                        mViewModel.typeId = typeData[newIndex].typeID
                        typeName = typeData[newIndex].typeName
                    }
                    // Shares tmpCategory with the category spinner, so picking only a type also
                    // passes the apply check, and the later pick from either spinner decides the
                    // value.
                    tmpCategory = (newIndex + 1).toString()
                }
                getSpinnerRecyclerView().layoutManager = GridLayoutManager(requireContext(), 1)
            }

            contentView.findViewById<View>(R.id.btnLoc).setOnClickListener {
                // Segment choices alone never change tmpCategory; at least one spinner pick in
                // this dialog is needed to apply.
                if (tmpCategory == "0"){
                    Toast.makeText(requireContext(), "BẠN CHƯA CHỌN THỂ LOẠI", Toast.LENGTH_SHORT).show()
                }else{
                    loadService.showLoadingCallback()
                    // Joins the two labels with a space, for example categoryName "A" and typeName
                    // "--" give "A --".
                    mViewBind.includeToolbar.toolbar.findViewById<TextView>(R.id.tvTitleSelect).text = "$categoryName $typeName"


                    // Sets the filter labels, reloads page 1 with the picks and closes the sheet.
                    ClickHandler(Ref.ObjectRef<String>().apply { element = tmpCategory }, this@ComicCategoryFragment, this, 0).onClick(it)
                }
            }

            // The content is attached before the popup is shown so it opens with the filter
            // controls in place.
            setContentView(contentView)
            showPopupWindow()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
