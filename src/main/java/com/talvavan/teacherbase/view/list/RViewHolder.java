/*
 * RecyclerView holder with chainable setters that each look up a child view by id and change one
 * property of it. Every id lookup goes through findViewById2, which caches found views in a
 * SparseArray so repeat calls skip the tree search. The context given to a constructor is used
 * only by setTextColorRes; the other resource and context getters go through itemView.
 */
package com.talvavan.teacherbase.view.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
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

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to found child, filled lazily by findViewById2 and never cleared, so a
     * child replaced after its first lookup would still be returned from here.
     */
    private SparseArray<View> views;
    /**
     * Either itemView's own context or the one passed in; only setTextColorRes reads it.
     */
    private Context context;
    private View rootView;

    public RViewHolder(@NonNull View itemView) {
        // Takes the context from the item view itself.
        super(itemView);
        context = itemView.getContext();
        rootView = itemView;
        views = new SparseArray<>();
    }

    public RViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        views = new SparseArray<>();
    }

    /* ------------------------- static methods ------------------------- */

    public static RViewHolder from(Context context, View itemView) {
        // Same as the two-argument constructor; the item view is not inflated or attached here.
        return new RViewHolder(context, itemView);
    }

    @SuppressLint("NewApi")
    public RViewHolder setAlpha(int viewId, @FloatRange(from = 0, to = 1) float value) {
        findViewById2(viewId).setAlpha(value);
        return this;
    }

    public RViewHolder setBackgroundColor2(int viewId, int color) {
        findViewById2(viewId).setBackgroundColor(color);
        return this;
    }

    public RViewHolder setBackgroundRes(int viewId, @DrawableRes int backgroundRes) {
        findViewById2(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public RViewHolder setChecked(int viewId, boolean checked) {
        // The cast in findViewById2 is unchecked, so an id whose view is not Checkable fails here
        // with ClassCastException; the typed setters below behave the same way.
        Checkable view = findViewById2(viewId);
        view.setChecked(checked);
        return this;
    }

    public RViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = findViewById2(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public RViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = findViewById2(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public RViewHolder setImageRes(int viewId, @DrawableRes int imageRes) {
        ImageView view = findViewById2(viewId);
        view.setImageResource(imageRes);
        return this;
    }

    public RViewHolder setMax(int viewId, int max) {
        ProgressBar view = findViewById2(viewId);
        view.setMax(max);
        return this;
    }

    public RViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findViewById2(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public RViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = findViewById2(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    public RViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = findViewById2(viewId);
        view.setProgress(progress);
        return this;
    }

    /**
     * Max is set before progress so the new value is not clamped to the old max; with an old max
     * of 100, progress 150 and max 200 would otherwise end at 100.
     */
    public RViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar view = findViewById2(viewId);
        view.setMax(max);
        view.setProgress(progress);
        return this;
    }

    public RViewHolder setRating(int viewId, float rating) {
        RatingBar view = findViewById2(viewId);
        view.setRating(rating);
        return this;
    }

    public RViewHolder setRatingWithMax(int viewId, float rating, int max) {
        RatingBar view = findViewById2(viewId);
        // Same order as setProgressWithMax, so the rating is applied against the new max.
        view.setMax(max);
        view.setRating(rating);
        return this;
    }

    public RViewHolder setTagWithKey(int viewId, int key, Object tag) {
        View view = findViewById2(viewId);
        // View.setTag with a key requires the key to be an application resource id, else it throws
        // IllegalArgumentException.
        view.setTag(key, tag);
        return this;
    }

    public RViewHolder setTag(int viewId, Object tag) {
        View view = findViewById2(viewId);
        view.setTag(tag);
        return this;
    }

    public RViewHolder setText2(int viewId, String text) {
        TextView view = findViewById2(viewId);
        view.setText(text);
        return this;
    }

    public RViewHolder setTextColor2(int viewId, @ColorInt int textColor) {
        TextView view = findViewById2(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public RViewHolder setTextColorRes(int viewId, @ColorRes int textColorRes) {
        TextView view = findViewById2(viewId);
        // Resolves the color through the stored context, which can differ from itemView's context
        // when the two-argument constructor was used.
        view.setTextColor(context.getResources().getColor(textColorRes));
        return this;
    }

    public RViewHolder setTypeface(Typeface typeface, int... viewIds) {
        for (int viewId : viewIds) {
            TextView view = findViewById2(viewId);
            view.setTypeface(typeface);
            // The OR keeps the existing paint flags and only adds subpixel text; with no ids
            // passed, nothing changes.
            view.setPaintFlags(view.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    public RViewHolder setVisible(int viewId, boolean visible) {
        View view = findViewById2(viewId);
        // False means GONE, so the view gives up its layout space instead of staying blank.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    public int getColor2(@ColorRes int id) {
        return getResources2().getColor(id);
    }

    public Context getContext2() {
        // Reads itemView's context, not the stored field.
        return itemView.getContext();
    }

    public View getItemView() {
        return rootView;
    }

    public int getDimensionPixelSize(int dimenId) {
        return getResources2().getDimensionPixelSize(dimenId);
    }

    public Drawable getDrawable2(@DrawableRes int id) {
        return getContext2().getResources().getDrawable(id);
    }

    public String getString2(int resId) {
        return getContext2().getResources().getString(resId);
    }

    /**
     * Fills the arguments into the string resource as String.format would, so a pattern holding %d
     * with argument 3 yields its text with 3 in place.
     */
    public String getFormattedString(int formatResId, Object... formatArgs) {
        return getContext2().getResources().getString(formatResId, formatArgs);
    }

    public Resources getResources2() {
        return itemView.getResources();
    }

    public <T extends View> T findViewById2(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A miss stores whatever findViewById returns; a stored null reads back as absent from
            // SparseArray, so an id not in the tree is searched again on each call and returns
            // null.
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type comes from the caller's assignment, and a mismatch throws
        // ClassCastException there.
        return (T) view;
    }

    /**
     * Takes views, not ids, so it skips the cache; each view becomes GONE.
     */
    public void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public RViewHolder linkify(int viewId) {
        TextView view = findViewById2(viewId);
        // Linkify.ALL turns every text pattern it supports, such as web URLs, email addresses and
        // phone numbers, into clickable spans.
        Linkify.addLinks(view, Linkify.ALL);
        return this;
    }

    public void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works on a view reference instead of an id, so no cache lookup happens.
     */
    public RViewHolder setViewClickListener(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
        return this;
    }

    public RViewHolder setViewLongClickListener(View view, View.OnLongClickListener onLongClickListener) {
        view.setOnLongClickListener(onLongClickListener);
        return this;
    }

    public RViewHolder setViewTouchListener(View view, View.OnTouchListener onTouchListener) {
        view.setOnTouchListener(onTouchListener);
        return this;
    }

    public static RViewHolder inflate(Context context, ViewGroup parent, int id) {
        // attachToRoot is false, so parent only supplies layout params; RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(context).inflate(id, parent, false);
        return new RViewHolder(context, view);
    }

    public RViewHolder setTouchListener(int viewId, View.OnTouchListener listener) {
        View view = findViewById2(viewId);
        view.setOnTouchListener(listener);
        return this;
    }

    public RViewHolder setText(int viewId, CharSequence text) {
        TextView view = findViewById2(viewId);
        view.setText(text);
        return this;
    }

    /**
     * From here on, methods are aliases that delegate to the versions above, so behaviour changes
     * belong in those.
     */
    public RViewHolder setTextColor(int viewId, @ColorInt int textColor) {
        return setTextColor2(viewId, textColor);
    }

    public RViewHolder setBackgroundColor(int viewId, int color) {
        return setBackgroundColor2(viewId, color);
    }

    public RViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        return setOnClickListener2(viewId, listener);
    }

    public <T extends View> T findViewById(int viewId) {
        return findViewById2(viewId);
    }

    public <T extends View> T getView(int viewId) {
        return findViewById2(viewId);
    }

    public Context getContext() {
        return getContext2();
    }

    public String getString(int resId) {
        return getString2(resId);
    }

    public int getColor(@ColorRes int id) {
        return getColor2(id);
    }

    public int getResourceColor(@ColorRes int id) {
        return getColor2(id);
    }

    public Drawable getDrawable(@DrawableRes int id) {
        return getDrawable2(id);
    }

    public String getResourceString(int formatResId, Object... formatArgs) {
        return getFormattedString(formatResId, formatArgs);
    }

    public String formatString(int formatResId, Object... formatArgs) {
        return getFormattedString(formatResId, formatArgs);
    }
}
