package com.lanvovo.dashi.answer.teacher.consult.dialog;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.TeacherApi;
import com.lanvovo.dashi.answer.teacher.consult.model.BaZiUserModel;
import com.lxj.xpopup.core.BottomPopupView;
import com.talvavan.teacherbase.util.ToastUtil;
import com.talvavan.teacherbase.util.rx.RxLifecycle;
import com.talvavan.teacherbase.util.rx.SubjectFactory;
import com.talvavan.teacherbase.view.BaseListView;
import com.talvavan.teacherbase.view.list.BoundaryItemBinder;
import com.talvavan.teacherbase.view.list.RViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 八字工具: the teacher enters the client's sex and birthday (or picks one entered before, from
 * GET /consultation/bazi/users) and gets the chart: the choice goes to the room, which sends the
 * client's data and opens the bazi analysis. Sex: 1 male, 0 female.
 */
public class BaziToolDialog extends BottomPopupView {

    public interface OnBaziSelected {
        void onBaziSelected(BaZiUserModel model);
    }

    private final FragmentActivity activity;
    private final String teacherId;
    private final OnBaziSelected callback;
    private int sex = 1;
    private Calendar birthday;
    private TextView dateView;
    private TextView maleView;
    private TextView femaleView;

    public BaziToolDialog(@NonNull FragmentActivity activity, String teacherId, OnBaziSelected callback) {
        super(activity);
        this.activity = activity;
        this.teacherId = teacherId;
        this.callback = callback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.answer_chat_bazi_tool_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        dateView = findViewById(R.id.tv_date);
        maleView = findViewById(R.id.male);
        femaleView = findViewById(R.id.female);
        TextView history = findViewById(R.id.tv_history);
        history.setText(R.string.answer_bazi_history);
        maleView.setText(R.string.answer_bazi_male);
        femaleView.setText(R.string.answer_bazi_female);
        dateView.setText(R.string.answer_bazi_pick_date);
        TextView commit = findViewById(R.id.commit);
        commit.setText(R.string.answer_bazi_commit);
        maleView.setOnClickListener(v -> setSex(1));
        femaleView.setOnClickListener(v -> setSex(0));
        dateView.setOnClickListener(v -> pickDate());
        commit.setOnClickListener(v -> commit());
        setSex(1);
        BaseListView list = findViewById(R.id.base_list_view);
        list.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        list.getAdapter().register(BaZiUserModel.class, new BoundaryItemBinder<BaZiUserModel, RViewHolder>() {
            @NonNull
            @Override
            protected RViewHolder onCreateViewHolder(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
                return new RViewHolder(inflater.inflate(R.layout.answer_chat_bazi_user_item, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull BaZiUserModel item) {
                holder.setText(R.id.tv_sex, getContext().getString(item.getSex() == 1 ? R.string.answer_bazi_male : R.string.answer_bazi_female));
                holder.setText(R.id.tv_date, item.getDateStr());
                holder.setText(R.id.tv_look, getContext().getString(R.string.answer_bazi_look));
                holder.itemView.setOnClickListener(v -> choose(item));
            }
        });
        list.setOnLoadPage(page -> loadHistory(list));
        loadHistory(list);
    }

    private void loadHistory(BaseListView list) {
        TeacherApi.getBaZiUsers(activity, "BaziToolDialog", teacherId)
                .compose(SubjectFactory.newSubject())
                .as(RxLifecycle.bindToDestroy(activity))
                .subscribe(model -> {
                    if (model != null && model.success()) {
                        list.setData(model.getData());
                    } else {
                        list.showLoadError();
                    }
                }, throwable -> list.showLoadError());
    }

    public void setSex(int sex) {
        this.sex = sex;
        maleView.setSelected(sex == 1);
        femaleView.setSelected(sex == 0);
        maleView.setAlpha(sex == 1 ? 1f : 0.5f);
        femaleView.setAlpha(sex == 0 ? 1f : 0.5f);
    }

    public void setBirthday(Calendar day) {
        birthday = day;
        dateView.setText(format(day));
    }

    private void pickDate() {
        Calendar now = birthday != null ? birthday : Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, dayOfMonth, 12, 0);
            setBirthday(c);
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    static String format(Calendar day) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(day.getTime());
    }

    /** The data entered: needs a birthday. */
    void commit() {
        if (birthday == null) {
            ToastUtil.show(getContext(), getContext().getString(R.string.answer_bazi_pick_date));
            return;
        }
        BaZiUserModel model = new BaZiUserModel();
        model.setSex(sex);
        model.setTimeStamp(birthday.getTimeInMillis() / 1000);
        model.setDateStr(format(birthday));
        model.setLunar(false);
        choose(model);
    }

    private void choose(BaZiUserModel model) {
        if (callback != null) {
            callback.onBaziSelected(model);
        }
        dismiss();
    }
}
