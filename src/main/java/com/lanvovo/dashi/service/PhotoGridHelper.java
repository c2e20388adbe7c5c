/*
 * Shows uploaded images in a RecyclerView grid, followed by "add" cells while fewer than maxCount
 * images are held. init builds the adapter, the grid layout and the lists, so it must run before
 * setImages or any tap. Tapping an add cell opens the picker through UploadClient. The picked
 * files are uploaded on the io scheduler, and the returned Images are appended to images and
 * imageUrls. Every change rebuilds the shared items list in refreshItems and tells the adapter to
 * redraw; removals arrive through the image binder's callback.
 */
package com.lanvovo.dashi.service;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.addimg.AddItemBinder;
import com.talvavan.lingjidashi.base.lib.list.addimg.AddItemModel;
import com.talvavan.lingjidashi.base.lib.list.addimg.ImageBinder;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;
import com.talvavan.lingjidashi.base.lib.utils.KeyboardUtils;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;


import io.reactivex.functions.Consumer;

/**
 * desc   : 用于外层item上只有图片GridLayout展示
 */

public class PhotoGridHelper {
    private FragmentActivity activity;
    private RecyclerView recyclerView;

    private List<Images> images;
    private List<String> imageUrls;
    private RAdapter adapter;
    private AddItemModel addItemModel;

    //最大选择数量
    private int maxCount = 4;

    //是否只展示一张添加默认图片
    private boolean onlyOneDefaultPic = true;

    /**
     * Built in the constructor from the activity; it opens the picker, uploads files, and shows or
     * hides the loading state.
     */
    private UploadClient uploader;

    /**
     * @param activity activity
     * @param recyclerView 展示图片RecyclerView
     */
    public PhotoGridHelper(FragmentActivity activity, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.activity = activity;
        uploader = new UploadClient(activity);
    }

    /**
     * 初始化
     *
     * @param onlyOneDefaultPic 是否只展示一张添加默认图片
     * @param spanCount         列数
     * @param allCount          最大的图片数目
     */
    public void init(boolean onlyOneDefaultPic, int spanCount,
                     int allCount) {
        this.onlyOneDefaultPic = onlyOneDefaultPic;
        this.maxCount = allCount;
        // The adapter wraps the one items instance for its whole life; later code only clears and
        // refills that list, so no new data source is ever set.
        adapter = new RAdapter(items);
        // Add cells route taps to onAddClick, and image cells route their remove action to
        // removeImage.
        adapter.register(AddItemModel.class, new AddItemBinder(activity, false, this::onAddClick));
        adapter.register(Images.class, new ImageBinder(activity,this::removeImage));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // One AddItemModel instance serves every placeholder cell; refreshItems later overwrites
        // its count with the number of free slots.
        addItemModel = new AddItemModel(maxCount);
        images = new ArrayList<>();
        imageUrls = new ArrayList<>();
        // Before any image is loaded, the grid gets one add cell when onlyOneDefaultPic is set,
        // otherwise maxCount of them (for example four with the default of 4).
        addPlaceholders(maxCount);
    }

    /**
     * Appends to any images already held rather than replacing them, and does not cap at maxCount;
     * with maxCount or more images, refreshItems simply shows no add cell. init must have run,
     * since the lists are created there.
     */
    public void setImages(List<Images> imagesList) {
        //有默认的参考图片
        for (Images images : imagesList) {
            String url = images.getImageUrl();
            imageUrls.add(url);
            this.images.add(images);
        }
        refreshItems();
    }

    /**
     * 打开图片选择器
     */
    private void onAddPicClick(View v) {
        // The outside listener, if set, is told first, and the keyboard is hidden before the
        // picker opens.
        if (addPicListener != null) {
            addPicListener.onClick(v);
        }
        KeyboardUtils.hideSoftKeyboard(v);
        // The picker limit is the free-slot count last written into addItemModel; the subscription
        // is bound to the activity lifecycle.
        uploader.pickImages(activity, addItemModel.getCount()).as(RxLifecycleUtils.bind(activity))
                .subscribe(new Consumer<UploadClient.PickResult>() {
                    @Override
                    public void accept(UploadClient.PickResult takePhotoEvent) throws Exception {
                        // A cancelled pick, an isNet result, or a null or empty path list ends
                        // here with nothing uploaded.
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
        // The request runs on the io scheduler; subscribing shows loading, completion or error
        // hides it, and a failure's message reaches the user as a toast through showUploadError.
        uploader.uploadImages(activity, this.getClass().getName(), files, null)
                .doOnSubscribe(this::onUploadStart)
                .doOnComplete(this::onUploadComplete)
                .doOnError(this::onUploadError)
                .subscribeOn(SchedulerUtils.io())
                .as(RxLifecycleUtils.bind(activity))
                .subscribe(new Consumer<List<Images>>() {
                    @Override
                    public void accept(List<Images> images) throws Exception {
                        //上传成功后再显示图片
                        for (Images image : images) {
                            // Returned images are added in the order received, so imageUrls stays
                            // index-aligned with images.
                            String url = image.getImageUrl();
                            imageUrls.add(url);
                            PhotoGridHelper.this.images.add(image);
                        }
                        refreshItems();
                    }
                }, throwable -> showUploadError(throwable));
    }

    /**
     * 移除一张图片
     */
    private void removeImage(int position, Images images) {
        // Matches by equality, removing the first equal Images and the first equal URL string, so
        // any later duplicates stay in the lists.
        this.images.remove(images);
        this.imageUrls.remove(images.getImageUrl());
        refreshItems();
    }

    private Items items = new Items();

    /**
     * Rebuilds from scratch, images first and then placeholders. With maxCount 4 and 3 images, the
     * count becomes 1 and one add cell follows; at 4 images no add cell is added and the count
     * keeps its earlier value.
     */
    private void refreshItems() {
        items.clear();
        items.addAll(images);
        int loadedPic = images.size();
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
        // Repeating the same model instance is how several add cells appear; the count argument
        // matters only when onlyOneDefaultPic is false.
        if (onlyOneDefaultPic) {
            items.add(addItemModel);
        } else {
            for (int j = 0; j < needPictureCount; j++) {
                items.add(addItemModel);
            }
        }
    }

    /**
     * Both getters return the live internal lists, so a caller's edits change what later refreshes
     * show.
     */
    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<Images> getImages() {
        return images;
    }

    public String getImageUrlsJoined() {
        return ListUtils.joinWithComma(imageUrls);
    }

    private void onAddClick(View o) {
        onAddPicClick(o);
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

    /**
     * Optional; while it is null, a tap on an add cell only opens the picker.
     */
    private View.OnClickListener addPicListener;

    /**
     * Shows the throwable's message as a short toast on the activity.
     */
    private void showUploadError(Throwable e) throws Exception {
        ToastUtils.showShortToast(activity, e.getMessage());
    }

    public void setAddPicListener(View.OnClickListener addPicListener) {
        this.addPicListener = addPicListener;
    }
}
