/*
 * Shows a bottom sheet that lists share targets in a grid and reports the user's choice as an
 * Observable. onBindView finds the title and list views and builds the adapter, so showWithParams
 * can only run after it. showWithParams rebuilds the items from the ShareParams flags, sets the
 * title, shows the sheet and returns an Observable whose subscription installs the callback. A
 * click travels from ShareItemBinder to onItemClicked, which dismisses the sheet, records the
 * platform in ShareConstant and emits the item; disposing clears the callback, so later clicks
 * only dismiss.
 */
package com.talvavan.lingjidashi.base.lib.view.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.share.api.Platform;
import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.constant.ShareConstant;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.view.bottomsheet.BaseBottomSheet;

import app.ui.RouterItemBinder;
import listener.ClickListener;
import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;

public class ShareDialog extends BaseBottomSheet {

    /**
     * 标题
     */
    private TextView titleView;
    /**
     * Action列表
     */
    protected RecyclerView actionList;
    /**
     * Backing list shared with the adapter; refreshItems changes it in place and then notifies the
     * adapter.
     */
    private Items items;

    /**
     * Set when someone subscribes to the Observable from showWithParams; it is null before that
     * and after disposal.
     */
    private ShareCallback callback;
    private RAdapter adapter;

    /**
     * Receives every grid click. The sheet is dismissed even when no callback is set; the platform
     * is stored and the item emitted only while a subscriber is attached.
     */
    private void onItemClicked(ShareItem shareItem) {
        dismiss();
        if (callback != null) {
            ShareConstant.setSharePlatform(shareItem.getPlatform());
            callback.onSelected(shareItem);
        }
    }

