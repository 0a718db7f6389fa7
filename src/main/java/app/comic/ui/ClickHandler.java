/*
 * Handles a click in one of two ways, picked by kind when the listener is built, with the three
 * Object fields holding the context that branch needs. In kind 0, it shows a loading state on the
 * fragment and reveals the filter row. It then rewrites the four filter summary labels and asks
 * the view model to reload using its current filter values. Last, it dismisses the sheet. Every
 * other kind passes work to an adapter's reply listener. Each branch checks its three inputs for
 * null before using them.
 */
package app.comic.ui;

import app.ui.LoadingStateCallback;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kingja.loadsir.core.LoadService;
import com.evveza.mobile.R;
import com.evveza.mobile.comic_category.ComicCategoryFragment;
import com.evveza.mobile.comment.viewmodel.CommentItem;

import comment.CommentAdapter;
import comment.SubCommentAdapter;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.Ref;

import dialog.PopupDialog;

/**
 * One listener serves two click sources. Kind 0 applies the comic category filter sheet. Any other
 * kind passes a comment and its row position to the replyListener of its adapter (a CommentAdapter
 * or a SubCommentAdapter). first, second and third must match the casts in the chosen branch, or
 * onClick throws ClassCastException.
 */
public final class ClickHandler implements android.view.View.OnClickListener {

    /**
     * Kind 0 expects a Ref.ObjectRef here, while other kinds expect a CommentAdapter or
     * SubCommentAdapter.
     */
    public final Object first;
    /**
     * Kind 0 expects a ComicCategoryFragment here, while other kinds expect the CommentItem that
     * was clicked.
     */
    public final Object second;
    /**
     * Kind 0 expects a PopupDialog here, while other kinds expect the row's BaseViewHolder.
     */
    public final Object third;
    /**
     * Only 0 is tested; any other value takes the comment reply branch.
     */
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
                // These unchecked casts fail at click time, not at construction, if the arguments
                // do not match this branch.
                Ref.ObjectRef<String> tmpCategory = (Ref.ObjectRef<String>) first;
                ComicCategoryFragment comicCategoryFragment = (ComicCategoryFragment) second;
                PopupDialog dialogSheet = (PopupDialog) third;

                // Kotlin's checkNotNullParameter throws NullPointerException for a null value, so
                // a missing capture stops the click before any UI changes.
                Intrinsics.checkNotNullParameter(tmpCategory, "$tmpCategory");
                Intrinsics.checkNotNullParameter(comicCategoryFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogSheet, "$dialogSheet");

                // The Kotlin property has no initializer, so null here means it was never set, and
                // the access throws instead of continuing.
                LoadService<Object> loadService = comicCategoryFragment.loadService;
                if (loadService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loadService");
                    throw null;
                }
                // The loading callback appears before the reload below is requested, so the list
                // shows loading until later code replaces it.
                loadService.showCallback(LoadingStateCallback.class);
                ((LinearLayout) comicCategoryFragment.requireView().findViewById(R.id.llFilter)).setVisibility(View.VISIBLE);
                // These four values feed only the summary labels; loadCategory reads its own
                // values from the view model again.
                String sortOrder = comicCategoryFragment.getMViewModel().getSortOrder();
                String status = comicCategoryFragment.getMViewModel().getStatus();
                String categoryName = comicCategoryFragment.getCategoryName();
                String typeName = comicCategoryFragment.getTypeName();

                Intrinsics.checkNotNullParameter(sortOrder, "xepTheo");
                Intrinsics.checkNotNullParameter(status, "trangThai");
                Intrinsics.checkNotNullParameter(categoryName, "theLoai");
                Intrinsics.checkNotNullParameter(typeName, "type");

                // A switch on the hash code picks a candidate, and equals then confirms it,
                // because two different strings can share a hash. A mismatch, or any unlisted sort
                // order, shows the placeholder label.
                switch (sortOrder.hashCode()) {
                    case -838846263:
                        if (sortOrder.equals("update")) {
                            comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: Ngày cập nhật");
                        } else {
                            comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: --");
                        }
                        break;

                    case 108960:
                        if (sortOrder.equals("new")) {
                            comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: Truyện mới");
                        } else {
                            comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: --");
                        }
                        break;

                    case 112204398:
                        if (sortOrder.equals("views")) {
                            comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: Lượt xem");
                        } else {
                            comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: --");
                        }
                        break;

                    default:
                        comicCategoryFragment.getMViewBind().tvXepTheo.setText("Xếp theo: --");
                }

                // Status is compared as text: "0" and "1" get their own labels, and any other
                // value gets the placeholder.
                if (Intrinsics.areEqual(status, "0")) {
                    comicCategoryFragment.getMViewBind().tvTrangThai.setText("Trạng thái: Đang ra");
                } else if (Intrinsics.areEqual(status, "1")) {
                    comicCategoryFragment.getMViewBind().tvTrangThai.setText("Trạng thái: Hoàn thành");
                } else {
                    comicCategoryFragment.getMViewBind().tvTrangThai.setText("Trạng thái: --");
                }
                // The category and type names are appended as they are, so an empty name leaves
                // only the prefix.
                comicCategoryFragment.getMViewBind().tvTheLoai.setText("Thể loại: " + categoryName);
                comicCategoryFragment.getMViewBind().tvType.setText("Dòng truyện: " + typeName);

                // Passes true and then the view model's current category id, status, sort order,
                // greater value and type id, in that order.
                comicCategoryFragment.getMViewModel().loadCategory(
                        true,
                        comicCategoryFragment.getMViewModel().getCategoryId(),
                        comicCategoryFragment.getMViewModel().getStatus(),
                        comicCategoryFragment.getMViewModel().getSortOrder(),
                        comicCategoryFragment.getMViewModel().getGreater(),
                        comicCategoryFragment.getMViewModel().getTypeId()
                );
                // The sheet is closed only after the reload is requested.
                dialogSheet.dismiss();
                return;
            default:
                Object adapter = first;
                CommentItem item = (CommentItem) second;
                BaseViewHolder holder = (BaseViewHolder) third;

                // The adapter is only checked for null. An object that is not a CommentAdapter is
                // cast to SubCommentAdapter, which throws ClassCastException for any other type.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The position is read from the holder at click time, so it reflects where the row
                // sits in the adapter when it is clicked.
                Intrinsics.checkNotNullParameter(holder, "$holder");
                (adapter instanceof CommentAdapter ? ((CommentAdapter) adapter).getReplyListener()
                        : ((SubCommentAdapter) adapter).getReplyListener()).invoke(item, holder.getAdapterPosition());
        }
    }
}
