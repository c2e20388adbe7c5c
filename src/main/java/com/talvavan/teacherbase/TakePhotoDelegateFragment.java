/*
 * Wraps PictureSelector so a caller can take a photo or pick images and get file paths back
 * through a PickResultCallback; it also accepts a ready path list under REQUEST_CODE_PICKED_LIST.
 * Each entry point stores the callback and crop flag, defers its work through runAction, passes
 * through the permission step and launches the selector with CHOOSE_REQUEST. onActivityResult
 * switches on the request code: a picked-list result reads EXTRA_IMG_LIST, while a selector result
 * turns LocalMedia into paths and keeps the list for previewImages and swapMedia. Each new call
 * replaces the stored callback and crop flag.
 */
package com.talvavan.teacherbase;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvavan.teacherbase.core.TalvavanDelegateFragment;
import com.talvavan.teacherbase.lifecycle.BaseDelegateFragment;
import com.talvavan.teacherbase.lifecycle.IDelegateFragment;
import com.talvavan.teacherbase.util.ToastHelper;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.permissionsutil.b;

public class TakePhotoDelegateFragment extends TalvavanDelegateFragment {



    /**
     * Crop choice of the latest request, read in onActivityResult to pick cut paths over uncropped
     * ones; selection mode stays MULTIPLE regardless.
     */
    private boolean mIsCrop;
    /**
     * Media from the last OK CHOOSE_REQUEST result, null until one arrives; previewImages shows it
     * and swapMedia reorders it.
     */
    private List<LocalMedia> selectList;
    /**
     * Replaced by each take or pick call and null-checked before every use, so a result that
     * arrives with no callback set is dropped.
     */
    private PickResultCallback resultCallback;
    /**
     * Intent extra key under which a REQUEST_CODE_PICKED_LIST result carries its ArrayList of path
     * strings.
     */
    public static final String EXTRA_IMG_LIST = "img_list";

    /**
     * An OK result with this request code is read as a ready path list rather than as a
     * PictureSelector result.
     */
    public static final int REQUEST_CODE_PICKED_LIST = 189;

    /**
     * The launch in success runs only from the a() override; c() gets the rejected permission
     * names and shows the denied toast through ToastHelper instead.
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
                ToastHelper.show(TakePhotoDelegateFragment.this.getActivity(), R.string.base_permission_record_storage_denied_tip);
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
        // 多选
        // 是否显示拍照按钮
        return factory.minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .selectionMode( PictureConfig.MULTIPLE)
                .withAspectRatio(1, 1)
                .isCamera(true)
                .compress(false);
    }

    /**
     * Reorders the stored result list in place for later previews; both positions must be valid
     * indexes, or Collections.swap throws IndexOutOfBoundsException.
     */
    public void swapMedia(int fromPosition, int toPosition) {
        Collections.swap(selectList, fromPosition, toPosition);
    }

    /**
     * 拍照，不剪裁
     */
    public void takePhoto(@NonNull PickResultCallback callback) {
        takePhotoWithCrop(callback, false);
    }

    /**
     * Opens the external preview over the list from the last selector result, starting at
     * previewPosition.
     */
    public void previewImages(int previewPosition) {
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
    public void takePhotoWithCrop(@NonNull PickResultCallback callback, final boolean isCrop) {
        // Stored before runAction so onActivityResult, which runs after the selector closes, knows
        // the receiver and the crop choice.
        this.resultCallback = callback;
        this.mIsCrop = isCrop;
        runAction(new IDelegateFragment.Action() {
            @Override
            public void execute(BaseDelegateFragment target) {
                requestPermissionTakePhoto(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectionModel factory = PictureSelector.create(TakePhotoDelegateFragment.this)
                                .openCamera(PictureMimeType.ofImage());

                        // One camera shot, so the limit is 1; crop follows isCrop, the same value
                        // just stored in mIsCrop.
                        getBasePictureModel(factory, 1)
                                .enableCrop(isCrop)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

            }
        });
    }

    public void pickImages(@NonNull PickResultCallback callback, final int maxSelectNum) {
        this.pickImagesCropped(callback, maxSelectNum, false);
    }

    /**
     * 从相册获取图片
     *
     * @param maxSelectNum 最大选择数量
     */
    public void pickImagesCropped(@NonNull PickResultCallback callback, final int maxSelectNum, final boolean isCrop) {
        this.resultCallback = callback;
        this.mIsCrop = isCrop;
        runAction(new IDelegateFragment.Action() {
            @Override
            public void execute(BaseDelegateFragment target) {
                requestPermissionTakePhoto(new Runnable() {
                    @Override
                    public void run() {
                        PictureSelectionModel factory = PictureSelector.create(TakePhotoDelegateFragment.this).openGallery(PictureMimeType.ofImage());
                        // enableCrop and isEnableCrop both get the crop choice, because isCrop
                        // equals mIsCrop set above; each launch creates a new ImageEngineImpl for
                        // thumbnails.
                        getBasePictureModel(factory, maxSelectNum).enableCrop(isCrop)
                                .imageEngine(new ImageEngineImpl())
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
            switch (requestCode) {
                case REQUEST_CODE_PICKED_LIST:
                    // A missing Intent or a missing EXTRA_IMG_LIST counts as a cancel, so with a
                    // callback set, every OK result on this code yields exactly one of onPicked or
                    // onCancelled.
                    if (data == null) {
                        if (resultCallback != null) {
                            resultCallback.onCancelled();
                        }
                    } else {
                        ArrayList<String> pickedList = data.getStringArrayListExtra(EXTRA_IMG_LIST);
                        if (pickedList != null) {
                            if (resultCallback != null) {
                                resultCallback.onPicked(pickedList);
                            }
                        } else {
                            if (resultCallback != null) {
                                resultCallback.onCancelled();
                            }
                        }
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 剪裁时取剪裁后的路径，否则 Android Q 及以上取真实路径
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // One path per stored LocalMedia. Example: with mIsCrop false, SDK 28 gives
                    // getPath and SDK 29 or above gives getRealPath; with mIsCrop true, the entry
                    // is getCutPath.
                    ArrayList<String> imgList = new ArrayList<>();
                    String imgUrlString;
                    for (LocalMedia media : selectList) {
                        if (mIsCrop) {
                            imgUrlString = media.getCutPath();
                        } else {
                            imgUrlString = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? media.getRealPath() : media.getPath();
                        }
                        imgList.add(imgUrlString);
                    }
                    if (resultCallback != null) {
                        resultCallback.onPicked(imgList);
                    }
                    break;
                // OK results with any other request code produce no callback.
                default:
                    break;
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancel is reported for every request code, REQUEST_CODE_PICKED_LIST included.
            if (resultCallback != null) {
                resultCallback.onCancelled();
            }
        }
    }

    /**
     * Gets either a list of path strings, from the selector or from EXTRA_IMG_LIST, or a cancel
     * notice.
     */
    public interface PickResultCallback {

        void onPicked(ArrayList<String> imageList);

        void onCancelled();
    }

    public static class NoOpPickResultCallback implements PickResultCallback {

        @Override
        public void onPicked(ArrayList<String> imageList) {
        }

        @Override
        public void onCancelled() {
        }
    }
}
