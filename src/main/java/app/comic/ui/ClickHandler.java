package app.comic.ui;

import sheet.SheetDialog;

import app.ui.LoadingStateCallback;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.evveza.mobile.R;
import com.evveza.mobile.comic_category.ComicCategoryFragment;
import com.evveza.mobile.comic_category.viewmodel.ComiccategoryViewModel;
import com.evveza.mobile.comment.viewmodel.CommentItem;

import comment.CommentAdapter;
import comment.SubCommentAdapter;

import runtime.Intrinsics;

import app.databinding.ComicCategoryFragmentBinding;

import functional.RefString;

import dialog.DialogSheetState;

/**
 * One listener serves two click sources. Kind 0 applies the comic category filter sheet. Any other
 * kind passes a comment and its row position to the replyListener of its adapter (a CommentAdapter
 * or a SubCommentAdapter). first, second and third must match the casts in the chosen branch, or
 * onClick throws ClassCastException.
 */
public final class ClickHandler implements android.view.View.OnClickListener {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ClickHandler(Object first, Object second, Object third,int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                RefString tmpCategory = (RefString) first;
                ComicCategoryFragment comicCategoryFragment = (ComicCategoryFragment) second;
                DialogSheetState dialogSheet = (DialogSheetState) third;

                int DEFAULT_VALUE = ComicCategoryFragment.DEFAULT_VALUE;

                Intrinsics.checkParameter(tmpCategory, "$tmpCategory");
                Intrinsics.checkParameter(comicCategoryFragment, "this$0");
                Intrinsics.checkParameter(dialogSheet, "$dialogSheet");

                Intrinsics.isEqual(tmpCategory.element, "0");

                // The loading state is shown before the labels change and the reload starts. A
                // missing loadService ends the click by throwing, so the filter is never applied
                // half-way.
                LoadService<Object> loadService = comicCategoryFragment.loadService;
                if (loadService == null) {
                    Intrinsics.throwUninitialized("loadsir");
                    throw null;
                }
                loadService.showCallback(LoadingStateCallback.class);
                ((LinearLayout) comicCategoryFragment._$_findCachedViewById(R.id.llFilter)).setVisibility(0);
                String sortOrder = ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).sortOrder;
                String greaterFilter = ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).greaterFilter;
                String categoryName = comicCategoryFragment.categoryName;
                String typeName = comicCategoryFragment.typeName;

                Intrinsics.checkParameter(sortOrder, "xepTheo");
                Intrinsics.checkParameter(greaterFilter, "trangThai");
                Intrinsics.checkParameter(categoryName, "theLoai");
                Intrinsics.checkParameter(typeName, "type");

                // Cases are keyed by String.hashCode of each literal, but the equals check inside
                // still decides. Any unknown order falls back to "--".
                switch (sortOrder.hashCode()) {
                    case -838846263:
                        if (sortOrder.equals("update")) {
                            ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: Ngày cập nhật");
                        } else {
                            ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: --");
                        }
                        break;

                    case 108960:
                        if (sortOrder.equals("new")) {
                            ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: Truyện mới");
                        } else {
                            ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: --");
                        }
                        break;

                    case 112204398:
                        if (sortOrder.equals("views")) {
                            ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: Lượt xem");
                        } else {
                            ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: --");
                        }
                        break;

                    default:
                        ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvXepTheo.setText("Xếp theo: --");
                }

                // Only "0" and "1" have a label. Anything else shows "--".
                if (Intrinsics.isEqual(greaterFilter, "0")) {
                    ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvTrangThai.setText("Trạng thái: Đang ra");
                } else if (Intrinsics.isEqual(greaterFilter, "1")) {
                    ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvTrangThai.setText("Trạng thái: Hoàn thành");
                } else {
                    ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvTrangThai.setText("Trạng thái: --");
                }
                ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvTheLoai.setText("Thể loại: " + categoryName);
                ((ComicCategoryFragmentBinding) comicCategoryFragment.getMViewBind()).tvType.setText("Dòng truyện: " + typeName);

                // The reload takes its filters straight from the view model, the same fields the
                // labels above were drawn from.
                comicCategoryFragment.getMViewModel().loadCategory(
                        true,
                        ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).status,
                        ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).greaterFilter,
                        ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).sortOrder,
                        ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).typeFilter,
                        ((ComiccategoryViewModel) comicCategoryFragment.getMViewModel()).categoryId
                );
                // The sheet is closed only after the reload is requested. A missing sheet is
                // skipped.
                SheetDialog sheetDialog = dialogSheet.sheet;
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                }
                return;
            default:
                Object adapter = first;
                CommentItem item = (CommentItem) second;
                BaseViewHolder holder = (BaseViewHolder) third;

                int defaultType = SubCommentAdapter.DEFAULT_TYPE;

                Intrinsics.checkParameter(adapter, "this$0");
                Intrinsics.checkParameter(item, "$item");
                Intrinsics.checkParameter(holder, "$holder");
                // The position is read at click time, not bind time, so it follows rows that moved
                // since binding.
                (adapter instanceof CommentAdapter ? ((CommentAdapter) adapter).getReplyListener()
                        : ((SubCommentAdapter) adapter).getReplyListener()).invoke(item, holder.getAdapterPosition());
        }
    }
}
