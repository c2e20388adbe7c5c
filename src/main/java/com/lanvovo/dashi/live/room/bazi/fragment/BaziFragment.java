/*
 * Shows a bazi chart for the birthday and gender held in the fragment's arguments. initData
 * requests the data, flattens the JSON "data" object into fieldValues inside the Rx chain, then
 * writes each value into the TextView whose tag equals its key and draws the dayun tables. It
 * relies on onBindView having already found statusView, mainLayout and the other views. bindDayun
 * redraws the dayun, liuNian and liuYue rows and installs click listeners that call it again with
 * a new selection. ready turns true only after a successful load, and checkReady reports it to
 * callers that capture or send the chart.
 */
package com.lanvovo.dashi.live.room.bazi.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvovo.dashi.live.LiveApi;
import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.bazi.model.DayunModel;
import com.lanvovo.dashi.service.base.BitmapSaver;
import com.talvavan.lingjidashi.base.lib.base.fragment.BaseVpLazyFragment;
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver;
import com.talvavan.lingjidashi.base.lib.utils.SchedulerUtils;
import com.talvavan.lingjidashi.base.lib.utils.PhotoSaveUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.talvavan.lingjidashi.base.lib.utils.UuidUtils;
import com.talvavan.lingjidashi.base.lib.utils.GsonUtils;
import com.talvavan.lingjidashi.base.lib.utils.RxLifecycleUtils;
import com.talvavan.lingjidashi.base.lib.utils.ViewCaptureUtils;
import com.talvavan.lingjidashi.base.lib.view.StatusView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listener.ClickListener;

import app.functional.ThrowingFunction;

public class BaziFragment extends BaseVpLazyFragment {

	/**
	 * Passed as the tag argument of LiveApi.requestBirthdayData and returned by
	 * getFragmentClassName.
	 */
	public static String fragmentClassName = "com.lanvovo.dashi.live.room.bazi.fragment.BaziFragment";

	public static final String TAB_KEY = "com.lanvovo.dashi.live.room.bazi.fragment.BaziFragment";

	private StatusView statusView;
	protected LinearLayout mainLayout;
	private LinearLayout baziLayout;
	private LinearLayout dayunLayout;
	/**
	 * Flattened chart values keyed by space-joined JSON path: key "b" inside object "a" becomes "a
	 * b". The LinkedHashMap keeps insertion order. A value is shown only if a view in mainLayout
	 * carries that key as its tag. It also holds the fixed keys "dayun qidayun" and "jsonStr".
	 */
	private LinkedHashMap<String, String> fieldValues = new LinkedHashMap<>();
	/**
	 * Joins path segments in fieldValues keys, and is also used to build the "xiyongshen " prefix
	 * that flattenJson tests for.
	 */
	private String separator = " ";
	/**
	 * Set only in onNext after a successful load, and only while statusView is non-null.
	 */
	private boolean ready = false;

	@Autowired(name = "extra_is_bazi_user")
	boolean isBaziUser;

	int gender;
	long birthday;

	@Override
	public int getLayoutId() {
		return R.layout.live_room_mingpan_layout;
	}

