/*
 * Picks images through PictureHelper and uploads image and voice files to the server. The picking
 * methods wrap the PictureHelper callback in an Observable that emits a PickResult each time the
 * picker reports. pickImagesFromCamera and the gallery methods share dispatchPick and differ only
 * in the useCamera field, which is true just while dispatchPick runs. The upload methods turn a
 * path into a File and build a multipart POST through the static request builders, which hand it
 * to HttpRequestUtils. uploadImages fans a list of paths out to single uploads and keeps only
 * those that returned a URL.
 */
package com.lanvovo.dashi.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.talvavan.teacherbase.core.BaseClient;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.service.answer.enums.AudioSourceTypeEnum;
import com.talvavan.service.base.UploadVoiceResult;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.melterio.livesdk.util.PictureHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传操作类
 */
public class UploadClient extends BaseClient {
    /**
     * 照片选择结果类
     */
    public static class PickResult {
        /**
         * Local paths of the selection: a camera pick holds one entry, and a gallery pick holds
         * the list the picker returned.
         */
        private ArrayList<String> imgPaths;
        /**
         * Both branches of dispatchPick set this to false.
         */
        private boolean takeCancel;

        /**
         * 是否是网络图
         */
        private boolean net;

        public ArrayList<String> getImgPaths() {
            return imgPaths;
        }

        public boolean isNet() {
            return net;
        }

        public boolean isTakeCancel() {
            return takeCancel;
        }

        public void setImgPaths(ArrayList<String> imgPaths) {
            this.imgPaths = imgPaths;
        }

        public void setNet(boolean net) {
            this.net = net;
        }

        public void setTakeCancel(boolean takeCancel) {
            this.takeCancel = takeCancel;
        }
    }

    /**
     * 是否是使用拍照
     */
    private boolean useCamera = false;

