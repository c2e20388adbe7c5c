/*
 * Wraps image picking and image and voice uploads as RxJava Observables. pickImagesObservable
 * turns PictureHelper's callback into an emission of UploadOptions holding the chosen paths.
 * uploadImageFile turns a path into a File, runs it through LibTaskFacade with ARGB_8888 to get
 * another file path, and uploads that file through ApiVoiceImageClient. uploadImages repeats this
 * for each path and collects the results, with an empty HttpModel standing in for any failed
 * upload. The voice methods gather every path into one array for a single upload call. The
 * activity comes from BaseClient's getActivity.
 */
package com.talvavan.service;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.dorvitro.LibTaskFacade;

import com.talvavan.service.answer.enums.AudioSourceTypeEnum;
import com.talvavan.service.base.UploadVoiceResult;
import com.talvavan.service.login.Images;
import com.talvavan.teacherbase.core.BaseClient;
import com.talvavan.teacherbase.http.HttpModel;
import com.melterio.livesdk.util.PictureHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class UploadClient extends BaseClient {

    public UploadClient(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Holds a picker result. emitImageList sets only compress (to false) and paths, so original
     * stays false.
     */
    public static class UploadOptions {
        private boolean original;
        private boolean compress;
        private ArrayList<String> paths;

        public ArrayList<String> getPaths() {
            return paths;
        }

        public boolean isOriginal() {
            return original;
        }

        public boolean isCompress() {
            return compress;
        }

        public void setPaths(ArrayList<String> paths) {
            this.paths = paths;
        }

        public void setOriginal(boolean original) {
            this.original = original;
        }

        public void setCompress(boolean compress) {
            this.compress = compress;
        }
    }


    /**
     * 选择图片
     */
    public Observable<UploadOptions> pickImagesObservable(FragmentActivity activity, int max, boolean isOnlyImage, String tag) {
        // Observable.create defers the work, so the picker opens only when subscribed. max is
        // passed on as the selection limit.
        return Observable.create(emitter -> pickImages(activity, max, emitter));
    }

    private static void pickImages(FragmentActivity activity, int max, ObservableEmitter<UploadOptions> emitter) throws Exception {
        PictureHelper.INSTANCE.pickImages(activity, max, result -> {
            return emitImageList(emitter, result);
        });
    }


    /**
     * Returns Unit to match the Kotlin callback type of the picker.
     */
    private static Unit emitImageList(ObservableEmitter<UploadOptions> emitter, ArrayList<String> result) {
        UploadOptions uploadOptions = new UploadOptions();
        uploadOptions.setCompress(false);
        uploadOptions.setPaths(result);
        emitter.onNext(uploadOptions);
        return null;
    }

    public Observable<HttpModel<Images>> uploadImage(String requestTag, String path) {
        return uploadImageFile(requestTag, path, null);
    }

    public Observable<HttpModel<Images>> uploadImageFile(String requestTag, String path, HashMap<String, Object> params) {

        // The activity is read once when the chain is built, not when it is subscribed.
        final FragmentActivity activity = getActivity();
        return Observable.just(path)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String path) throws Exception {
                        return new File(path);
                    }
                })
                .map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        // get() returns the new path synchronously, so this step runs on whatever
                        // thread the chain runs on.
                        String path = LibTaskFacade.forFragmentActivity(activity)
                                .setConfig(Bitmap.Config.ARGB_8888)
                                .load(file)
                                .get();
                        return new File(path);
                    }
                })
                .flatMap(new Function<File, ObservableSource<HttpModel<Images>>>() {
                    @Override
                    public ObservableSource<HttpModel<Images>> apply(File file) throws Exception {
                        return ApiVoiceImageClient.INSTANCE.uploadImageWithParams(activity, requestTag, file, params);
                    }
                });
    }

    /**
     * The list holds one entry per path, in the order the uploads finish, because flatMap merges
     * the inner streams. An empty paths list emits an empty list.
     */
    public Observable<List<HttpModel<Images>>> uploadImages(Activity activity, String requestTag, List<String> paths, HashMap<String, Object> params) {
        return Observable.just(paths)
                .concatMap(new Function<List<String>, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(List<String> it) throws Exception {
                        // Flattens the single emitted list into one emission per path.
                        return Observable.fromIterable(it);
                    }
                })
                .flatMap(new Function<String, ObservableSource<HttpModel<Images>>>() {
                    @Override
                    public ObservableSource<HttpModel<Images>> apply(String path) throws Exception {
                        // Example: with three paths where the second upload fails, the list still
                        // has three entries, and one of them is an empty HttpModel instead of an
                        // error ending the whole batch.
                        return uploadImageFile(requestTag, path, params).onErrorReturnItem(new HttpModel<Images>());
                    }
                })
                .toList()
                .toObservable();
    }

    public Observable<HttpModel<UploadVoiceResult>> uploadVoice(String requestTag, int userId, AudioSourceTypeEnum audioSourceType, String... paths) {
        // Sends an empty title and note.
        return uploadVoiceFiles(requestTag, "", "", userId, audioSourceType, paths);
    }


    public Observable<HttpModel<UploadVoiceResult>> uploadVoiceWithTitle(String requestTag, String title, int userId, AudioSourceTypeEnum audioSourceType, String... paths) {
        return uploadVoiceFiles(requestTag, title, "", userId, audioSourceType, paths);
    }


    /**
     * toList gathers every path first, so the server gets one call with all the files. With no
     * paths, it is called with an empty array.
     */
    public Observable<HttpModel<UploadVoiceResult>> uploadVoiceFiles(String requestTag, String title, String note, int userId, AudioSourceTypeEnum audioSourceType, String... paths) {
        final FragmentActivity activity = getActivity();
        return Observable.fromArray(paths)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String path) throws Exception {
                        return new File(path);
                    }
                })
                .toList()
                .toObservable()
                .flatMap(new Function<List<File>, ObservableSource<HttpModel<UploadVoiceResult>>>() {
                    @Override
                    public ObservableSource<HttpModel<UploadVoiceResult>> apply(List<File> files) throws Exception {
                        return ApiVoiceImageClient.INSTANCE.uploadVoice(activity, requestTag, title, note, userId, audioSourceType, files.toArray(new File[files.size()]));
                    }
                });
    }


}
