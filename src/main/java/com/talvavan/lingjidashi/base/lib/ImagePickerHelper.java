/*
 * Turns the callback-based picture picker into RxJava Observables that emit a PickResult holding
 * the chosen file paths. Each Observable is cold: the camera or gallery opens only when it is
 * subscribed, and every new subscription starts a new pick. Results arrive only through onNext.
 */
package com.talvavan.lingjidashi.base.lib;

import androidx.fragment.app.FragmentActivity;

import com.melterio.livesdk.util.PictureHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 选择图片工具类
 */
public class ImagePickerHelper {

    public Observable<PickResult> pickOne(final FragmentActivity activity) {
        return Observable.create(new ObservableOnSubscribe<PickResult>() {
            @Override
            public void subscribe(ObservableEmitter<PickResult> emitter) throws Exception {
                // takePhoto yields one path, so it is wrapped in a one-item list to share the
                // PickResult shape with the gallery methods.
                PictureHelper.instance.takePhoto(activity, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String image) {
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add(image);
                        emitter.onNext(buildPickResult(strings));
                        return null;
                    }
                });
            }
        });
    }


    public Observable<PickResult> pickImages(final FragmentActivity activity, final int maxSize) {
        return Observable.create(new ObservableOnSubscribe<PickResult>() {
            @Override
            public void subscribe(ObservableEmitter<PickResult> emitter) throws Exception {
                // maxSize caps how many images the picker lets the user choose; the returned list
                // is passed on unchanged.
                PictureHelper.instance.pickImages(activity, maxSize, new Function1<ArrayList<String>, Unit>() {
                    @Override
                    public Unit invoke(ArrayList<String> strings) {
                        emitter.onNext(buildPickResult(strings));
                        return null;
                    }
                });
            }
        });
    }

    public Observable<PickResult> pickSingle(final FragmentActivity activity) {
        // A gallery pick capped at one image, unlike pickOne, which uses the camera.
        return pickImages(activity, 1);
    }

    private PickResult buildPickResult(ArrayList<String> strings) {
        PickResult result = new PickResult();
        result.setPaths(strings);
        // Results built here always report a non-original image, and the list reference is stored
        // without copying.
        result.setOriginal(false);
        return result;
    }

    public static class PickResult {
        private ArrayList<String> paths;
        private boolean original;

        public ArrayList<String> getPaths() {
            return paths;
        }

        public boolean isOriginal() {
            return original;
        }

        public void setPaths(ArrayList<String> paths) {
            this.paths = paths;
        }

        public void setOriginal(boolean original) {
            this.original = original;
        }
    }
}