	/**
	 * Walks the object recursively and fills fieldValues; prefix is the space-terminated path of
	 * the enclosing objects, "" at the top.
	 */
	private void flattenJson(String prefix, JSONObject jsonObject) throws JSONException {
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// For "dayun", only the text before the first full-width comma of qidayun is kept, so
			// "A，B" gives "A" and a string with no comma is kept whole. The whole dayun object's
			// JSON is stored under "jsonStr" for Gson. Both keys are fixed, whatever the prefix.
			if (key.equals("dayun")) {
				String qidayunvalue = jsonObject.getJSONObject(key)
					.getString("qidayun")
					.split("，")[0];
				fieldValues.put("dayun qidayun", qidayunvalue);
				fieldValues.put("jsonStr", jsonObject.getString(key));
			} else {
				// getJSONObject throws for any value that is not an object; that exception is what
				// routes the value into the leaf handling below.
				try {
					JSONObject value = jsonObject.getJSONObject(key);
					flattenJson(prefix.concat(key).concat(separator), value);
				} catch (JSONException e) {
					Object o = jsonObject.get(key);
					if (o instanceof JSONArray) {
						StringBuilder content = new StringBuilder();
						JSONArray jsonArray = ((JSONArray) o);
						int jsonArrayLength = jsonArray.length();
						// Joins string elements with newlines and adds none after the last, so
						// ["x","y"] becomes "x\ny". Any element that is not a String makes the
						// cast throw ClassCastException.
						for (int i = 0; i < jsonArrayLength; i++) {
							String text = ((String) jsonArray.get(i));
							if (i != jsonArrayLength - 1) {
								text += "\n";
								content.append(text);
							} else {
								content.append(text);
							}
						}
						fieldValues.put(prefix + key, content.toString());
					} else if (prefix.equals("xiyongshen".concat(separator)) && !key.equals("wangxiang")) {
						StringBuilder content = new StringBuilder();
						int length = jsonObject.getString(key).length();
						// Puts each character on its own line: "abc" becomes "a\nb\nc", and an
						// empty string stays "".
						for (int i = 0; i < length; i++) {
							String text = String.valueOf(jsonObject.getString(key).charAt(i));
							if (i != length - 1) {
								text += "\n";
								content.append(text);
							} else {
								content.append(text);
							}
						}
						fieldValues.put(prefix + key, content.toString());
					} else {
						// getString also turns numbers and booleans into their string form.
						fieldValues.put(prefix + key, jsonObject.getString(key));
					}
				}
			}
		}
	}

	@Override
	public void initData() {
		statusView.showLoadingView();
		BaseBundle bundle = getArguments();
		// getLong and getInt return 0 when the key is missing.
		birthday = bundle.getLong("extra_birthday");
		gender = bundle.getInt("extra_gender");
		// The flatMap parsing is placed before compose(SchedulerUtils.ioToMain()) and before the
		// binding to this fragment's lifecycle through RxLifecycleUtils.
		LiveApi.requestBirthdayData(getContext(), fragmentClassName, birthday, gender)
			.flatMap(new ThrowingFunction<String, ObservableSource<Integer>>() {
				@Override
				public ObservableSource<Integer> apply(String value) throws Exception {
					// A response without a "data" object throws JSONException here, which ends in
					// onError and the error view.
					JSONObject jsonObject = new JSONObject(value).getJSONObject("data");
					flattenJson("", jsonObject);
					// The emitted 1 is only a signal; the parsed data is passed on through
					// fieldValues.
					return Observable.just(1);
				}
			})
			.compose(SchedulerUtils.ioToMain())
			.as(RxLifecycleUtils.bindToLifecycle(this))
			.subscribe(new ErrorToastObserver<Integer>() {
				@Override
				public void onNext(Integer integer) {
					// Keys with no tagged view, such as "jsonStr", are skipped.
					for (Map.Entry<String, String> stringEntry : fieldValues.entrySet()) {
						TextView view = (TextView) mainLayout.findViewWithTag(stringEntry.getKey());
						if (view != null) {
							view.setText(stringEntry.getValue());
						}
					}
					DayunModel model = GsonUtils.fromJson(fieldValues.get("jsonStr"), DayunModel.class);
					// The first draw selects the first dayun and its first year.
					bindDayun(model, 0, 0);
					if (statusView != null) {
						statusView.showContent();
						ready = true;
					}
				}

				@Override
				public void onError(final Throwable e) {
					super.onError(e);
					if (statusView != null) {
						statusView.showErrorView();
					}
				}
			});
	}


	/**
	 * Redraws all three rows for one selection. data needs at least as many entries as
	 * dayun_year_layout has children, the selected liuNian list as many as liuNian_layout, and the
	 * selected liuYue list as many as liuYue_layout. Otherwise get throws
	 * IndexOutOfBoundsException, and selectDayun and selectYear must be valid indices.
	 */
	private void bindDayun(final DayunModel dayunModel, final int selectDayun, final int selectYear) {
		List<DayunModel.DataBean> data = dayunModel.getData();
		final List<DayunModel.DataBean.LiuNianBean> liuNian = data.get(selectDayun)
			.getLiuNian();
		List<DayunModel.DataBean.LiuNianBean.LiuYueBean> liuYue = liuNian.get(selectYear)
			.getLiuYue();

		//大运的年份和年龄填充
		final ViewGroup dayun_year_layout = (LinearLayout) findView(R.id.dayun_year_layout);
		final LinearLayout tgdz_layout = (LinearLayout) findView(R.id.tgdz_layout);
		List<TextView> yearTexts = new ArrayList<>();
		List<TextView> tgdzTexts = new ArrayList<>();
		// Each year/age cell i is paired with the child of tgdz_layout at the same index.
		for (int i = 0; i < dayun_year_layout.getChildCount(); i++) {
			TextView textView = (TextView) dayun_year_layout.getChildAt(i);
			textView.setText(getString(R.string.live_room_bazi_age, data.get(i)
				.getStartYear(), data.get(i)
				.getAge()));
			yearTexts.add(textView);
			final View view = tgdz_layout.getChildAt(i);
			if (view instanceof LinearLayout) {
				final TextView tgdzText = (TextView) ((LinearLayout) view).getChildAt(0);
				final int index = i;
				// setOnClickListener replaces the listener from any earlier draw. The index is
				// looked up with indexOfChild when the click happens, and choosing a dayun resets
				// the year to 0.
				view.setOnClickListener(new ClickListener() {
					@Override
					public void onViewClick(View v) {
						bindDayun(dayunModel, tgdz_layout.indexOfChild(view), 0);
					}
				});
				// Each redraw recolours every item, so the earlier highlight is cleared.
				highlightItem(selectDayun, index, tgdzText, (LinearLayout) view);
				tgdzText.setText(data.get(i)
					.getTgdz());
				tgdzTexts.add(tgdzText);
			}
		}


		//流年的天干地支和十神
		final ViewGroup liuNian_layout = (LinearLayout) findView(R.id.liuNian_layout);
		final LinearLayout liuNian_data_layout = (LinearLayout) findView(R.id.liuNian_data_layout);
		List<TextView> liuNianTexts = new ArrayList<>();
		for (int i = 0; i < liuNian_layout.getChildCount(); i++) {
			final TextView textView = (TextView) liuNian_layout.getChildAt(i);
			DayunModel.DataBean.LiuNianBean liuNianBean = liuNian.get(i);
			textView.setText(getString(R.string.live_room_bazi_liunian, liuNianBean.getLiuNianYear(), liuNianBean.getAge()));
			liuNianTexts.add(textView);
			View view = liuNian_data_layout.getChildAt(i);
			if (view instanceof LinearLayout) {
				final int index = i;
				final LinearLayout layout = (LinearLayout) view;
				final View liuYearItemView = view;
				TextView tgdzText = (TextView) layout.getChildAt(0);
				TextView shiShenText = (TextView) layout.getChildAt(1);
				liuYearItemView.setOnClickListener(new ClickListener() {
					@Override
					public void onViewClick(View v) {
						// Keeps the current dayun and selects the clicked year.
						bindDayun(dayunModel, selectDayun, liuNian_data_layout.indexOfChild(liuYearItemView));
					}
				});
				tgdzText.setText(liuNianBean.getTgdz());
				shiShenText.setText(liuNianBean.getShiShen());
				// Both texts in the year cell take the selection colour; the shared background is
				// set twice to the same value.
				highlightItem(selectYear, index, tgdzText, (LinearLayout) liuYearItemView);
				highlightItem(selectYear, index, shiShenText, (LinearLayout) liuYearItemView);
			}
		}

		//流月显示
		ViewGroup liuYue_layout = (LinearLayout) findView(R.id.liuYue_layout);
		ViewGroup liuYue_data_layout = (LinearLayout) findView(R.id.liuYue_data_layout);
		// The months come from the selected year's liuYue list; they have no click handling.
		for (int i = 0; i < liuYue_layout.getChildCount(); i++) {
			TextView textView = (TextView) liuYue_layout.getChildAt(i);
			textView.setText(liuYue.get(i)
				.getLiuYueMonth());
			View view = liuYue_data_layout.getChildAt(i);
			if (view instanceof LinearLayout) {
				TextView tgdzText = (TextView) ((LinearLayout) view).getChildAt(0);
				tgdzText.setText(liuYue.get(i)
					.getTgdz());
			}

		}
	}

	/**
	 * The selected index gets the primary text colour and the dayun background; every other index
	 * gets live_color_55 and no background.
	 */
	private void highlightItem(int select, int currentIndex, TextView textView, LinearLayout linearLayout) {
		if (select == currentIndex) {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_text_color_primary));
			linearLayout.setBackgroundResource(R.color.live_room_dayun_bg);
		} else {
			textView.setTextColor(ContextCompat.getColor(getContext(), R.color.live_color_55));
			linearLayout.setBackground(null);
		}
	}


	@Override
	public void onBindView(View contentView) {
		// The views are looked up here, and initData and bindDayun use them later.
		statusView = (StatusView) findView(R.id.base_state_container);
		mainLayout = (LinearLayout) findView(R.id.bazi_main_layout);
		baziLayout = (LinearLayout) findView(R.id.bazi_layout);
		dayunLayout = (LinearLayout) findView(R.id.dayun_layout);
		// isBaziUser defaults to false, so the dayun section is hidden only if the flag was
		// injected before this runs.
		if (isBaziUser) {
			dayunLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * On subscription it captures baziLayout on a white background, then saves the bitmap with
	 * BitmapSaver under a random id in "cache_img". The returned Observable emits whatever
	 * saveBitmapAsync emits.
	 */
	public Observable<String> captureToCache() {
		return Observable.create(new ObservableOnSubscribe<Bitmap>() {
			@Override
			public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
				emitter.onNext(ViewCaptureUtils.capture(baziLayout, Color.WHITE));
			}
		})
			.flatMap(new ThrowingFunction<Bitmap, ObservableSource<String>>() {
				@Override
				public ObservableSource<String> apply(Bitmap bitmap) throws Exception {
					return new BitmapSaver().saveBitmapAsync(getContext(), bitmap, UuidUtils.randomId(), "cache_img");
				}
			});
	}

	public static String getFragmentClassName() {
		return fragmentClassName;
	}

	/**
	 * Until a load has succeeded, it shows a not-ready toast and returns false.
	 */
	public boolean checkReady() {
		if (!ready) {
			ToastUtils.showShortToastResId(getContext(), R.string.live_room_bazi_send_not_ready);
			return false;
		}
		return true;
	}

	/**
	 * Captures and saves on the calling thread; the success toast follows straight after
	 * saveBitmap returns.
	 */
	public void saveToAlbum() {
		Bitmap bitmap = ViewCaptureUtils.capture(baziLayout, Color.WHITE);
		PhotoSaveUtils.saveBitmap(getActivity(), bitmap);
		ToastUtils.showShortToastResId(getActivity(), R.string.base_photo_save_success);
	}
}
