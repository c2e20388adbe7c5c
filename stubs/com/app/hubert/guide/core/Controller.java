// Stand-in for NewbieGuide (com.app.hubert.guide), not served by any registry: shows a guide's pages one after the other over the activity's content (a tap goes on, the last closes it),
// at most showCounts times per label unless alwaysShow, counted in SharedPreferences.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

public class Controller {
    private static final String SP_NAME = "NewbieGuide";
    private final Builder builder;
    private final SharedPreferences sp;
    private FrameLayout currentLayout;
    private int current;

    Controller(Builder builder) {
        this.builder = builder;
        this.sp = builder.activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void show() {
        int showed = sp.getInt(builder.label, 0);
        if (currentLayout != null || builder.guidePages.isEmpty() || (!builder.alwaysShow && showed >= builder.showCounts)) return;
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        content.post(() -> {
            sp.edit().putInt(builder.label, showed + 1).apply();
            current = 0;
            showPage(content);
            if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onShowed(this);
        });
    }

    private void showPage(ViewGroup content) {
        if (currentLayout != null) content.removeView(currentLayout);
        GuidePage page = builder.guidePages.get(current);
        currentLayout = new GuideLayout(content.getContext(), page);
        if (page.getLayoutResId() != 0) {
            View guide = LayoutInflater.from(content.getContext()).inflate(page.getLayoutResId(), currentLayout, false);
            currentLayout.addView(guide);
            if (page.getClickToDismissIds() != null) {
                for (int id : page.getClickToDismissIds()) {
                    View view = guide.findViewById(id);
                    if (view != null) view.setOnClickListener(v -> showNextOrRemove(content));
                }
            }
        }
        if (page.isEverywhereCancelable()) currentLayout.setOnClickListener(v -> showNextOrRemove(content));
        content.addView(currentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void showNextOrRemove(ViewGroup content) {
        if (current < builder.guidePages.size() - 1) {
            current++;
            showPage(content);
        } else {
            remove();
        }
    }

    public void remove() {
        if (currentLayout == null) return;
        ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        currentLayout = null;
        if (builder.onGuideChangedListener != null) builder.onGuideChangedListener.onRemoved(this);
    }

    /** The dimmed layer of one page, with holes over its highlights. */
    private static final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.getBackgroundColor());
            for (HighLight highLight : page.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clear);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, 16, 16, clear);
                        break;
                    default:
                        canvas.drawRect(rect, clear);
                }
            }
        }
    }
}
