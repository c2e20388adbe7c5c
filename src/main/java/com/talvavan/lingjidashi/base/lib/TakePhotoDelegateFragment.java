/*
 * Wraps PictureSelector so a caller can take a photo, pick images or pick videos and get file
 * paths back through a PhotoResultCallback. Each entry point stores the callback and the crop flag
 * in fields, defers its work through runAction, passes through the permission step and then
 * launches the selector with request code CHOOSE_REQUEST. onActivityResult reads those same
 * fields, turns the returned LocalMedia list into paths and reports them, keeping the list for
 * previewImages and swapMedia. Each call overwrites the fields, so only the most recent request's
 * callback and crop setting apply to the next result.
 */
package com.talvavan.lingjidashi.base.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.lifecycle.BaseDelegateFragment;
import com.talvavan.lingjidashi.base.lib.lifecycle.IDelegateFragment;
import com.talvavan.lingjidashi.base.lib.lifecycle.LingJiDelegateFragment;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.permissionsutil.b;

/**
 * 类描述：用于拍照的DelegateFragment
 */

public class TakePhotoDelegateFragment extends LingJiDelegateFragment {


    /**
     * Crop choice of the latest request: it sets single or multiple mode and the crop frame when
     * the selector is built, and in onActivityResult it decides between cut paths and uncropped
     * ones.
     */
    private boolean mIsCrop;
    /**
     * Receiver of the next result, replaced by each take or pick call and null-checked before
     * every use.
     */
    private PhotoResultCallback photoResultCallback;
    /**
     * Media from the last OK CHOOSE_REQUEST result; null until one arrives. It is the list
     * previewImages shows and swapMedia reorders.
     */
    private List<LocalMedia> selectList;

