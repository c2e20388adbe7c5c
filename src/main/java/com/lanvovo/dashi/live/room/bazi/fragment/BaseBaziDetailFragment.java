/*
 * A base for lazily loaded tab pages, each of which fetches one birth-chart detail and hands it to
 * a subclass. initData reads gender and birthday from the arguments, shows the loading state and
 * sends a request built from the subclass's getRequestPath and getRequestType. Only non-null data
 * reaches onDetailLoaded, and only after that is the content shown. Empty data or an error shows
 * the error view instead.
 */
package com.lanvovo.dashi.live.room.bazi.fragment;

import android.os.BaseBundle;
import android.view.View;

import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.model.BaziDetailModel;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.http.rx.ResultChecker;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

/**
 * 八字相关详情Fragment的基类
 */
public abstract class BaseBaziDetailFragment extends BaseVpLazyFragment {

    /**
     * These are request type values that subclasses can return from getRequestType.
     */
    protected final static String detailTypeOne = "1";
    protected final static String detailTypeThree = "3";
    protected final static String detailTypeFour = "4";
    protected final static String detailTypeTen = "10";

    int gender;
    long birthday;
    /**
     * This is set in onBindView. initData uses it without a null check, so binding must come
     * first.
     */
    private StatusView statusView;

    @Override
    public void onBindView(View v) {
        statusView = (StatusView) findView(R.id.base_state_container);
    }

    @Override
    protected boolean shouldBindView() {
        return false;
    }

    @Override
    public void initData() {
        statusView.showLoadingView();
        // The arguments must be set, or this throws; a missing key reads as 0.
        BaseBundle bundle = getArguments();
        birthday = bundle.getLong("extra_birthday");
        gender = bundle.getInt("extra_gender");
        LiveApi.requestBaziDetail(getContext(),
                getRequestPath(),
                birthday,
                gender,
                getRequestType()
        )
                .map(new ResultChecker<>())
                .compose(SchedulerUtils.ioToMain())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new ErrorToastObserver<HttpModel<BaziDetailModel>>() {
                    @Override
                    public void onNext(HttpModel<BaziDetailModel> baseHttpResponse) {
                        BaziDetailModel data = baseHttpResponse.getData();
                        // Empty data counts as a failure, and onDetailLoaded is skipped.
                        if (data == null) {
                            if (statusView != null) {
                                statusView.showErrorView();
                            }
                            return;
                        }
                        // The subclass fills its views before the content is revealed.
                        onDetailLoaded(data);
                        if (statusView != null) {
                            statusView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call keeps the observer's error toast before switching to the
                        // error view.
                        super.onError(t);
                        if (statusView != null) {
                            statusView.showErrorView();
                        }
                    }
                });
    }

    /**
     * 获取请求类型
     */
    protected abstract String getRequestType();

    /**
     * 获取请求path
     */
    protected abstract String getRequestPath();

    /**
     * 数据加载完成
     */
    protected void onDetailLoaded(BaziDetailModel data) {

    }
}
