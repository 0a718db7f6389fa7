/*
 * Routes clicks from several screens through one listener. The constructor stores a target object
 * and an integer id, and onClick switches on the id, casts the target to the matching type and
 * runs that screen's action. Most branches are short UI actions: clearing an input, dismissing the
 * update dialog, opening a filter, sharing text, posting a comment, resending a verification code
 * and lowering a quantity. The long branch for id 7 turns an avatar URI into one an external image
 * viewer can open. It works out a file path from document, content or file URIs, falls back to a
 * copy in the cache directory, and wraps the path in a FileProvider URI. The listener holds no
 * state besides its two final fields; the timestamp and quantity it reads live on the target
 * fragments and view models.
 */
package app.listeners;

import binding.CheckBoxBindingAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;


import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import app.comment.coroutine.AddCommentContinuationKt;
import app.profile.coroutine.ResendCodeContinuationKt;
import app.ui.DialogExtKt;

import com.framework.tagflow.MultiTagFlowLayout;
import com.evveza.mobile.R;
import com.evveza.mobile.comic_category.ComicCategoryFragment;
import com.evveza.mobile.comic_detail.ComicDetailFragment;
import com.evveza.mobile.comment.CommentFragment;
import com.evveza.mobile.comment.viewmodel.CommentViewModel;
import com.evveza.mobile.profile.DoiThongTinFrgment;
import com.evveza.mobile.profile.XacThucTaiKhoanFrgment;
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel;
import com.evveza.mobile.quametra.QuameTraFragment;
import com.evveza.mobile.quametra.viewmodel.QuameTraViewModel;
import com.tencent.mmkv.MMKV;

import widget.ActionHandler;
import widget.ClearableInput;


import common.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;


import updater.ApkUpdateDialog;


