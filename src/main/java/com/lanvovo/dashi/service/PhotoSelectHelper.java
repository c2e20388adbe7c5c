/*
 * Shows picked and uploaded images in a RecyclerView grid, followed by "add" cells until maxCount
 * is reached. Three parallel lists are kept: ImageModel entries for display, plus the Images and
 * URLs returned by upload. They are appended together and removed by the same index, so they stay
 * aligned. init must run first; it builds the adapter and the lists and can preload reference
 * images. Tapping an add cell opens the picker, the chosen files are uploaded with the stored
 * params on the io scheduler, and the results go through appendImages, which rebuilds the shared
 * items list in refreshItems.
 */
package com.lanvovo.dashi.service;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.addimg.AddItemBinder;
import com.talvavan.lingjidashi.base.lib.list.addimg.AddItemModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.ImageModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.ImageModelBinder;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;

import me.drakeet.multitype.Items;

/**
 * desc   : 用于外层item上的图片使用recyclerview展示
 */

public class PhotoSelectHelper {
    private FragmentActivity activity;
    private RecyclerView recyclerView;
    //需要展示的image集合
    private List<ImageModel> models;
    private List<Images> images;
    private List<String> imageUrls;
    private RAdapter adapter;
    private AddItemModel addItemModel;
    //图片上传参数
    private HashMap<String, Object> params;
    //最大选择数量
    private int maxCount = 4;

    //是否只展示一张添加默认图片
    private boolean onlyOneDefaultPic = true;

    private UploadClient uploader;

    /**
     * @param activity activity
     * @param recyclerView 展示图片RecyclerView
     */
    public PhotoSelectHelper(FragmentActivity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.activity = activity;
        uploader = new UploadClient(activity);
    }

    public void init(boolean onlyOneDefaultPic, int spanCount,
                     int allCount) {
        // Delegates with no upload params and no reference images, so the grid starts with
        // placeholders only.
        init(onlyOneDefaultPic, spanCount, allCount, null, null);
    }

    /**
     * 初始化
     *
     * @param onlyOneDefaultPic      是否只展示一张添加默认图片
     * @param spanCount              列数
     * @param allCount               最大的图片数目
     * @param params                 上传的参数
     * @param serviceReferenceImages 参考图片
     */
    public void init(boolean onlyOneDefaultPic, int spanCount,
                     int allCount, HashMap<String, Object> params, List<Images> serviceReferenceImages) {
        this.onlyOneDefaultPic = onlyOneDefaultPic;
        this.maxCount = allCount;
        this.params = params;
        // The adapter keeps this items instance for its whole life; refreshItems only clears and
        // refills it.
        adapter = new RAdapter(items);
        // Taps on add cells open the picker; image cells report removals together with a position.
        adapter.register(AddItemModel.class, new AddItemBinder(activity, false, this::onAddClick));
        adapter.register(ImageModel.class, new ImageModelBinder(activity, this::removeImage));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The second flag is true only when allCount is exactly 9.
        addItemModel = new AddItemModel(maxCount, allCount == 9);
        // allCount is only the starting capacity here; the lists can still grow past it.
        models = new ArrayList<>(allCount);
        images = new ArrayList<>(allCount);
        imageUrls = new ArrayList<>(allCount);
        //有默认的参考图片
        if (serviceReferenceImages != null && serviceReferenceImages.size() > 0) {
            appendImages(serviceReferenceImages);
        } else {
            refreshItems();
        }
    }

    /**
     * 打开图片选择器
     */
    private void openPhotoPicker() {
        // The picker is limited to the free-slot count that refreshItems last stored in
        // addItemModel.
        uploader.pickImages(activity, addItemModel.getCount()).as(RxLifecycleUtils.bind(activity))
                .subscribe(new Consumer<UploadClient.PickResult>() {
                    @Override
                    public void accept(UploadClient.PickResult takePhotoEvent) throws Exception {
                        // Cancelled picks, isNet results, and null or empty path lists stop here
                        // without an upload.
                        if (takePhotoEvent.isTakeCancel() || takePhotoEvent.isNet()) {
                            return;
                        }
                        if (takePhotoEvent.getImgPaths() == null || takePhotoEvent.getImgPaths().isEmpty()) {
                            return;
                        }
                        uploadPhotos(takePhotoEvent.getImgPaths());
                    }
                });
    }

    private void uploadPhotos(List<String> files) {
        uploader.showLoading();
        // Runs on the io scheduler and is bound to the activity lifecycle. Subscribing shows
        // loading, and completion or error hides it; the error itself goes only to
        // RxUtils.printErrorConsumer, with no message to the user.
        uploader.uploadImages(activity, this.getClass().getName(), files, params)
                .doOnSubscribe(this::onUploadStart)
                .doOnComplete(this::onUploadComplete)
                .doOnError(this::onUploadError)
                .subscribeOn(SchedulerUtils.io())
                .as(RxLifecycleUtils.bind(activity))
                .subscribe(new Consumer<List<Images>>() {
                    @Override
                    public void accept(List<Images> imageses) throws Exception {
                        //上传成功后再显示图片
                        appendImages(imageses);
                    }
                }, RxUtils.printErrorConsumer());

    }

    /***
     * 向现有展示图片的加入一些图片
     * @param imagesList
     */
    private void appendImages(List<Images> imagesList) {
        // Each image adds one entry to all three lists in the same order, so index i refers to the
        // same picture in models, images and imageUrls.
        for (Images images : imagesList) {
            String url = images.getImageUrl();
            models.add(new ImageModel(images.getImageUrl()));
            this.images.add(images);
            imageUrls.add(url);
        }
        refreshItems();
    }

    /**
     * 移除一张图片
     */
    private void removeImage(int position, ImageModel imageModel) {
        try {
            // Uses the reported position directly as the list index. This lines up because models
            // fill items from index 0, ahead of any add cell.
            models.remove(position);
            images.remove(position);
            imageUrls.remove(position);
        } catch (Exception e) {
            // 位置无效时忽略
        }
        refreshItems();
    }

    private Items items = new Items();

    private void refreshItems() {
        // Rebuilds with models first, then placeholders only while fewer than maxCount images are
        // held. With allCount 9 and 2 images, the count becomes 7, giving one add cell or seven
        // depending on onlyOneDefaultPic.
        items.clear();
        items.addAll(models);
        int loadedPic = models.size();
        if (loadedPic < maxCount) {
            addItemModel.setCount(maxCount - loadedPic);
            addPlaceholders(addItemModel.getCount());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 把占位图片加入list  用于展示
     *
     * @param needPictureCount 需要加入占位图片的数目
     */
    private void addPlaceholders(int needPictureCount) {
        // Repeating the same model instance is how several add cells appear; the count matters
        // only when onlyOneDefaultPic is false.
        if (onlyOneDefaultPic) {
            items.add(addItemModel);
        } else {
            for (int j = 0; j < needPictureCount; j++) {
                items.add(addItemModel);
            }
        }
    }

    /**
     * Both getters return the live lists, so callers see later uploads and removals, and their own
     * edits change the helper's state.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<Images> getImages() {
        return images;
    }

    private void onAddClick(View o) {
        openPhotoPicker();
    }

    private void onUploadStart(Disposable d) throws Exception {
        uploader.showLoading();
    }

    private void onUploadComplete() throws Exception {
        uploader.hideLoading();
    }

    private void onUploadError(Throwable e) throws Exception {
        uploader.hideLoading();
    }
}