    public ShareDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    /**
     * Public and non-final, so a subclass may supply another item layout, which must hold a
     * TextView with id platform for ShareItemHolder.
     */
    public int getItemLayoutId() {
        return R.layout.base_share_item;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.base_share_dialog, parent, false);
    }

    @Override
    public void release() {
        super.release();
    }

    /**
     * Clears the list and rebuilds it in a fixed order, the four platform entries followed by the
     * save entry, skipping disabled ones. Enabling save also sets the grid span to 5, so with all
     * five enabled they fill one row. The cast assumes createLayoutManager returned a
     * GridLayoutManager.
     */
    private void refreshItems(ShareParams shareParams) {
        items.clear();
        ShareItem shareItemWeChat = null;
        ShareItem shareItemWeChatCircle = null;
        ShareItem shareItemQq = null;
        ShareItem shareItemQzone = null;
        ShareItem shareItemSave = null;
        if (shareParams.wechatEnabled) {
            shareItemWeChat = new ShareItem(
                    Platform.WE_CHAT,
                    resolveString(R.string.base_share_platform_wechat),
                    R.drawable.base_share_wechat
            );
        }
        if (shareParams.wechatCircleEnabled) {
            shareItemWeChatCircle = new ShareItem(
                    Platform.WE_CHAT_CIRCLE,
                    resolveString(R.string.base_share_platform_wechat_circle),
                    R.drawable.base_share_wechat_circle
            );
        }
        if (shareParams.qqEnabled) {
            shareItemQq = new ShareItem(
                    Platform.QQ,
                    resolveString(R.string.base_share_platform_qq),
                    R.drawable.base_share_qq
            );
        }
        if (shareParams.qzoneEnabled) {
            shareItemQzone = new ShareItem(
                    Platform.QZONE,
                    resolveString(R.string.base_share_platform_qzone),
                    R.drawable.base_share_qzone
            );
        }
        if (shareParams.saveEnabled) {
            shareItemSave = new ShareItem(
                    Platform.QZONE,
                    resolveString(R.string.base_share_platform_save),
                    R.drawable.base_share_save
            );
        }
        List<ShareItem> shareItems = new ArrayList<>();
        if (shareItemWeChat != null) {
            shareItems.add(shareItemWeChat);
        }
        if (shareItemWeChatCircle != null) {
            shareItems.add(shareItemWeChatCircle);
        }
        if (shareItemQq != null) {
            shareItems.add(shareItemQq);
        }
        if (shareItemQzone != null) {
            shareItems.add(shareItemQzone);
        }
        if (shareItemSave != null) {
            shareItems.add(shareItemSave);
            GridLayoutManager layoutManager = (GridLayoutManager) actionList.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setSpanCount(5);
            }
        }
        // Adds everything in one call and sends one full notify, because the whole list is
        // replaced.
        this.items.addAll(shareItems);
        adapter.notifyDataSetChanged();
    }

    private String resolveString(int id) {
        return getContext().getResources().getString(id);
    }

    /**
     * Runs from onBindView. items must exist before the adapter wraps it. ShareItem rows are
     * routed to ShareItemBinder, which receives onItemClicked as its callback, so every click
     * passes through the dialog.
     */
    private void initRecycler() {
        items = new Items();
        adapter = new RAdapter(items);
        actionList.setLayoutManager(createLayoutManager());
        adapter.register(
                ShareItem.class, new ShareItemBinder(
                        this::onItemClicked, getItemLayoutId()
                )
        );
        actionList.setAdapter(adapter);
    }

    @NotNull
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns by default. refreshItems widens this to 5 when save is enabled and casts
        // the result to GridLayoutManager, so an override should return one.
        return new GridLayoutManager(getContext(), 4);
    }

    private void bindViews(View contentView) {
        titleView = contentView.findViewById(R.id.share_titile);
        actionList = contentView.findViewById(R.id.action_list);
    }

    @Override
    public void onBindView(View contentView) {
        super.onBindView(contentView);
        // Views must be found before initRecycler, because initRecycler uses actionList.
        bindViews(contentView);
        initRecycler();
    }

    private void clearCallback() {
        callback = null;
    }

    private void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    /**
     * Needs onBindView to have run, because it uses items, adapter and titleView. A null or empty
     * title falls back to the default title string.
     */
    public Observable<ShareItem> showWithParams(ShareParams shareParams) {
        refreshItems(shareParams);
        if (TextUtils.isEmpty(shareParams.getTitle())) {
            titleView.setText(resolveString(R.string.base_share_title));
        } else {
            titleView.setText(shareParams.getTitle());
        }
        show();
        // The callback is installed only on subscribe, so clicks made before subscribing are not
        // emitted. Each new subscription replaces the previous callback, so only the latest
        // subscriber receives items. The stream only ever calls onNext and never completes by
        // itself.
        return Observable.<ShareItem>create(emitter -> setCallback(emitter::onNext)).doOnDispose(this::clearCallback);
    }

    private static class ShareItemBinder extends RouterItemBinder<ShareItem, ShareItemBinder.ShareItemHolder> {

        private ShareCallback callback;
        private int layoutRes;

        public ShareItemBinder(ShareCallback callback, @LayoutRes int layoutRes) {
            super();
            this.callback = callback;
            this.layoutRes = layoutRes;
        }

        @Override
        protected void onBindViewHolder(@NonNull ShareItemHolder holder, @NonNull ShareItem shareItem) {
            Drawable drawable = holder.getContext().getDrawable(shareItem.iconRes);
            // Draws the icon above the label as a top compound drawable at its intrinsic size.
            holder.platformNameView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            holder.platformNameView.setText(shareItem.label);
            // Calls the binder's callback, which for this dialog is onItemClicked.
            holder.itemView.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (callback != null) {
                        callback.onSelected(shareItem);
                    }
                }
            });
        }

        @Override
        @NonNull
        protected ShareItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ShareItemHolder(
                    inflater.getContext(), inflater.inflate(
                    layoutRes, parent, false
            )
            );
        }


        static class ShareItemHolder extends RViewHolder {
            private final TextView platformNameView;

            ShareItemHolder(Context context, View itemView) {
                super(context, itemView);
                // The cast needs the view with id platform in the item layout to be a TextView.
                this.platformNameView = (TextView) findView(R.id.platform);
            }
        }
    }

    /**
     * Value for one grid cell: the platform reported on click, the label text and the drawable id
     * of the icon above it.
     */
    public static class ShareItem {
        private String label;
        private Platform platform;
        private int iconRes;

        public ShareItem(Platform platform, String label, int iconRes) {
            this.platform = platform;
            this.label = label;
            this.iconRes = iconRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getLabel() {
            return label;
        }

        public Platform getPlatform() {
            return platform;
        }
    }

    /**
     * Single-method callback; showWithParams adapts emitter::onNext to it.
     */
    public interface ShareCallback {
        void onSelected(ShareItem item);
    }

    /**
     * Input to showWithParams. This dialog reads only the title and the five enabled flags; the
     * content, image path, link and summary are only stored and returned by their accessors. The
     * four platform flags default to on and save defaults to off.
     */
    public static class ShareParams {
        private String content;
        private String title;
        private String imagePath;
        private String link;
        private String summary;

        /**
         * 微信
         */
        private boolean wechatEnabled = true;
        /**
         * 微信朋友圈
         */
        private boolean wechatCircleEnabled = true;
        /**
         * QQ
         */
        private boolean qqEnabled = true;
        /**
         * QQ空间
         */
        private boolean qzoneEnabled = true;
        /**
         * 保存海报
         */
        private boolean saveEnabled = false;
        /**
         * Stored and exposed through its getter and setter only; refreshItems does not read it.
         */
        private boolean defaultEnabled = true;

        /**
         * 传入分享渠道
         */
        public static final String SOURCE_TEACHER_INDEX = "teacher_index";
        public static final String SOURCE_LIVE = "live";
        public static final String SOURCE_DAY_SIGN = "day_sign";
        public static final String SOURCE_DECOMPRESSION = "decompression";
        public static final String SOURCE_SLEEPING_HELP = "sleeping_help";
        public static final String SOURCE_CONCENTRATION = "concentration";
        public static final String SOURCE_AUDIO = "audio";
        public static final String SOURCE_ALBUM = "album";
        public static final String SOURCE_ARTICLE = "article";
        public static final String SOURCE_USER_DYNAMIC = "user_dynamic";
        public static final String SOURCE_WARM_HEART = "warm_heart";
        public static final String SOURCE_FM = "fm";

        public void setTitle(String t) {
            this.title = t;
        }

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getLink() {
            return link;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public boolean isWechatCircleEnabled() {
            return wechatCircleEnabled;
        }

        public boolean isQqEnabled() {
            return qqEnabled;
        }

        public boolean isQzoneEnabled() {
            return qzoneEnabled;
        }

        public boolean isSaveEnabled() {
            return saveEnabled;
        }

        public boolean isWechatEnabled() {
            return wechatEnabled;
        }

        public boolean isDefaultEnabled() {
            return defaultEnabled;
        }

        public void setWechatCircleEnabled(boolean wechatCircleEnabled) {
            this.wechatCircleEnabled = wechatCircleEnabled;
        }

        public void setQqEnabled(boolean qqEnabled) {
            this.qqEnabled = qqEnabled;
        }

        public void setQzoneEnabled(boolean qzoneEnabled) {
            this.qzoneEnabled = qzoneEnabled;
        }

        public void setSaveEnabled(boolean saveEnabled) {
            this.saveEnabled = saveEnabled;
        }

        public void setWechatEnabled(boolean wechatEnabled) {
            this.wechatEnabled = wechatEnabled;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setDefaultEnabled(boolean defaultEnabled) {
            this.defaultEnabled = defaultEnabled;
        }

        public void setSummary(String s) {
            summary = s;
        }
    }
}
