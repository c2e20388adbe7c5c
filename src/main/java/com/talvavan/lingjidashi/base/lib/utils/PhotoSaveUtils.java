/*
 * Saves a Bitmap to the device gallery and opens the photo viewer screen. Saving writes directly
 * on Android 12L and later, and on earlier versions first asks for storage permission through the
 * permission library, saving only in the granted callback; every outcome is reported with a short
 * toast. The viewer methods pass a list of image URLs and a start index to PhotoViewActivity as
 * extras.
 */
package com.talvavan.lingjidashi.base.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.activity.PhotoViewActivity;

import java.io.Serializable;
import java.util.List;

import oms.mmc.permissionsutil.callback.PermissionCallback;
import oms.mmc.permissionsutil.entity.PermissionLabel;
import oms.mmc.util.AppUtil;
import permission.util.PermissionUtils;

public class PhotoSaveUtils {
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        // A null bitmap is reported as a failed save and nothing is written or requested.
        if (bitmap == null) {
            ToastUtils.showShortToastResId(activity, R.string.base_photo_save_fail);
            return;
        }
        // From Android 12L (S_V2) on the save runs without any storage permission request; the
        // file name is the current time in milliseconds, so each save gets a new name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            AppUtil.saveBitmapToGallery(activity, bitmap, String.valueOf(System.currentTimeMillis()));
            ToastUtils.showShortToastResId(activity, R.string.base_photo_save_success);
        } else {

            // The labels give the rationale and denied texts for the prompt; the activity must be
            // a FragmentActivity because it is cast to one for the request and the callback.
            PermissionLabel[] permissionLabels = {
                new PermissionLabel(activity,
                    R.string.base_permission_record_storage_tip, R.string.base_permission_record_storage_denied_tip),
            };
            // 储存需要用户确认
            PermissionUtils.requestPermissions((FragmentActivity) activity,
                new PermissionCallback((FragmentActivity) activity, permissionLabels) {
                    @Override
                    public void onGranted() {
                        // The save runs only after permission is granted, with the same timestamp
                        // naming as the direct path.
                        AppUtil.saveBitmapToGallery(activity, bitmap, String.valueOf(System.currentTimeMillis()));
                        ToastUtils.showShortToastResId(activity, R.string.base_photo_save_success);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        // On denial nothing is saved; the user sees the denied tip instead of a
                        // save failure message.
                        ToastUtils.showShortToastResId(activity, R.string.base_permission_record_storage_denied_tip);
                    }
                }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }


    }

    /**
     * 查看图片
     *
     * @param ac  activity
     * @param rec 图片集合
     */
    public static void openPhotoViewer(Activity ac, List<String> rec) {
        // The list is cast to Serializable, so a List implementation that is not serializable
        // fails here with a ClassCastException; ArrayList works.
        Intent intent = new Intent(ac, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        //rec is the image url list
        bundle.putSerializable("IMG_URL", (Serializable) rec);
        intent.putExtras(bundle);
        //IMG_INDEX is select image init position
        intent.putExtra("IMG_INDEX", 0);
        // Always opens at index 0; use openPhotoViewerAt to start on another image.
        ac.startActivity(intent);
    }

    /**
     * 查看图片指定位置
     *
     * @param ac
     * @param rec
     * @param position
     */
    public static void openPhotoViewerAt(Activity ac, List<String> rec, int position) {
        // Same extras as openPhotoViewer, but the start index comes from the caller; its range is
        // not checked here.
        Intent intent = new Intent(ac, PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        //rec is the image url list
        bundle.putSerializable("IMG_URL", (Serializable) rec);
        intent.putExtras(bundle);
        //IMG_INDEX is select image init position
        intent.putExtra("IMG_INDEX", position);
        ac.startActivity(intent);
    }
}
