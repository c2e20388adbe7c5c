/*
 * Shows the seat-up application form inside UpseatApplyActivity and sends it through the live room
 * view model. onPageCreate reads the launch arguments and builds the birth picker. onBindView
 * finds the views and adapts the layout for tarot mode. initData wires validation, the input
 * listeners and the photo picker, then refills a saved application for the user. Birth picks
 * update birthCalendar and calendarType, and submitApply packs these with sex, question and image
 * URLs into an ApplySeatModel. In tarot mode the birth and picture inputs are hidden and the birth
 * check is skipped.
 */
package com.lanvovo.dashi.live.room.upseat;

import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.LiveRoomViewModel;
import com.lanvovo.dashi.live.room.LiveConfig;
import com.lanvovo.dashi.live.LiveGuideStore;
import com.talvavan.service.base.CalendarTypeEnum;
import com.talvavan.service.base.SexEnum;
import com.lanvovo.dashi.service.PhotoSelectHelper;
import com.talvavan.lingjidashi.base.lib.base.BaseClient;
import com.talvavan.lingjidashi.base.lib.base.BaseLingJiFragment;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import listener.ClickListener;
import com.talvavan.lingjidashi.base.lib.utils.SpanBuilder;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;
import com.talvavan.lingjidashi.base.lib.utils.NumberFormatUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils2;
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimePickInfo;
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimeDialog;
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimeRx;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Calendar;
import java.util.Objects;

import oms.mmc.util.DayKeyUtil;
import listener.DebouncedClickListener;
import oms.mmc.widget.LunarDateTimeView;

/**
 * Desc      申请上麦的界面
 */
public class UpseatApplyFragment extends BaseLingJiFragment {
    /**
     * Passed to the photo picker as both of its count arguments.
     */
    private static final int PIC_COLUMN_COUNT = 4;

    private static final String LOG_TAG = "UpseatApplyFragment";
    /**
     * Current year at page creation; with maxYear Y, the latest birth year the picker accepts is Y
     * - 1.
     */
    private int maxYear;

    private RadioButton maleButton;
    private RadioButton femaleButton;
    private LinearLayout birthLayout;
    private TextView liveBirthText;
    private EditText questionInput;
    private TextView questionErrorText;
    private RecyclerView picList;
    private TextView commitButton;
    private TextView tipsText;
    private TextView auditAnnounceText;

    private SexEnum sex;
    private Calendar birthCalendar;
    /**
     * Calendar type string sent with the application; it is replaced by the picked
     * CalendarTypeEnum's string form or by a restored value.
     */
    private String calendarType = "1";
    /**
     * Text longer than this disables commit and sets overLimitCount.
     */
    private int maxQuestionLength = 50;

    /**
     * Characters over maxQuestionLength, or -1 once the text fits; it starts at 0, and the commit
     * filter blocks only when it is above 0.
     */
    private int overLimitCount;
    private LunarDateTimeDialog datePickerDialog;
    private LunarDateTimeView lunarDateTimeView;
    private String lId;
    private String liveId;
    private String applyId;
    /**
     * Filled from the "extra_live_theme" argument by the ARouter injector and shown as the audit
     * announcement text.
     */
    @Autowired(name = "extra_live_theme")
    String liveTheme;
    private LiveRoomViewModel viewModel;
    private String userId;
    private String initialQuestion;
    /**
     * Read from "extra_live_is_tarot"; it switches the tips text, hides the birth and picture
     * inputs and skips the birth check.
     */
    private boolean isTarot;

