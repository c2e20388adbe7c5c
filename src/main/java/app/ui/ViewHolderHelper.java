/*
 * Helper for adapter rows. It wraps one inflated item view, stores itself in the view's tag and
 * caches child lookups by id. create either inflates a new row or recovers the helper from a
 * recycled view's tag and updates its position. Each setter finds the child through the cache,
 * casts it to the needed widget type and returns this, so calls can be chained.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

public class ViewHolderHelper {
	private Context context;
	private View itemView;
	/**
	 * Cache from view id to found child, filled lazily by findView.
	 */
	private SparseArray<View> views;
	public int position;
	/**
	 * Set only by create when it inflates a new row; the constructor leaves it at 0.
	 */
	public int layoutId;
	public ViewHolderHelper(Context context, View itemView, ViewGroup parent, int position) {
		this.context = context;
		this.itemView = itemView;
		this.position = position;
		this.views = new SparseArray<View>();
		// Tagging the item view with this helper is what lets create find the helper again when
		// the view is recycled.
		this.itemView.setTag(this);
	}
	
	public ViewHolderHelper setTypeface(Typeface typeface, int... viewIds) {
		for (int viewId : viewIds) {
			TextView view = findView(viewId);
			view.setTypeface(typeface);
			// SUBPIXEL_TEXT_FLAG is OR-ed in so the flags already set on the paint are kept.
			view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
		}
		return this;
	}
	
	public ViewHolderHelper setVisible(int viewId, boolean visible) {
		View view = findView(viewId);
		// Hiding uses GONE, so the view also gives up its layout space.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}
	
	/**
	 * The return type is chosen by the caller through an unchecked cast, so a wrong expected type
	 * fails with ClassCastException at the call site.
	 */
	public <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			// An id not found under itemView gives null, which is cached; the next call looks
			// again, and the setters throw NullPointerException on it.
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}
	
	public ViewHolderHelper addLinks(int viewId) {
		Linkify.addLinks((TextView) findView(viewId), Linkify.ALL);
		return this;
	}
	
	public ViewHolderHelper setBackgroundColor(int viewId, int color) {
		findView(viewId).setBackgroundColor(color);
		return this;
	}
	
	public ViewHolderHelper setBackgroundResource(int viewId, int resId) {
		findView(viewId).setBackgroundResource(resId);
		return this;
	}
	
	public ViewHolderHelper setChecked(int viewId, boolean checked) {
		((Checkable) findView(viewId)).setChecked(checked);
		return this;
	}
	
	public ViewHolderHelper setImageBitmap(int viewId, Bitmap bm) {
		((ImageView) findView(viewId)).setImageBitmap(bm);
		return this;
	}
	
	public ViewHolderHelper setImageDrawable(int viewId, Drawable drawable) {
		((ImageView) findView(viewId)).setImageDrawable(drawable);
		return this;
	}
	
	public ViewHolderHelper setImageResource(int viewId, int resId) {
		((ImageView) findView(viewId)).setImageResource(resId);
		return this;
	}
	
	public ViewHolderHelper setMax(int viewId, int max) {
		ProgressBar view = (ProgressBar) findView(viewId);
		view.setMax(max);
		return this;
	}
	
	public ViewHolderHelper setOnClickListener(int viewId, View.OnClickListener listener) {
		findView(viewId).setOnClickListener(listener);
		return this;
	}
	
	public ViewHolderHelper setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
		findView(viewId).setOnLongClickListener(listener);
		return this;
	}
	
	public ViewHolderHelper setOnTouchListener(int viewId, View.OnTouchListener listener) {
		findView(viewId).setOnTouchListener(listener);
		return this;
	}

	public ViewHolderHelper setProgress(int viewId, int progress) {
		ProgressBar view = (ProgressBar) findView(viewId);
		view.setProgress(progress);
		return this;
	}

	/**
	 * The max is set before the progress because ProgressBar clamps progress to the current max;
	 * setting it the other way round could cut the value short.
	 */
	public ViewHolderHelper setProgressWithMax(int viewId, int progress, int max) {
		ProgressBar view = (ProgressBar) findView(viewId);
		view.setMax(max);
		view.setProgress(progress);
		return this;
	}
	
	public ViewHolderHelper setRating(int viewId, float rating) {
		((RatingBar) findView(viewId)).setRating(rating);
		return this;
	}

	/**
	 * The max is set first so the rating is applied against the new maximum.
	 */
	public ViewHolderHelper setRatingWithMax(int viewId, float rating, int max) {
		RatingBar view = (RatingBar) findView(viewId);
		view.setMax(max);
		view.setRating(rating);
		return this;
	}

	public ViewHolderHelper setTagWithKey(int viewId, int key, Object value) {
		findView(viewId).setTag(key, value);
		return this;
	}

	public ViewHolderHelper setTag(int viewId, Object value) {
		findView(viewId).setTag(value);
		return this;
	}
	
	public ViewHolderHelper setText(int viewId, String text) {
		((TextView) findView(viewId)).setText(text);
		return this;
	}
	
	public ViewHolderHelper setTextColor(int viewId, int textColor) {
		((TextView) findView(viewId)).setTextColor(textColor);
		return this;
	}

	/**
	 * Resolves a color resource id through the context, whereas setTextColor takes an
	 * already-resolved color value.
	 */
	public ViewHolderHelper setTextColorRes(int viewId, int textColorRes) {
		((TextView) findView(viewId)).setTextColor(context.getResources().getColor(textColorRes));
		return this;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	public View getItemView() {
		return this.itemView;
	}
	
	public int getPosition() {
		return position;
	}
	
	public int getLayoutId() {
		return layoutId;
	}
	
	/**
	 * A null view inflates layoutId into parent without attaching it. Any other view must have
	 * been built by this class earlier, because its tag is cast back to ViewHolderHelper.
	 */
	public static ViewHolderHelper create(Context context, View view, ViewGroup parent, int layoutId, int position) {
		if (view == null) {
			View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
			ViewHolderHelper vh = new ViewHolderHelper(context, itemView, parent, position);
			vh.layoutId = layoutId;
			return vh;
		}
		
		ViewHolderHelper vh = (ViewHolderHelper) view.getTag();
		// On reuse only the position is updated; layoutId stays as it was when the view was first
		// inflated.
		vh.position = position;
		return vh;
	}
	
	/**
	 * Suppresses lint's minimum-API check for View.setAlpha.
	 */
	@SuppressLint("NewApi")
	public ViewHolderHelper setAlpha(int viewId, float value) {
		findView(viewId).setAlpha(value);
		return this;
	}
}
