/*
 * Binds an image message from another participant. It shows the sender avatar and a thumbnail,
 * opens a full-size photo viewer on tap and may offer a menu on long press. On each tap the
 * viewer's pages are read from the shared Items list, so they match the conversation at that
 * moment; the list itself is only copied, never changed. ChatImageSenderItem reuses this binding.
 * It swaps the layout, adds status views and returns false from allowsMenu(), which is what lets
 * the long-press menu appear. Menu actions go either to the ConsultActionListener or to
 * TeacherApi.
 */
package com.lanvovo.dashi.answer.teacher.consult.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.websocket.model.response.MsgListModel;
import com.lanvovo.dashi.websocket.model.response.RoomUserModel;
import com.lanvovo.dashi.websocket.model.response.msg.ImageMsg;
import com.lanvovo.dashi.websocket.type.MsgType;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;
import com.talvavan.teacherbase.http.HttpModel;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.RxViewUtil;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.list.RViewHolder;
import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.Items;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * desc: 他人发送的图片消息
 */
public class ChatImageItem extends ConsultMsgViewBinder<MsgListModel.MsgItem, ChatImageItem.ImageViewHolder> {

    /**
     * Serves as the context for image loading and the popup. It is also cast to LifecycleOwner
     * during binding, so it must implement LifecycleOwner or the bind throws ClassCastException.
     */
    private Activity activity;
    /**
     * The adapter's list of rows, which may mix types; only MsgListModel.MsgItem entries of image
     * type are read from it.
     */
    private Items items;

    public ChatImageItem(Activity activity, Items items, ConsultActionListener listener) {
        super(listener);
        this.activity = activity;
        this.items = items;
    }