    /**
     * The owner goes to BaseClient, which also provides the getActivity used by the upload
     * methods.
     */
    public UploadClient(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * 多图+参数上传
     */
    public Observable<List<Images>> uploadImages(final Activity activity,
                                          final String tag,
                                          List<String> files,
                                          final HashMap<String, Object> otherParams) {
        // Each path becomes its own upload. A failed upload, or one whose response has no data,
        // becomes an empty Images that the filter drops, so those failures never fail the stream.
        // For example, three paths where the second fails give a list of two. flatMap subscribes
        // to every upload without waiting and does not keep input order. An empty path list emits
        // an empty list.
        return Observable.just(files)
                .concatMap(new io.reactivex.functions.Function<List<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<String> s) throws Exception {

                        return Observable.fromIterable(s);

                    }
                })
                .flatMap(new io.reactivex.functions.Function<String, ObservableSource<Images>>() {
                    @Override
                    public ObservableSource<Images> apply(
                            String filePath) throws Exception {

                        return uploadImageWithParams(tag,
                                filePath,
                                otherParams)
                                .onErrorReturnItem(new Images());

                    }
                })
                .filter(new Predicate<Images>() {
                    @Override
                    public boolean test(Images images) throws Exception {

                        return !TextUtils.isEmpty(images.getImageUrl());
                    }
                })
                .toList()
                .toObservable();
    }

    /**
     * 上传录音
     */
    public Observable<HttpModel<UploadVoiceResult>> uploadVoice(final String tag,
                                                         final String targetId,
                                                         final int audioTime,
                                                         final AudioSourceTypeEnum sourceTypeEnum,
                                                         String files) {
        // The activity is read when uploadVoice is called, not when the returned Observable is
        // subscribed.
        final FragmentActivity activity = getActivity();
        return Observable.just(files)
                .map(new io.reactivex.functions.Function<String, File>() {
                    @Override
                    public File apply(String filePath) throws Exception {

                        return new File(filePath);
                    }
                })
                .flatMap(new io.reactivex.functions.Function<File, ObservableSource<HttpModel<UploadVoiceResult>>>() {
                    @Override
                    public ObservableSource<HttpModel<UploadVoiceResult>> apply(
                            File file) throws Exception {

                        // Each call sends exactly one file. Which parameter targetId is sent under
                        // depends on sourceTypeEnum, as chosen in uploadVoiceRequest.
                        return uploadVoiceRequest(activity,
                                tag,
                                targetId,
                                audioTime,
                                sourceTypeEnum,
                                file);
                    }
                });
    }

    /**
     * 直接使用相机
     */
    public Observable<PickResult> pickImagesFromCamera(FragmentActivity activity, int needSelectImgCount) {
        // The flag is set only while this subscription dispatches the pick, so later pickImagesRx
        // and pickImages calls still go to the gallery.
        return Observable.create(emitter -> {
            useCamera = true;
            try {
                // dispatchPick reads useCamera before it returns. The finally block clears the
                // flag even when starting the picker throws.
                dispatchPick(activity, needSelectImgCount, emitter);
            } finally {
                useCamera = false;
            }
        });
    }

    /**
     * 单张图片上传，可以加上参数
     */
    public Observable<Images> uploadImageWithParams(final String tag,
                                             String files,
                                             final HashMap<String, Object> otherParams) {
        // Captured at call time, as in uploadVoice.
        final FragmentActivity activity = getActivity();
        return Observable.just(files)
                .map(new io.reactivex.functions.Function<String, File>() {
                    @Override
                    public File apply(String filePath) throws Exception {

                        return new File(filePath);
                    }
                })
                .flatMap(new io.reactivex.functions.Function<File, ObservableSource<HttpModel<Images>>>() {
                    @Override
                    public ObservableSource<HttpModel<Images>> apply(
                            File file) throws Exception {

                        return uploadImageRequest(activity,
                                tag,
                                file,
                                otherParams);
                    }
                })
                .map(new io.reactivex.functions.Function<HttpModel<Images>, Images>() {
                    @Override
                    public Images apply(HttpModel<Images> imagesHttpModel) throws Exception {

                        // A response without data makes this map return null, which RxJava turns
                        // into an error rather than an item.
                        return imagesHttpModel.getData();
                    }
                });
    }

    /**
     * 照相多图选择 rx模式
     */
    public Observable<PickResult> pickImagesRx(final FragmentActivity activity,
                                        final int needSelectImgCount) {
        // Each subscription opens the picker again. Unless a camera dispatch is in progress, this
        // goes to the gallery.
        return Observable.create(emitter -> dispatchPick(activity, needSelectImgCount, emitter));
    }

    /**
     * 根据是否使用相机选择不同的图片配置
     */
    private void dispatchPick(FragmentActivity activity, int needSelectImgCount, ObservableEmitter<PickResult> emitter) throws Exception {
        // useCamera selects single-shot camera capture over multi-select gallery picking.
        // needSelectImgCount is used only by the gallery picker.
        if (useCamera) {
            PictureHelper.INSTANCE.pickImage(activity, (file) -> {
                PickResult pickResult = new PickResult();
                pickResult.setTakeCancel(false);
                ArrayList<String> imgPath = new ArrayList<>();
                // The captured path is wrapped in a one-element list, so callers read both pick
                // modes the same way.
                imgPath.add(file);
                pickResult.setImgPaths(imgPath);
                emitter.onNext(pickResult);
                // The picker callback must return a value. Null is returned because nothing is
                // reported back to the picker.
                return null;
            });
        } else {
            PictureHelper.INSTANCE.pickImages(activity, needSelectImgCount, (list) -> {
                PickResult result = new PickResult();
                result.setTakeCancel(false);
                result.setImgPaths(list);
                emitter.onNext(result);
                return null;
            });
        }
    }

    /**
     * Same result as pickImagesRx with the same arguments.
     */
    public Observable<PickResult> pickImages(FragmentActivity activity, int needSelectImgCount) {
        return pickImagesRx(activity, needSelectImgCount);
    }


    /**
     * 单张图片上传
     */
    public Observable<Images> uploadImage(final String tag, String files) {
        // Null otherParams makes uploadImageRequest send only the file and its name.
        return uploadImageWithParams(tag, files, null);
    }

    /**
     * 上传照片请求
     */
    public static Observable<HttpModel<Images>> uploadImageRequest(final Context context,
                                                            String tag,
                                                            File file,
                                                            HashMap<String, Object> otherParams) {
        // The anonymous TypeToken subclass keeps the generic HttpModel<Images> type at runtime, so
        // the response can be parsed into it.
        Type type = new TypeToken<HttpModel<Images>>() {
        }.getType();
        String url = ApiConstants.UPLOAD_IMAGE_URL;
        HttpMethod method = HttpMethod.POST;
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        // The file goes under the multipart field Filedata, and its name is repeated in the
        // filename field.
        params.putFileParams("Filedata", fileList);
        params.put("filename", file.getName());
        // Extra parameters are added after the fixed ones, each value sent as its toString(). A
        // null or empty map adds nothing.
        if (otherParams != null && !otherParams.isEmpty()) {
            for (Map.Entry<String, Object> entry : otherParams.entrySet()) {
                params.put(entry.getKey(), entry.getValue().toString());
            }
        }
        // The headers object passed here carries no entries.
        return HttpRequestUtils.requestWithHeaders(context, tag, method, url, type, params, headers);
    }

    /**
     * 上传录音请求
     */
    public static Observable<HttpModel<UploadVoiceResult>> uploadVoiceRequest(final Context context,
                                                                       String tag,
                                                                       String targetId,
                                                                       int audioTime,
                                                                       AudioSourceTypeEnum sourceTypeEnum,
                                                                       File file) {
        Type type = new TypeToken<HttpModel<UploadVoiceResult>>() {
        }.getType();
        // Starts at the general voice URL. Only the two chat-room sources replace it.
        String url = ApiConstants.UPLOAD_VOICE_URL;
        HttpMethod method = HttpMethod.POST;
        HttpParams params = new HttpParams();
        ArrayList<File> fileList = new ArrayList<>();
        fileList.add(file);
        params.putFileParams("voice", fileList);
        params.put("filename", file.getName());
        // time is sent as the audioTime argument given, and type as the enum's code.
        params.put("time", audioTime);
        params.put("type", sourceTypeEnum.getCode());
        // targetId goes under a different key for each source. Both chat-room types send
        // chat_room_id, switch the URL and add the file's absolute path as voice_tag. QUESTION
        // sends ask_id, PRESS_ASK sends press_id, and any other type sends no target id. For
        // example, QUESTION with targetId "7" posts voice, filename, time, type and ask_id=7 to
        // the general voice URL.
        if (AudioSourceTypeEnum.PAY_CHAT_ROOM == sourceTypeEnum || AudioSourceTypeEnum.FREE_CHAT_ROOM == sourceTypeEnum) {
            url = ApiConstants.UPLOAD_CHAT_ROOM_VOICE_URL;
            params.put("chat_room_id", targetId);
            params.put("voice_tag", file.getAbsolutePath());
        } else if (AudioSourceTypeEnum.QUESTION == sourceTypeEnum) {
            params.put("ask_id", targetId);
        } else if (AudioSourceTypeEnum.PRESS_ASK == sourceTypeEnum) {
            params.put("press_id", targetId);
        }
        return HttpRequestUtils.request(context, tag, method, url, type, params);
    }
}