/**
 * Single click listener whose behaviour is chosen by actionId. Each id casts target to a different
 * type, so the id and the target must be paired as in the cases below or the cast throws
 * ClassCastException. Any id other than 0 to 8 falls to the default branch and treats target as a
 * QuameTraFragment.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick and never changes after construction, so one listener
     * instance always performs the same action.
     */
    public final int actionId;

    /**
     * Held as Object and cast only inside onClick, so a wrongly typed target fails on the first
     * click rather than when the listener is created.
     */
    public final Object target;

    /**
     * Takes the target first and the id second; swapping them would not compile, because the id is
     * a primitive int.
     */
    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
            // Every branch ends with return, so no case falls through into the next one.
            switch (actionId) {
                case 0:
                    // All click handling for the tag layout is delegated to its static
                    // handleClick, with the layout itself passed in.
                    MultiTagFlowLayout.handleClick((MultiTagFlowLayout) this.target);
                    return;
                case 1:
                    // Clears the text through the Editable rather than replacing it. This keeps
                    // the same text object and lets watchers on the field see the change.
                    ClearableInput clearableInput = (ClearableInput) this.target;
                    EditText editText = clearableInput.getEditText();
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        // Runs whenever the input has an EditText, even when getText returned null
                        // and nothing was cleared; with no EditText the click does nothing.
                        clearableInput.onTextCleared();
                    }
                    return;
                case 2:
                    ((ActionHandler) this.target).handleAction();
                    return;
                case 3:
                    ApkUpdateDialog updateDialog = (ApkUpdateDialog) this.target;
                    // dismissAllowingStateLoss avoids the IllegalStateException that a plain
                    // dismiss throws after the host has saved its state.
                    updateDialog.dismissAllowingStateLoss();
                    // Resets the updater's visibility flag after dismissing, so the updater no
                    // longer treats the dialog as showing.
                    updateDialog.getUpdater().setDialogVisible(false);
                    return;
                case 4:
                    ComicCategoryFragment categoryFragment = (ComicCategoryFragment) this.target;
                    // The fragment itself builds and shows the dialog; this branch only forwards
                    // the click.
                    categoryFragment.showFilterDialog();
                    return;
                case 5:
                    ComicDetailFragment detailFragment = (ComicDetailFragment) this.target;
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://reader.example/");
                    // createChooser makes the system show an app picker with the given title every
                    // time, instead of reusing a default share target.
                    detailFragment.startActivity(Intent.createChooser(intent, "Truyện hay mỗi ngày"));
                    return;
                case 6:
                    CommentFragment commentFragment = (CommentFragment) this.target;
                    // Reads the comment field from the fragment's root view each click, so
                    // requireView throws if the fragment has no view at that moment.
                    CharSequence text2 = ((EditText) commentFragment.requireView().findViewById(R.id.etComment)).getText();
                    // The checks run in order: empty text, then fewer than 10 characters, then the
                    // stored token. For example, "abc" (length 3) shows the minimum-length dialog
                    // and never reaches the token check. Length counts UTF-16 units, so some emoji
                    // count as two.
                    if (!(text2.length() == 0)) {
                        if (text2.length() < 10) {
                            DialogExtKt.showDialog(commentFragment, "Bình luận phải tối thiểu 10 ký tự");
                            return;
                        }
                        CommentViewModel mViewModel = commentFragment.getMViewModel();
                        // The story id and the content are captured into local variables before
                        // the request, so the lambda sends the values from the moment of the
                        // click.
                        String storyID = commentFragment.getDetailRequestViewModel().getStoryId();
                        String content = text2.toString();
                        // When the token is empty or was never stored, the click returns without
                        // any message to the user.
                        String myToken = MMKV.defaultMMKV().decodeString("myToken", "");
                        // Only logged-in users (with a stored token) may post
                        if (Intrinsics.areEqual(myToken, "")) {
                            return;
                        }
                        try {
                            // The lambda runs addComment with the captured story id and content,
                            // and its outcome is delivered to the view model's result LiveData for
                            // the fragment to observe. An exception thrown while starting the
                            // request is only printed, and no message is shown.
                            BaseViewModelExtKt.request(mViewModel, c -> AddCommentContinuationKt.addComment(storyID, content, c), mViewModel.getResultLiveData(), true, "Đang tải...");
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    DialogExtKt.showDialog(commentFragment, "Bình luận không được để trống");
                    return;
                case 7:
                    DoiThongTinFrgment infoFragment = (DoiThongTinFrgment) this.target;
                    // The clearAddressButton field of the binding is compared by reference with
                    // the view found by the imgProfile id on the next check.
                    ImageView boundImage = infoFragment.getMDatabind().clearAddressButton;
                    Uri uri = null;
                    // The stored avatar URI is used only when the bound image is the same view as
                    // the profile image lookup. Otherwise nothing is opened.
                    if (Intrinsics.areEqual(boundImage, infoFragment.requireView().findViewById(R.id.imgProfile))) {
                        uri = infoFragment.getAvatarUri();
                    }
                    if (uri != null) {
                        Context context = infoFragment.requireActivity();
                        Intent intent2 = new Intent(android.content.Intent.ACTION_VIEW);
                        // The authority is the package name plus a suffix string resource.
                        // FileProvider.getUriForFile needs it to match a provider declared for the
                        // app, or it throws IllegalArgumentException.
                        String authority = context.getPackageName() + context.getString(R.string.image_picker_provider_authority_suffix);
                        // A readable URI with a known MIME type can be viewed directly
                        boolean hasMimeType = false;
                        // The MIME type is only queried when this process can already read the URI.
                        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                            ContentResolver contentResolver = context.getContentResolver();
                            String mimeType = null;
                            Cursor cursor = null;
                            try {
                                // Asks only for the mime_type column. Documents providers expose
                                // it under that name, which is why the warning below is tagged as
                                // a DocumentFile query.
                                cursor = contentResolver.query(uri, new String[]{"mime_type"}, null, null, null);
                                // Only the first row is read. A missing row or a null column
                                // leaves mimeType null, so the URI is treated as having no MIME type.
                                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                    mimeType = cursor.getString(0);
                                }
                            } catch (Exception e2) {
                                Log.w("DocumentFile", "Failed query: " + e2);
                            } finally {
                                // closeFinally closes the cursor whether the query succeeded,
                                // failed or returned nothing, and it accepts a null cursor.
                                kotlin.io.CloseableKt.closeFinally(cursor, null);
                            }
                            // An empty string counts the same as null here, so a provider that
                            // reports a blank type falls through to path resolution.
                            hasMimeType = !TextUtils.isEmpty(mimeType);
                        }
                        String path = null;
                        // With a known MIME type the original URI is handed to the viewer
                        // unchanged, and none of the path work below runs.
                        if (!hasMimeType) {
                            // Otherwise resolve a file path and share it through the FileProvider
                            if (DocumentsContract.isDocumentUri(context, uri)) {
                                if (Intrinsics.areEqual("com.android.externalstorage.documents", uri.getAuthority())) {
                                    String docId = DocumentsContract.getDocumentId(uri);
                                    // Kotlin's Regex.split with limit 0 keeps trailing empty
                                    // strings. The loop below walks back from the end to find the
                                    // last non-empty part and keeps everything up to it.
                                    List docIdSplit = new kotlin.text.Regex(":").split(docId, 0);
                                    // Drop trailing empty parts
                                    Collection collection = CollectionsKt.emptyList();
                                    if (!docIdSplit.isEmpty()) {
                                        ListIterator listIterator = docIdSplit.listIterator(docIdSplit.size());
                                        while (listIterator.hasPrevious()) {
                                            if (!(((String) listIterator.previous()).length() == 0)) {
                                                // After previous(), nextIndex() equals the index of
                                                // the element just returned, so adding 1 keeps that
                                                // element. For example, ["primary", ""] finds
                                                // "primary" at index 0 and keeps one element.
                                                collection = CollectionsKt.take(docIdSplit, listIterator.nextIndex() + 1);
                                                break;
                                            }
                                        }
                                    }
                                    String[] docIdParts = (String[]) collection.toArray(new String[0]);
                                    // Compared without regard to case. For example,
                                    // "primary:Download/a.jpg" gives ["primary", "Download/a.jpg"]
                                    // and a path of the external storage directory plus
                                    // "/Download/a.jpg". "primary:" is left with one part after
                                    // trimming and resolves to the storage root with a trailing
                                    // slash.
                                    if (StringsKt.equals("primary", docIdParts[0], true)) {
                                        if (docIdParts.length > 1) {
                                            path = Environment.getExternalStorageDirectory().toString() + "/" + docIdParts[1];
                                        } else {
                                            path = Environment.getExternalStorageDirectory().toString() + "/";
                                        }
                                    } else {
                                        // For a volume id other than primary, every colon becomes
                                        // a slash. For example, "1234-ABCD:DCIM/x.jpg" becomes
                                        // "storage/1234-ABCD/DCIM/x.jpg", with no leading slash.
                                        // If that file does not exist, the second part is placed
                                        // under /storage/sdcard/ instead.
                                        String storagePath = "storage/" + StringsKt.replace(docId, ":", "/", false);
                                        path = storagePath;
                                        if (!new File(storagePath).exists()) {
                                            path = "/storage/sdcard/" + docIdParts[1];
                                        }
                                    }
                                } else if (Intrinsics.areEqual("com.android.providers.downloads.documents", uri.getAuthority())) {
                                    String id = DocumentsContract.getDocumentId(uri);
                                    // Only the part after the first colon is kept. If it is not a
                                    // number, as with "raw:/some/path", Long.valueOf throws, the
                                    // error is logged, path stays null and the content is copied
                                    // to the cache below.
                                    if (StringsKt.contains(id, ":", false)) {
                                        // For example, "msf:57" keeps "57", and a plain "123"
                                        // passes through unchanged. Only the second piece is
                                        // taken, so any text after a second colon is dropped.
                                        id = (String) StringsKt.split(id, new String[]{":"}, false, 0).get(1);
                                    }
                                    if (!StringsKt.isBlank(id)) {
                                        try {
                                            Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                                            Number downloadId = Long.valueOf(id);
                                            Uri downloadUri = ContentUris.withAppendedId(downloadsUri, downloadId.longValue());
                                            path = CommonUtils.getDataColumn(context, downloadUri, null, null);
                                        } catch (NumberFormatException e3) {
                                            Log.i("ImagePicker", String.valueOf(e3.getMessage()));
                                        }
                                    }
                                } else if (Intrinsics.areEqual("com.android.providers.media.documents", uri.getAuthority())) {
                                    String docId2 = DocumentsContract.getDocumentId(uri);
                                    List mediaIdSplit = new kotlin.text.Regex(":").split(docId2, 0);
                                    // Drop trailing empty parts
                                    Collection collection2 = CollectionsKt.emptyList();
                                    if (!mediaIdSplit.isEmpty()) {
                                        ListIterator listIterator2 = mediaIdSplit.listIterator(mediaIdSplit.size());
                                        while (listIterator2.hasPrevious()) {
                                            if (!(((String) listIterator2.previous()).length() == 0)) {
                                                collection2 = CollectionsKt.take(mediaIdSplit, listIterator2.nextIndex() + 1);
                                                break;
                                            }
                                        }
                                    }
                                    String[] mediaIdParts = (String[]) collection2.toArray(new String[0]);
                                    String mediaType = mediaIdParts[0];
                                    // The prefix before the colon picks the MediaStore collection.
                                    // For example, "image:57" looks up the row with _id 57 in the
                                    // external images table. Any other prefix leaves contentUri
                                    // null.
                                    Uri contentUri = Intrinsics.areEqual("image", mediaType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : Intrinsics.areEqual("video", mediaType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : Intrinsics.areEqual("audio", mediaType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                                    path = CommonUtils.getDataColumn(context, contentUri, "_id=?", new String[]{mediaIdParts[1]});
                                }
                            } else {
                                String scheme = uri.getScheme();
                                // checkNotNull throws if the URI has no scheme, so a scheme-less
                                // URI ends the click with an exception rather than a cache copy.
                                Intrinsics.checkNotNull(scheme);
                                if (StringsKt.equals("content", scheme, true)) {
                                    if (Intrinsics.areEqual("com.google.android.apps.photos.content", uri.getAuthority())) {
                                        // For this authority the last path segment is taken as the
                                        // file path directly, with no query.
                                        path = uri.getLastPathSegment();
                                    } else {
                                        path = CommonUtils.getDataColumn(context, uri, null, null);
                                    }
                                } else {
                                    String scheme2 = uri.getScheme();
                                    Intrinsics.checkNotNull(scheme2);
                                    if (StringsKt.equals("file", scheme2, true)) {
                                        // A file URI already carries its path, so no resolver
                                        // lookup is needed.
                                        path = uri.getPath();
                                    }
                                }
                            }
                            if (path == null) {
                                // No path known: copy the content into the cache directory
                                File file = null;
                                FileOutputStream outputStream = null;
                                InputStream inputStream = null;
                                boolean copied = false;
                                // Runs whenever none of the branches above produced a path,
                                // including a resolver lookup that returned nothing and an id that
                                // failed to parse.
                                try {
                                    String fileName = CommonUtils.getFileName(context, uri);
                                    inputStream = context.getContentResolver().openInputStream(uri);
                                    file = CheckBoxBindingAdapter.INSTANCE.createFile(context, context.getCacheDir(), fileName);
                                    if (file != null) {
                                        outputStream = new FileOutputStream(file);
                                        if (inputStream != null) {
                                            // Copies in 4096-byte chunks. If openInputStream
                                            // returned null, the file is created but copied stays
                                            // false, so it is not used.
                                            kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 4096);
                                            copied = true;
                                        }
                                    }
                                } catch (IOException e6) {
                                    // The copy failed; the path stays unresolved
                                } finally {
                                    // Each stream is closed in its own try, so a failure closing
                                    // the input still lets the output be closed.
                                    if (inputStream != null) {
                                        try {
                                            inputStream.close();
                                        } catch (IOException e7) {
                                        }
                                    }
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (IOException e8) {
                                            // A failed close on the output may mean buffered bytes
                                            // never reached the file, so the copy is not trusted.
                                            copied = false;
                                        }
                                    }
                                }
                                if (copied) {
                                    Intrinsics.checkNotNull(file);
                                    path = file.getPath();
                                }
                            }
                            // Neither a path nor a cached copy: there is nothing to show.
                            if (path == null) {
                                return;
                            }
                            // Wraps the resolved or cached file in a content URI from this app's
                            // FileProvider, so the viewer reads it through a URI rather than a raw
                            // file path.
                            uri = FileProvider.getUriForFile(context, authority, new File(path));
                        }
                        intent2.setDataAndType(uri, "image/*");
                        // Without it the receiving viewer could not open the content or
                        // FileProvider URI.
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        infoFragment.startActivity(intent2);
                        return;
                    }
                    return;
                case 8:
                    XacThucTaiKhoanFrgment verifyFragment = (XacThucTaiKhoanFrgment) this.target;
                    // Allow one request per minute
                    if (SystemClock.elapsedRealtime() - verifyFragment.getLastTimestamp() < 60000) {
                        Toast.makeText(verifyFragment.getContext(), "Thí chủ xin bình tĩnh", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The timestamp is recorded before the request starts, so a request that fails
                    // still starts a new one-minute wait.
                    verifyFragment.setLastTimestamp(SystemClock.elapsedRealtime());
                    RequestMeViewModel requestMeViewModel = verifyFragment.getRequestMeViewModel();
                    try {
                        // The result of resendCode goes to resendCodeResult for the fragment to
                        // observe. As in the comment branch, an exception while starting the
                        // request is only printed.
                        BaseViewModelExtKt.request(requestMeViewModel, c -> ResendCodeContinuationKt.resendCode(c), requestMeViewModel.resendCodeResult, true, "Đang tải...");
                        return;
                    } catch (Exception e11) {
                        e11.printStackTrace();
                        return;
                    }
                default:
                    // Reached by any id outside 0 to 8, including negative ids.
                    QuameTraFragment giftFragment = (QuameTraFragment) this.target;
                    // quantity never drops below 1 through this button. Each decrement is
                    // mirrored into the quantity field so the two stay in step.
                    if (giftFragment.getMViewModel().getQuantity() > 1) {
                        QuameTraViewModel quameTraViewModel = giftFragment.getMViewModel();
                        // For example, quantity 3 becomes 2 and the field then shows "2"; at
                        // quantity 1 the click changes nothing. The field is written from the view
                        // model after the update, so it shows the stored value rather than a
                        // separately computed one.
                        quameTraViewModel.setQuantity(quameTraViewModel.getQuantity() - 1);
                        ((EditText) giftFragment.requireView().findViewById(R.id.etQuantity)).setText(String.valueOf(giftFragment.getMViewModel().getQuantity()));
                        return;
                    }
                    return;
            }


    }
}