    /**
     * The launch in success runs only from the a() override below; when c() is called with the
     * rejected permission names, the denied toast is shown instead and no selector opens.
     */
    private void requestPermissionTakePhoto(final Runnable success) {
        oms.mmc.permissionsutil.e.a[] permissions = {new oms.mmc.permissionsutil.e.a(getActivity(),
                R.string.base_permission_record_storage_tip,
                R.string.base_permission_record_storage_denied_tip)};

        b.c(this, new oms.mmc.permissionsutil.c.a(getActivity(), permissions) {

            @Override
            public void a() {
                success.run();
            }

            @Override
            public void c(List<String> permissionsRejected) {
                ToastUtils2.show(TakePhotoDelegateFragment.this.getActivity(), R.string.base_permission_record_storage_denied_tip);
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
    }

    /**
     * 基础配置
     *
     * @param maxSelectNum 最大选择数量
     */
    private PictureSelectionModel getBasePictureModel(PictureSelectionModel factory, int maxSelectNum) {
        // 单选或多选
        // 是否显示拍照按钮
        int minSize = getResources().getDimensionPixelOffset(R.dimen.base_dimen_345);
        // With crop on, the mode is SINGLE, so one image reaches the square crop box
        // (base_dimen_345 in pixels on each side, 1:1 ratio). Otherwise the mode is MULTIPLE, from
        // 1 up to maxSelectNum, with the camera button shown and compression off.
        return factory.minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .selectionMode(mIsCrop ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .showCropFrame(mIsCrop)
                .cropWH(minSize, minSize)
                .withAspectRatio(1, 1)
                .isCamera(true)
                .compress(false);
    }

    /**
     * Reorders the stored result list in place, so a later previewImages follows the new order;
     * both positions must be valid indexes, or Collections.swap throws IndexOutOfBoundsException.
     */
    public void swapMedia(int fromPosition, int toPosition) {
        Collections.swap(selectList, fromPosition, toPosition);
    }

    /**
     * 拍照，不剪裁
     */
    public void takePhoto(@NonNull PhotoResultCallback callback) {
        takePhotoWithCrop(callback, false);
    }

    public void previewImages(int previewPosition) {
        // Opens the selector's external preview over the list kept from the last result, starting
        // at previewPosition.
        runAction(new IDelegateFragment.Action() {
            @Override
            public void execute(BaseDelegateFragment target) {
                PictureSelector.create(TakePhotoDelegateFragment.this)
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(previewPosition, selectList);
            }
        });
    }

    /**
     * 拍照,可选配置剪裁
     */
    public void takePhotoWithCrop(@NonNull PhotoResultCallback callback, final boolean isCrop) {
        // Stored before runAction so that onActivityResult, which runs after the selector closes,
        // knows both the receiver and the crop choice.
        this.photoResultCallback = callback;
        this.mIsCrop = isCrop;
        runAction(new IDelegateFragment.Action() {
            @Override
            public void execute(BaseDelegateFragment target) {
                requestPermissionTakePhoto(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectionModel factory = PictureSelector.create(TakePhotoDelegateFragment.this)
                                .openCamera(PictureMimeType.ofImage());
                        // The camera returns one shot, so the limit is 1; enableCrop gets isCrop,
                        // the same value just stored in mIsCrop.
                        getBasePictureModel(factory, 1)
                                .enableCrop(isCrop)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

            }
        });
    }

    public void pickImages(@NonNull PhotoResultCallback callback, final int maxSelectNum) {
        this.pickImagesCropped(callback, maxSelectNum, false);
    }

    /**
     * 从相册获取图片
     *
     * @param maxSelectNum 最大选择数量
     */
    public void pickImagesCropped(@NonNull PhotoResultCallback callback, final int maxSelectNum, final boolean isCrop) {
        this.photoResultCallback = callback;
        this.mIsCrop = isCrop;
        runAction(new IDelegateFragment.Action() {
            @Override
            public void execute(BaseDelegateFragment target) {
                requestPermissionTakePhoto(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectionModel factory = PictureSelector.create(TakePhotoDelegateFragment.this).openGallery(PictureMimeType.ofImage());
                        // Thumbnails load through the shared ImageEngineProvider instance. Crop is
                        // read from mIsCrop, set just above, so with isCrop true the base model
                        // also narrows the pick to a single image.
                        getBasePictureModel(factory, maxSelectNum)
                                .imageEngine(ImageEngineProvider.getInstance())
                                .isEnableCrop(mIsCrop)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

            }
        });

    }

    public void pickVideos(@NonNull PhotoResultCallback callback, final int maxSelectNum) {
        this.photoResultCallback = callback;
        // Videos never crop: clearing the flag keeps MULTIPLE mode and makes onActivityResult
        // return real or plain paths rather than cut paths.
        this.mIsCrop = false;
        runAction(new IDelegateFragment.Action() {
            @Override
            public void execute(BaseDelegateFragment target) {
                requestPermissionTakePhoto(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectionModel factory = PictureSelector.create(TakePhotoDelegateFragment.this).openGallery(PictureMimeType.ofVideo());
                        getBasePictureModel(factory, maxSelectNum)
                                .imageEngine(ImageEngineProvider.getInstance())
                                .isEnableCrop(mIsCrop)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

            }
        });
    }

    /**
     * 返回的图片地址，如果是剪裁则是剪裁之后的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 仅当结果OK
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // obtainMultipleResult reads the chosen media from the result Intent; the list is
                // kept in the field for later preview and reordering.
                selectList = PictureSelector.obtainMultipleResult(data);
                // 剪裁时取剪裁后的路径，否则 Android Q 及以上取真实路径
                ArrayList<String> imgList = new ArrayList<>();
                String imgUrlString;
                for (LocalMedia media : selectList) {
                    if (mIsCrop) {
                        imgUrlString = media.getCutPath();
                    } else {
                        // Example: an uncropped pick on SDK 29, which equals Q, takes getRealPath;
                        // on SDK 28 it takes getPath.
                        imgUrlString = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getRealPath() : media.getPath();
                    }
                    imgList.add(imgUrlString);
                }

                if (photoResultCallback != null) {
                    photoResultCallback.onPicked(imgList);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result reports onCancelled whatever its request code; result codes other
            // than OK and CANCELED report nothing.
            if (photoResultCallback != null) {
                photoResultCallback.onCancelled();
            }
        }
    }

    /**
     * Gets either the list of path strings built in onActivityResult or a cancel notice.
     */
    public interface PhotoResultCallback {

        void onPicked(ArrayList<String> imageList);

        void onCancelled();
    }

    public static class NoOpPhotoResultCallback implements PhotoResultCallback {

        @Override
        public void onPicked(ArrayList<String> imageList) {
        }

        @Override
        public void onCancelled() {
        }
    }
}
