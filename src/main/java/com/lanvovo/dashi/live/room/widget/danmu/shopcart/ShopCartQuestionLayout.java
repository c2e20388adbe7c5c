/*
 * Question variant of the pop layout. It runs the parent's timed show, fills a title and a button
 * from a question list that rotates one step per call, and wires the button to report the shown
 * title.
 */
package com.lanvovo.dashi.live.room.widget.danmu.shopcart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.livestream.model.IMShopCartModel;
import listener.ClickListener;
import app.callback.ValueListener;

import java.util.LinkedList;
import java.util.List;

public class ShopCartQuestionLayout extends ShopCartPopLayout {

    public ShopCartQuestionLayout(Context context) {
        super(context);
    }

    public ShopCartQuestionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopCartQuestionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing false keeps the layout params' own width, so a WRAP_CONTENT width is measured
     * unbounded instead of at the fixed 200 dp.
     */
    @Override
    protected int measureHeight(boolean fixWidth) {
        return super.measureHeight(false);
    }

    LinkedList<IMShopCartModel.QuestionModel> questionQueue;

    public void showQuestions(int seconds, LifecycleOwner owner,
                              List<IMShopCartModel.QuestionModel> questions,
                              ValueListener<String> callback) {
        super.showWithTimeout(seconds, owner);
        // The queue is filled only once, from the first call's list. Later lists are not read.
        if (questionQueue == null) {
            questionQueue = new LinkedList<>();
            questionQueue.addAll(questions);
        }
        TextView question = findViewById(R.id.shopcart_pop_question);
        TextView goAsk = findViewById(R.id.shopcart_pop_go_ask);
        // Popping the head and appending it rotates the queue: with [A, B, C], the first call
        // shows A and leaves [B, C, A]. An empty first list makes pop() throw.
        final IMShopCartModel.QuestionModel model = questionQueue.pop();
        questionQueue.add(model);
        if (model != null) {
            question.setText(model.getTitle());
            goAsk.setText(model.getButton());
        }
        if (callback != null) {
            // The listener captures this call's model. With a null callback, the earlier listener
            // stays on the button.
            goAsk.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    callback.onValue(model.getTitle());
                }
            });
        }
    }
}
