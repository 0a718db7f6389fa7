/*
 * Drives two avatar actions for DoiThongTinFrgment: type 0 opens an image chooser and any other
 * type uploads the current choice. Picking goes through PhotoPicker, and ImagePickResultHandler
 * receives the result for the fragment. Uploading reads the URI from getAvatarUri, loads its bytes
 * through the content resolver, and encodes them as a base64 data URI. That string goes to
 * RequestMeViewModel through the request helper, with updateAvatarResult as the result state. With
 * no chosen image, a toast asks the user to pick one first.
 */
package app.profile.listeners;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import app.listeners.ClickHandler;
import app.profile.coroutine.AvatarContinuationKt;

import com.evveza.mobile.R;
import com.evveza.mobile.profile.DoiThongTinFrgment;
import com.evveza.mobile.profile.viewmodel.RequestMeViewModel;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import imagepick.ImagePickerDialog;
import imagepick.PhotoPicker;
import imagepick.PickerCallbackAdapter;

import dialoglisteners.CancelButtonListener;
import dialoglisteners.ChooserDismissListener;
import dialoglisteners.ChooserCancelListener;

import media.picker.PickSource;

import kotlin.Unit;

import unnamed.ActionClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public final class ProfileImageClickListener implements View.OnClickListener {
    public final int type;
    public final DoiThongTinFrgment fragment;

    public ProfileImageClickListener(DoiThongTinFrgment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Unit uploadStarted;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView textView = (TextView) fragment.requireView().findViewById(R.id.btnChonAnh);
                Intrinsics.checkNotNullExpressionValue(textView, "btnChonAnh");
                PhotoPicker.Companion companion = PhotoPicker.Companion;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Objects.requireNonNull(companion);
                PhotoPicker.Config config = new PhotoPicker.Config(requireActivity);
                // Asks for a square crop capped at 512 by 512 pixels, with compression on.
                config.cropEnabled = true;
                config.cropSquare = true;
                config.maxWidth = 512;
                config.maxHeight = 512;
                config.compressEnabled = true;
                // The source is set to BOTH and also kept in both, so the check below holds for
                // this config.
                PickSource both = config.source = PickSource.BOTH;
                ImagePickerDismissLogger pickListener = ImagePickerDismissLogger.INSTANCE;
                Intrinsics.checkNotNullParameter(pickListener, "listener");
                config.callbackAdapter = new PickerCallbackAdapter(pickListener);
                ImagePickResultHandler resultHandler = new ImagePickResultHandler(fragment);
                // Builds the chooser from dialog_choose_app, with a camera row and a gallery row.
                // Each row's listener gets the picker and the dialog, with codes 1 and 2.
                if (config.source == both) {
                    Activity activity = config.activity;
                    ImagePickerDialog imagePickerDialog = new ImagePickerDialog(config, resultHandler);
                    PickerCallbackAdapter listener = config.callbackAdapter;
                    Intrinsics.checkNotNullParameter(activity, "context");
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.title_choose_image_provider);
                    builder.setView(dialogView);
                    // Cancel and dismiss are reported through separate listeners. The dismiss
                    // listener also gets the callback adapter that wraps ImagePickerDismissLogger.
                    builder.setOnCancelListener(new ChooserCancelListener(imagePickerDialog));
                    builder.setOnDismissListener(new ChooserDismissListener(listener, imagePickerDialog));
                    CancelButtonListener cancelButtonListener = new CancelButtonListener(imagePickerDialog, 0);
                    builder.setNegativeButton(R.string.action_cancel, cancelButtonListener);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    LinearLayout cameraRow = (LinearLayout) dialogView.findViewById(R.id.lytCameraPick);
                    cameraRow.setOnClickListener(new ClickHandler(imagePickerDialog, dialog, 1));
                    LinearLayout galleryRow = (LinearLayout) dialogView.findViewById(R.id.lytGalleryPick);
                    galleryRow.setOnClickListener(new ActionClickListener(imagePickerDialog, dialog, 2));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppCompatImageView appCompatImageView = (AppCompatImageView) fragment.requireView().findViewById(R.id.imgProfile);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) fragment.requireView().findViewById(R.id.imgProfile);
                Uri uri = null;
                // Both sides read the same view, so the chosen avatar is always taken
                if (Intrinsics.areEqual(appCompatImageView, appCompatImageView2)) {
                    uri = fragment.getAvatarUri();
                }
                // A null URI means no image is chosen. In that case uploadStarted stays null and
                // the toast below is shown.
                if (uri != null) {
                    RequestMeViewModel requestMeViewModel = fragment.getRequestMeViewModel();
                    // Starts empty and is replaced only once encoding finishes. The IOException
                    // path returns before the value is used.
                    String avatarData = "";
                    try {
                        byte[] imageBytes;
                        Context context = fragment.getActivity();
                        ContentResolver contentResolver;
                        InputStream input;
                        // Each step can yield null: a detached fragment, a missing resolver, or a
                        // provider with no stream. Any of these leaves imageBytes null.
                        if (context != null && (contentResolver = context.getContentResolver()) != null
                                && (input = contentResolver.openInputStream(uri)) != null) {
                            // The initial capacity is the stream's available() estimate, but at
                            // least 8192. For example, available() of 3000 gives 8192, and 50000
                            // gives 50000.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192,
                                    input.available()));
                            // The finally closes the input even if copying throws, and that
                            // IOException then reaches the outer catch.
                            try {
                                ByteStreamsKt.copyTo(input, buffer, 8192);
                            } finally {
                                input.close();
                            }
                            imageBytes = buffer.toByteArray();
                            // The raw bytes are replaced by PhotoPicker.fit's result before they
                            // are encoded.
                            imageBytes = PhotoPicker.fit(imageBytes);
                            Intrinsics.checkNotNullExpressionValue(imageBytes, "buffer.toByteArray()");
                        } else {
                            imageBytes = null;
                        }
                        // The prefix always says PNG, whatever the picked file's real format.
                        // Base64.DEFAULT breaks the output into lines.
                        avatarData = "data:image/png;base64," + Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    } catch (IOException e) {
                        // An unreadable image sends nothing, rather than an empty avatar.
                        e.printStackTrace();
                        return;
                    }
                    Objects.requireNonNull(requestMeViewModel);
                    Intrinsics.checkNotNullParameter(avatarData, "newAvatar");
                    String newAvatar = avatarData;
                    try {
                        // changeAvatar runs as a suspending call with the data URI. It is passed
                        // true and the loading text, and its outcome goes to updateAvatarResult.
                        BaseViewModelExtKt.request(requestMeViewModel, c -> AvatarContinuationKt.changeAvatar(newAvatar, c),
                                requestMeViewModel.updateAvatarResult, true, "Đang tải...");
                    } catch (Exception e) {
                        // An exception while starting the request is only printed. The branch
                        // still counts as started, so no toast appears.
                        e.printStackTrace();
                    }
                    // Unit marks that an image was found and the upload branch ran, and only null
                    // leads to the toast.
                    uploadStarted = Unit.INSTANCE;
                } else {
                    uploadStarted = null;
                }
                if (uploadStarted == null) {
                    Toast.makeText(fragment.getActivity(), "Vui lòng chọn ảnh trước", Toast.LENGTH_LONG).show();
                    return;
                }
                return;
        }
    }
}
