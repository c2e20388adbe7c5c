package com.lanvovo.dashi.live.room.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.databinding.LiveRecommendBottonGoodsBottomDialogBinding;
import com.lanvovo.dashi.livestream.model.IMGoodsModel;
import com.lxj.xpopup.core.BottomPopupView;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.list.BaseItemViewBinder;
import com.talvavan.lingjidashi.base.lib.list.RAdapter;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;
import oms.mmc.app.WebBrowserActivity;

/**
 * The room's goods window (商品橱窗): the goods the host shows in this room (by room id); a tap opens
 * the goods' page.
 */
public class RecommendGoodsBottomDialog extends BottomPopupView {
    private final String roomId;
    private Disposable request;

    public RecommendGoodsBottomDialog(@NonNull Context context, String roomId) {
        super(context);
        this.roomId = roomId;
    }

    @Override
    protected int getImplLayoutId() {
        return com.lanvovo.dashi.live.R.layout.live_recommend_botton_goods_bottom_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LiveRecommendBottonGoodsBottomDialogBinding binding = LiveRecommendBottonGoodsBottomDialogBinding.bind(getPopupImplView());
        RAdapter adapter = new RAdapter();
        adapter.register(IMGoodsModel.class, new GoodsBinder());
        binding.baseRefreshList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.baseRefreshList.setAdapter(adapter);
        binding.baseStateContainer.showLoadingView();
        request = LiveApi.requestRoomGoods(getContext(), "RecommendGoodsBottomDialog", roomId)
                .compose(RxSchedulers.ioToMain())
                .subscribe(httpModel -> {
                    if (HttpModel.dataSuccess(httpModel) && httpModel.getData().getList() != null
                            && !httpModel.getData().getList().isEmpty()) {
                        adapter.setItems(httpModel.getData().getList());
                        adapter.notifyDataSetChanged();
                        binding.baseStateContainer.showContent();
                    } else {
                        binding.baseStateContainer.showEmptyView();
                    }
                }, e -> binding.baseStateContainer.showErrorView());
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (request != null) {
            request.dispose();
        }
    }

    private static class GoodsBinder extends BaseItemViewBinder<IMGoodsModel, RViewHolder> {
        @NonNull
        @Override
        protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            int padding = ScreenUtils.dp2px(parent.getContext(), 12f);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RViewHolder(row);
        }

        @Override
        protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull IMGoodsModel item) {
            ((TextView) holder.itemView).setText(item.getTitle() + "  ¥" + item.getPrice());
            holder.itemView.setOnClickListener((View v) -> WebBrowserActivity.openUrl(v.getContext(), item.getUrl()));
        }
    }
}
