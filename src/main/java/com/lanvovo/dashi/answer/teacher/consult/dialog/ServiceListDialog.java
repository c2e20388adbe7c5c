package com.lanvovo.dashi.answer.teacher.consult.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lanvovo.dashi.answer.teacher.consult.item.PlatformServiceViewBinder;
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformServiceModel;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.list.RAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import me.drakeet.multitype.Items;

/**
 * 推荐服务: the platform's service categories (each opens to its packages) for the client of the
 * room; picking a package hands its id to the room, which sends it as a recommended-service card.
 * type 0 = the teacher's own pick, 1 = after the tai-sui / guide prompts; tagId filters by the
 * platform tag (0 = all).
 */
public class ServiceListDialog extends BottomPopupView {

    public interface OnServiceSelected {
        void onServiceSelected(String serviceId);
    }

    private final FragmentActivity activity;
    private final String userId;
    private final int type;
    private final int tagId;
    private final OnServiceSelected callback;
    private final Items items = new Items();
    private RAdapter adapter;

    public ServiceListDialog(@NonNull FragmentActivity activity, String userId, int type, int tagId, OnServiceSelected callback) {
        super(activity);
        this.activity = activity;
        this.userId = userId;
        this.type = type;
        this.tagId = tagId;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.answer_chat_service_list_pop;
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.75f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RAdapter(items);
        adapter.register(PlatformServiceModel.class, new PlatformServiceViewBinder(getContext(), service -> {
            pick(service.getId());
            return Unit.INSTANCE;
        }, position -> {
            adapter.notifyItemChanged(position);
            return Unit.INSTANCE;
        }));
        rv.setAdapter(adapter);
        View close = findViewById(R.id.close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
        View closeTip = findViewById(R.id.answer_iv_close_tip);
        View tipLayout = findViewById(R.id.answer_cl_violation_tip);
        if (closeTip != null && tipLayout != null) {
            closeTip.setOnClickListener(v -> tipLayout.setVisibility(GONE));
        }
        TextView tip = findViewById(R.id.answer_tv_tip);
        if (tip != null) {
            tip.setText(R.string.answer_service_list_tip);
        }
        load();
    }

    private void load() {
        TeacherApi.getPlatformServices(activity, "ServiceListDialog", userId, tagId, type)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(model -> {
                    if (model != null && model.success() && model.getData() != null) {
                        setServices(model.getData());
                    }
                }, throwable -> {
                });
    }

    /** Shows these categories; the first one opens. */
    public void setServices(List<PlatformServiceModel> services) {
        items.clear();
        if (services != null) {
            items.addAll(services);
            if (!services.isEmpty()) {
                services.get(0).setOpen(true);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A package was picked: the room gets its id and the dialog closes. */
    void pick(String serviceId) {
        if (callback != null) {
            callback.onServiceSelected(serviceId);
        }
        dismiss();
    }

    public List<Object> getItems() {
        return new ArrayList<>(items);
    }
}
