/*
 * Handles the send tap on a reply sheet: it closes the sheet, checks the typed text, then asks the
 * fragment's view model to post a reply to commentItem's comment on the current story. The result
 * goes to the second result live data while a loading message shows.
 */
package app.comment.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.ui.DialogExtKt;

import com.evveza.mobile.comment.CommentFragment;
import com.evveza.mobile.comment.viewmodel.CommentItem;
import com.evveza.mobile.comment.viewmodel.CommentViewModel;
import com.tencent.mmkv.MMKV;

import com.marcoscg.dialogsheet.DialogSheet;
import request.CommentRequestKt;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public final class CommentSubmitListener implements View.OnClickListener {
    public final DialogSheet dialogSheet;
    public final EditText commentInput;
    public final CommentFragment fragment;
    public final CommentItem commentItem;

    @Override
    public final void onClick(View view) {
        // The sheet closes before the text is checked, so rejected text closes it too.
        if (dialogSheet != null) {
            dialogSheet.dismiss();
        }
        Editable text = commentInput.getText();
        // Empty text and text under 10 characters each show a message and send nothing; 9
        // characters fails and 10 passes.
        if (text.length() == 0) {
            DialogExtKt.showDialog(fragment, "Bình luận không được để trống");
        } else if (text.length() < 10) {
            DialogExtKt.showDialog(fragment, "Bình luận phải tối thiểu 10 ký tự");
        } else {
            CommentViewModel mViewModel = fragment.getMViewModel();
            String storyId = fragment.getDetailRequestViewModel().getStoryId();
            String commentID = commentItem.getCommentID();
            String content = text.toString();
            // With no stored token the tap silently stops here, and the token itself is never
            // passed to the request.
            String token = MMKV.defaultMMKV().decodeString("myToken", "");
            if (token.equals("")) {
                return;
            }
            try {
                // Only exceptions thrown while the request is being started are caught and
                // printed.
                BaseViewModelExtKt.request(mViewModel, c -> CommentRequestKt.replyComment(storyId, commentID, content, c), mViewModel.getSecondResultLiveData(), true, "Đang tải...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CommentSubmitListener(DialogSheet dialogSheet, EditText commentInput, CommentFragment fragment, CommentItem commentItem) {
        this.dialogSheet = dialogSheet;
        this.commentInput = commentInput;
        this.fragment = fragment;
        this.commentItem = commentItem;
    }
}