    /**
     * Requires sex, birthCalendar and picPicker to be set. restoreSavedApply and initData
     * guarantee this before the button can fire.
     */
    private void submitApply() {
        // Builds the request from the current form state; birth time goes out in seconds, so
        // 1,700,000,000,000 ms becomes 1,700,000,000.
        final ApplySeatModel applySeatModel = new ApplySeatModel();
        applySeatModel.setId(applyId);
        applySeatModel.setLid(lId);
        applySeatModel.setLiveId(liveId);
        applySeatModel.setSex(String.valueOf(sex.getCode()));
        applySeatModel.setCalendar(calendarType);
        applySeatModel.setBirthTime(birthCalendar.getTimeInMillis() / 1000);
        applySeatModel.setIssue(questionInput.getText().toString());
        applySeatModel.setImages(ListUtils.joinWithComma(picPicker.getImageUrls()));

        // In tarot mode the form is stored for the user before the request is sent, so it is kept
        // even if the request fails.
        if (isTarot && !TextUtils.isEmpty(userId)) {
            LiveGuideStore.saveApplyJson(GsonUtils.toJson(applySeatModel), userId);
        }

        // The request is bound to this fragment's lifecycle; stream errors go only to the printing
        // consumer and show the user nothing.
        viewModel.editSeatup(LOG_TAG, applySeatModel)
                .as(LifecycleTransformer.bindLifecycle(this))
                .subscribe(new Consumer<HttpModel>() {
                    @Override
                    public void accept(HttpModel response) throws Exception {
                        if (response != null) {
                            if (response.success()) {
                                // On success the form is saved again in either mode, so
                                // restoreSavedApply can refill it next time; then the hosting
                                // activity closes.
                                if (!TextUtils.isEmpty(userId)) {
                                    LiveGuideStore.saveApplyJson(GsonUtils.toJson(applySeatModel), userId);
                                }
                                ToastUtils2.showRes(getContext(), R.string.live_room_edit_success);
                                // 关闭申请页面
                                getActivity().finish();
                            } else {
                                // A rejected application shows the server's message under the
                                // question field until the next edit hides it.
                                questionErrorText.setVisibility(View.VISIBLE);
                                questionErrorText.setText(response.getMsg());
                            }
                        } else {
                            // A null response is reported as a network error.
                            BaseClient.showNetError();
                        }
                    }
                }, RxUtils.printErrorConsumer());
    }

    private PhotoSelectHelper picPicker;

    @Override
    public int getLayoutId() {
        return R.layout.live_room_up_apply_for_layout;
    }