    @Override
    protected void onBindViewHolder(ImageViewHolder holder, MsgListModel.MsgItem item) {
        // The thumbnail URL fills the cell. The original URL is kept so the tap handler can locate
        // this image in the viewer list.
        String middleImgUrl = getImageUrl(item, true);
        String originUrl = getImageUrl(item, false);
        RoomUserModel roomUserModel = item.getFromUser();
        if (roomUserModel != null) {
            getImageLoader().loadImage(activity, roomUserModel.getAvatar(), holder.avatarView, -1);
        }
        getImageLoader().loadImage(activity, middleImgUrl, holder.imageView, -1);
        // Holders are recycled, so the tap subscription from an earlier binding is disposed first.
        // Without this, one tap on a reused cell would also run the previous item's handler.
        if (holder.clickDisposable != null) {
            holder.clickDisposable.dispose();
        }
        holder.clickDisposable = RxViewUtil.clicks(holder.imageView)
                .flatMap(new Function<Object, ObservableSource<ArrayList<String>>>() {
                    @Override
                    public ObservableSource<ArrayList<String>> apply(Object o) throws Exception {
                        // The URL list is built on each tap rather than at bind time, so image
                        // messages added after binding are included.
                        return Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                                try {
                                    // The list is copied first so that reversing it does not
                                    // reorder the adapter's own list. As a result, the viewer gets
                                    // image URLs in the reverse of list order.
                                    Items tempItems = new Items();
                                    tempItems.addAll(items);
                                    ArrayList<String> tempList = new ArrayList<>();
                                    Collections.reverse(tempItems);
                                    for (Object tempItem : tempItems) {
                                        if (tempItem instanceof MsgListModel.MsgItem
                                                && ((MsgListModel.MsgItem) tempItem).getMsgType() == MsgType.IMAGE.getCode()) {
                                            MsgListModel.MsgItem tempMsgItem = (MsgListModel.MsgItem) tempItem;
                                            // Original-size URLs are collected, the same form as
                                            // originUrl, so the equality search below can match.
                                            // An image message whose URLs are all empty adds "",
                                            // which keeps one entry per image message.
                                            tempList.add(getImageUrl(tempMsgItem, false));
                                        }
                                    }
                                    emitter.onNext(tempList);
                                    emitter.onComplete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onError(e);
                                }
                            }
                        });

                    }
                })
                .as(RxLifecycle.bindToDestroy((LifecycleOwner) activity))
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> images) throws Exception {
                        // An empty list means no image message was found, and no viewer opens.
                        if (images == null || images.size() == 0) {
                            return;
                        }
                        // Stays 0, the first viewer page, when originUrl is empty or not found. If
                        // the same URL appears twice, the first match in reversed order wins.
                        int currentPostion = 0;
                        //查找当前图片的位置
                        if (!TextUtils.isEmpty(originUrl)) {
                            for (int i = 0; i < images.size(); i++) {
                                String tempImageUrl = images.get(i);
                                if (originUrl.equals(tempImageUrl)) {
                                    currentPostion = i;
                                    break;
                                }
                            }
                        }
                        PhotoSaveUtils.openPhotoViewerAt(activity, images, currentPostion);
                    }
                });
        bindAvatarClick(holder.avatarView,item);
        holder.imageView.setOnLongClickListener(view -> onMessageLongClick(holder, item, view));
    }

    /**
     * 获取图片Url.
     *
     * @param item        消息
     * @param middleImage 是否中等预览图
     */
    private String getImageUrl(@NonNull MsgListModel.MsgItem item, boolean middleImage) {
        // Prefers ImageMsg: thumbUrl when middleImage is true, imgUrl otherwise. The item's own
        // imgUrl is used only when there is no ImageMsg at all, and then for both sizes. Example:
        // ImageMsg {thumbUrl "t", imgUrl ""} gives "t" for the middle image and "" for the
        // original, because the fallback is skipped once ImageMsg exists.
        if (item.getImg() != null) {
            ImageMsg imageMsg = item.getImg();
            boolean channel1 = !TextUtils.isEmpty(middleImage ? imageMsg.getThumbUrl() : imageMsg.getImgUrl());
            if (channel1) {
                return middleImage ? imageMsg.getThumbUrl() : imageMsg.getImgUrl();
            }
        }

        boolean channel2 = item.getImg() == null && !TextUtils.isEmpty(item.getImgUrl());
        if (channel2) {
            return item.getImgUrl();
        }
        return "";

    }

    /**
     * Shows the menu only when allowsMenu() is false, so this binder never shows it and
     * ChatImageSenderItem does. Returning true consumes the long press in both cases.
     */
    private boolean onMessageLongClick(ImageViewHolder holder, MsgListModel.MsgItem item, View view) {
        if (!allowsMenu()) {
            showMessageMenu(holder.imageView, item.getId(), item);
        }
        return true;
    }

    /**
     * The two entries are handled by position: 0 forwards a withdraw to the listener, and 1 saves
     * the image to the material library through TeacherApi.
     */
    private void showMessageMenu(View view, String msgId, MsgListModel.MsgItem item) {
        new XPopup.Builder(activity)
                .atView(view)
                .asAttachList(new String[]{"撤回", "添加到素材库"}, null,
                        (position, text) -> {
                            if (position == 0) {
                                onWithdrawRequested(msgId);
                            } else if (position == 1) {
                                // With no ImageMsg, the item's imgUrl fills both URL arguments and
                                // all four size arguments are 0. Otherwise the original and
                                // thumbnail URLs are passed, and the thumbnail width and height
                                // fill both size pairs. The request is dropped once the activity
                                // is destroyed.
                                TeacherApi.saveImageInfo(activity,
                                        "",
                                        item.getImg() == null ? item.getImgUrl() : item.getImg().getImgUrl(),
                                        item.getImg() == null ? item.getImgUrl() : item.getImg().getThumbUrl(),
                                        item.getImg() == null ? 0 : item.getImg().getThumbWidth(),
                                        item.getImg() == null ? 0 : item.getImg().getThumbHeight(),
                                        item.getImg() == null ? 0 : item.getImg().getThumbWidth(),
                                        item.getImg() == null ? 0 : item.getImg().getThumbHeight())
                                        .compose(SubjectFactory.newSubject())
                                        .as(RxLifecycle.bindToDestroy((LifecycleOwner) activity))
                                        .subscribe(model -> onAddMaterialResult(model), e -> {
                                            handleError(e);
                                            ToastUtil.show(activity, "添加失败");
                                        });
                            }

                        })
                .show();
    }

    /**
     * Only a successful response shows a toast; an unsuccessful model is silent. A thrown error
     * gets the failure toast from the error callback instead.
     */
    private void onAddMaterialResult(HttpModel model) throws Exception {
        if (model.success()) {
            ToastUtil.show(activity, "添加成功");
        }
    }

    private static void handleError(Throwable throwable) throws Exception {
        throwable.getMessage();
    }

    /**
     * A withdraw reaches the host as onContentClick with the message id; nothing happens if there
     * is no listener.
     */
    private void onWithdrawRequested(String msgId) {
        ConsultActionListener listener = getListener();
        if (listener != null) {
            listener.onContentClick(msgId);
        }
    }

    @NonNull
    @Override
    protected ImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ImageViewHolder(inflater.inflate(R.layout.answer_teacher_chat_img_msg_receiver_item, parent, false));
    }


    /**
     * 为 true 时长按不弹出菜单.
     */
    protected boolean allowsMenu() {
        // Receivers return true, which keeps the long-press menu hidden; sender subclasses
        // override this with false.
        return true;
    }

    /**
     * Caches the avatar and image views along with the current tap subscription, which stays with
     * the holder across rebinds.
     */
    static class ImageViewHolder extends RViewHolder {

        private final ImageView avatarView;

        private final ImageView imageView;

        /**
         * Null until the first bind; it is disposed and replaced on every rebind.
         */
        private Disposable clickDisposable;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.avatarView = findViewById(R.id.avatar);
            this.imageView = findViewById(R.id.image);
        }
    }

}
