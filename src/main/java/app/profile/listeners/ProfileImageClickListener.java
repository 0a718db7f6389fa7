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

import dialoglisteners.CancelListener;
import dialoglisteners.NegativeClickListener;
import dialoglisteners.PositiveClickListener;

import media.picker.PickSource;

import kotlin.Unit;

import unnamed.ActionClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

/**
 * Serves two buttons of the profile edit screen, chosen by type: 0 opens the image picker, any
 * other value uploads the avatar already picked.
 */
public final class ProfileImageClickListener implements View.OnClickListener {
    public final int type;
    public final DoiThongTinFrgment fragment;

    public ProfileImageClickListener(DoiThongTinFrgment doiThongTinFrgment, int i) {
        this.type = i;
        this.fragment = doiThongTinFrgment;
    }

    @Override
    public final void onClick(View view) {
        Unit defaultErrorInfo;
        switch (this.type) {
            case 0:
                DoiThongTinFrgment doiThongTinFrgment = this.fragment;
                int i = DoiThongTinFrgment.defaultFlag;
                Intrinsics.checkNotNullParameter(doiThongTinFrgment, "this$0");
                TextView textView = (TextView) doiThongTinFrgment.requireView().findViewById(R.id.btnChonAnh);
                Intrinsics.checkNotNullExpressionValue(textView, "btnChonAnh");
                PhotoPicker.Companion companion = PhotoPicker.Companion;
                FragmentActivity requireActivity = doiThongTinFrgment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Objects.requireNonNull(companion);
                // Picker settings: square crop, at most 512 by 512, compressed, taken from camera
                // or gallery.
                PhotoPicker.Config build = new PhotoPicker.Config(requireActivity);
                build.cropEnabled = true;
                build.cropSquare = true;
                build.maxWidth = 512;
                build.maxHeight = 512;
                build.compressEnabled = true;
                PickSource both = build.source = PickSource.BOTH;
                ImagePickerDismissLogger pickListener = ImagePickerDismissLogger.INSTANCE;
                Intrinsics.checkNotNullParameter(pickListener, "listener");
                build.callbackAdapter = new PickerCallbackAdapter(pickListener);
                ImagePickResultHandler resultHandler = new ImagePickResultHandler(doiThongTinFrgment);
                // Always true here, since the source was just set to BOTH; any other source would
                // show nothing on this click.
                if (build.source == both) {
                    Activity activity = build.activity;
                    ImagePickerDialog imagePickerDialog = new ImagePickerDialog(build, resultHandler);
                    PickerCallbackAdapter listener = build.callbackAdapter;
                    Intrinsics.checkNotNullParameter(activity, "context");
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(R.string.title_choose_image_provider);
                    builder.setView(inflate);
                    builder.setOnCancelListener(new PositiveClickListener(imagePickerDialog));
                    builder.setOnDismissListener(new NegativeClickListener(listener, imagePickerDialog));
                    CancelListener cancelListener = new CancelListener(imagePickerDialog, 0);
                    builder.setNegativeButton(R.string.action_cancel, cancelListener);
                    AlertDialog create = builder.create();
                    // The dialog is shown before the camera and gallery rows get their listeners;
                    // they belong to the inflated view, so lookup works either way.
                    create.show();
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.lytCameraPick);
                    linearLayout.setOnClickListener(new ClickHandler(imagePickerDialog, create, 1));
                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.lytGalleryPick);
                    linearLayout2.setOnClickListener(new ActionClickListener(imagePickerDialog, create, 2));
                }
                return;
            default:
                DoiThongTinFrgment doiThongTinFrgment2 = this.fragment;
                int i2 = DoiThongTinFrgment.defaultFlag;
                Intrinsics.checkNotNullParameter(doiThongTinFrgment2, "this$0");
                AppCompatImageView appCompatImageView = (AppCompatImageView) doiThongTinFrgment2.requireView().findViewById(R.id.imgProfile);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) doiThongTinFrgment2.requireView().findViewById(R.id.imgProfile);
                // Stays null when no image has been picked, which leads to the toast below.
                Uri uri = null;
                // Both sides read the same view, so the chosen avatar is always taken
                if (Intrinsics.areEqual(appCompatImageView, appCompatImageView2)) {
                    uri = doiThongTinFrgment2.getAvatarUri();
                }
                if (uri != null) {
                    RequestMeViewModel requestMeViewModel = doiThongTinFrgment2.getRequestMeViewModel();
                    String str = "";
                    try {
                        byte[] bArr;
                        Context activity2 = doiThongTinFrgment2.getActivity();
                        ContentResolver contentResolver;
                        InputStream openInputStream;
                        if (activity2 != null && (contentResolver = activity2.getContentResolver()) != null
                                && (openInputStream = contentResolver.openInputStream(uri)) != null) {
                            // Sized to at least 8192 bytes, because available() is only an
                            // estimate and may be 0.
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192,
                                    openInputStream.available()));
                            try {
                                ByteStreamsKt.copyTo(openInputStream, buffer, 8192);
                            } finally {
                                openInputStream.close();
                            }
                            bArr = buffer.toByteArray();
                            bArr = PhotoPicker.fit(bArr);
                            Intrinsics.checkNotNullExpressionValue(bArr, "buffer.toByteArray()");
                        } else {
                            bArr = null;
                        }
                        // The prefix always says PNG, whatever the picked file's real format. Flag
                        // 0 is Base64.DEFAULT, which breaks the output into lines.
                        str = "data:image/png;base64," + Base64.encodeToString(bArr, 0);
                    } catch (IOException e) {
                        // An unreadable image sends nothing, rather than an empty avatar.
                        e.printStackTrace();
                        return;
                    }
                    Objects.requireNonNull(requestMeViewModel);
                    Intrinsics.checkNotNullParameter(str, "newAvatar");
                    String newAvatar = str;
                    try {
                        // The result goes to updateAvatarResult. The flag and text set the loading
                        // message shown while the upload runs.
                        BaseViewModelExtKt.request(requestMeViewModel, c -> AvatarContinuationKt.changeAvatar(newAvatar, c),
                                requestMeViewModel.updateAvatarResult, true, "Đang tải...");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only a marker that an upload was started; a null value means no image was
                    // chosen.
                    defaultErrorInfo = Unit.INSTANCE;
                } else {
                    defaultErrorInfo = null;
                }
                if (defaultErrorInfo == null) {
                    // Flag 1 is Toast.LENGTH_LONG.
                    Toast.makeText(doiThongTinFrgment2.getActivity(), "Vui lòng chọn ảnh trước", 1).show();
                    return;
                }
                return;
        }
    }
}