    @Override
    public void onBindView(View rootView) {
        maleButton = rootView.findViewById(R.id.male);
        femaleButton = rootView.findViewById(R.id.female);
        // A debounced click on the area outside the dialog content closes the activity.
        if (getActivity() != null) {
            View touchView = findView(R.id.touch_outside);
            touchView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    getActivity().finish();
                }
            });
        }

        birthLayout = rootView.findViewById(R.id.birth_layout);
        liveBirthText = rootView.findViewById(R.id.live_birth);
        questionInput = rootView.findViewById(R.id.live_question);
        // A question passed in the arguments is prefilled, with the cursor placed after its last
        // character.
        if (!TextUtils.isEmpty(initialQuestion)) {
            questionInput.setText(initialQuestion);
            Selection.setSelection(questionInput.getText(), initialQuestion.length());
        }
        questionErrorText = rootView.findViewById(R.id.live_question_error);
        picList = rootView.findViewById(R.id.pic_list);
        commitButton = rootView.findViewById(R.id.commit);
        tipsText = rootView.findViewById(R.id.live_room_up_apply_for_tips);
        tipsText.setText(isTarot ? R.string.live_room_up_apply_for_tips_tarot : R.string.live_room_up_apply_for_tips2);
        auditAnnounceText = rootView.findViewById(R.id.live_audit_announce);
        auditAnnounceText.setText(liveTheme);
        // The hint is the base tip at 1.33 times the text size, followed by the second question
        // tip.
        SpanBuilder sb = new SpanBuilder();
        sb.appendSpan(getString(R.string.base_question_tip), new RelativeSizeSpan(1.33f));
        sb.append(getString(R.string.live_room_up_apply_for_question_tip2));
        questionInput.setHint(sb);
        if (isTarot) {
            View picTitle = rootView.findViewById(R.id.picture_title);
            birthLayout.setVisibility(View.GONE);
            picTitle.setVisibility(View.GONE);
            picList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        birthLayout.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // Picks made in this dialog reach birthCalendar through subscribeBirthPicker, not
                // through this listener.
                datePickerDialog.show();
            }
        });
        // Throttled commit clicks pass two filters in order, and each shows a toast when it
        // rejects. First, a birth time must have been picked unless in tarot mode. Second, the
        // question must pass the minimum-length check with 2 and must not exceed
        // maxQuestionLength.
        RxUtils.throttledClicks(commitButton).filter(new Predicate<Object>() {
            @Override
            public boolean test(Object o) {
                if (TextUtils.isEmpty(liveBirthText.getText().toString()) && !isTarot) {
                    ToastUtils2.showRes(getActivity(), R.string.base_birth_tip);
                    return false;
                }
                return true;
            }
        }).filter(new Predicate<Object>() {

            @Override
            public boolean test(Object o) {
                if (NumberFormatUtils.isTooShort(questionInput.getText().toString(), 2)) {
                    ToastUtils2.showRes(getActivity(), R.string.base_question_tip_at_least2);
                    return false;
                } else if (overLimitCount > 0) {
                    ToastUtils2.showText(getActivity(), getString(R.string.base_question_over, String.valueOf(overLimitCount)));
                    return false;
                } else {
                    return true;
                }
            }
        }).as(LifecycleTransformer.bindLifecycle(getActivity())).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                submitApply();
            }
        });
        // Re-checks the question on each change. With the limit of 50, a 53-character text
        // disables commit, sets overLimitCount to 3 and shows the error. Otherwise commit is
        // enabled only from 2 characters on and the error is hidden.
        RxUtils.textChanges(questionInput).as(LifecycleTransformer.bindLifecycle(this)).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) {
                int length = charSequence.toString().length();
                if (length > maxQuestionLength) {
                    commitButton.setEnabled(false);
                    overLimitCount = length - maxQuestionLength;
                    questionErrorText.setText(getString(R.string.base_question_over, String.valueOf(overLimitCount)));
                    questionErrorText.setVisibility(View.VISIBLE);
                } else {
                    if (length <= 1) {
                        commitButton.setEnabled(false);
                    } else {
                        commitButton.setEnabled(true);
                    }
                    overLimitCount = -1;
                    questionErrorText.setVisibility(View.GONE);
                }
            }
        });
        maleButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                selectSex(true);
            }
        });
        femaleButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                selectSex(false);
            }
        });
        // The picker must exist before submitApply runs, because submitApply reads its image URLs.
        picPicker = new PhotoSelectHelper(getActivity(), picList);
        picPicker.init(true, PIC_COLUMN_COUNT, PIC_COLUMN_COUNT);
        // Restoring runs last, so every listener and the picker already exist when the fields are
        // refilled.
        restoreSavedApply();
    }

    /**
     * Stores the bundle as the fragment's arguments; onPageCreate and the ARouter injector both
     * read from it.
     */
    public static UpseatApplyFragment newInstance(final Bundle bundle) {
        UpseatApplyFragment fragment = new UpseatApplyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageCreate() {
        super.onPageCreate();
        Bundle bundle = getArguments();
        // Arguments must be set; a missing key leaves its id null, and a missing tarot flag leaves
        // isTarot false.
        lId = bundle.getString("extra_l_id");

        liveId = bundle.getString("extra_live_id");
        applyId = bundle.getString("extra_live_apply_id");
        userId = bundle.getString("extra_u_id");
        initialQuestion = bundle.getString("extra_live_question");
        isTarot = bundle.getBoolean("extra_live_is_tarot");

        // birthCalendar starts at the current time, and maxYear records the current year as the
        // picker's upper bound.
        birthCalendar = Calendar.getInstance();
        maxYear = birthCalendar.get(Calendar.YEAR);

        // The dialog and its date view are kept in fields because the birth click listener and
        // restoreSavedApply use them; the year wheel does not wrap around.
        datePickerDialog = new LunarDateTimeDialog(getActivity());
        lunarDateTimeView = datePickerDialog.getDateTimeView();
        lunarDateTimeView.getYearWheelView().setCyclic(false);
        viewModel = LiveConfig.getInstance().getLiveRoomViewModel();
        subscribeBirthPicker();
    }

    private void subscribeBirthPicker() {

        // The first emission is skipped, so only later picks change birthCalendar; the
        // subscription follows the fragment's lifecycle.
        LunarDateTimeRx.lunarDateTimeChanges(datePickerDialog).skip(1).as(LifecycleTransformer.bindLifecycle(this))
                .subscribe(new Consumer<LunarDateTimePickInfo>() {
                    @Override
                    public void accept(LunarDateTimePickInfo dateInfo) throws Exception {
                        // A year of maxYear or later is refused with a toast naming maxYear - 1,
                        // and birthCalendar and calendarType stay unchanged.
                        if (dateInfo.getYear() > (maxYear - 1)) {
                            ToastUtils2.showText(getActivity(), getString(R.string.live_room_up_apply_for_nomore) + (maxYear - 1));
                        } else {
                            // Type 1 maps to SOLAR and type 2 to LUNAR; any other value falls back
                            // to SOLAR.
                            int currentCalendarType = dateInfo.getType();
                            CalendarTypeEnum calendarTypeEnum = CalendarTypeEnum.SOLAR;
                            if (1 == currentCalendarType) {
                                calendarTypeEnum = CalendarTypeEnum.SOLAR;
                            } else if (2 == currentCalendarType) {
                                calendarTypeEnum = CalendarTypeEnum.LUNAR;
                            }
                            // Month is stored zero-based, so picked month 3 becomes Calendar value
                            // 2; minutes, seconds and milliseconds are zeroed so the time sits
                            // exactly on the picked hour.
                            birthCalendar.set(Calendar.YEAR, dateInfo.getYear());
                            birthCalendar.set(Calendar.MONTH, dateInfo.getMonthOfYear() - 1);
                            birthCalendar.set(Calendar.DAY_OF_MONTH, dateInfo.getDayOfMonth());
                            birthCalendar.set(Calendar.HOUR_OF_DAY, dateInfo.getHour());
                            birthCalendar.set(Calendar.MINUTE, 0);
                            birthCalendar.set(Calendar.SECOND, 0);
                            birthCalendar.set(Calendar.MILLISECOND, 0);

                            calendarType = calendarTypeEnum.toString();
                            updateBirthText();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Picker stream errors are only printed.
                        throwable.printStackTrace();
                    }
                });
    }

    private void updateBirthText() {
        // A non-empty birth text is what the commit filter treats as a picked birth time.
        String timeFormat = getString(R.string.base_ymdt);
        String selectResult = DayKeyUtil.formatDateWithPattern(birthCalendar.getTime().getTime(), timeFormat);
        liveBirthText.setText(selectResult);
    }

    private void restoreSavedApply() {
        // When there is no user id, no saved JSON, or JSON that fromJson turns into null, male is
        // selected and nothing else is restored.
        if (!TextUtils.isEmpty(userId)) {
            String u = LiveGuideStore.getApplyJson(userId);
            if (TextUtils.isEmpty(u)) {
                // 没保存过，默认选中男
                selectSex(true);
                return;
            }
            ApplySeatModel applySeatModel = (ApplySeatModel) GsonUtils.fromJson(u, ApplySeatModel.class);
            if (null == applySeatModel) {
                selectSex(true);
            } else {
                // A restored application enables commit at once; sex is male only when the stored
                // sex string equals SexEnum.MALE's string form, otherwise female.
                commitButton.setEnabled(true);
                selectSex(Objects.equals(applySeatModel.getSex(), SexEnum.MALE.toString()));
                // Birth time is stored in seconds and multiplied back to milliseconds. The picker
                // is then moved to the restored year, month (back to one-based), day and hour, and
                // the birth text is refreshed.
                birthCalendar.setTimeInMillis(applySeatModel.getBirthTime() * 1000);
                calendarType = applySeatModel.getCalendar();
                lunarDateTimeView.setDateTime(0, birthCalendar.get(Calendar.YEAR), birthCalendar.get(Calendar.MONTH) + 1, birthCalendar.get(Calendar.DAY_OF_MONTH), birthCalendar.get(Calendar.HOUR_OF_DAY));
                updateBirthText();
                questionInput.setText(applySeatModel.getIssue());
            }
        } else {
            // 没保存过，默认选中男
            selectSex(true);
        }
    }

    /**
     * Records the sex and checks the matching radio button; RadioButton.toggle leaves a button
     * that is already checked as it is.
     */
    private void selectSex(boolean isMale) {
        if (isMale) {
            sex = SexEnum.MALE;
            maleButton.toggle();
        } else {
            sex = SexEnum.FEMALE;
            femaleButton.toggle();
        }
    }
}
