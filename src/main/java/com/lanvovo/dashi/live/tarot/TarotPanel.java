package com.lanvovo.dashi.live.tarot;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.model.TarotModel;

import java.util.List;

import mmc.image.ImageLoader;

/**
 * The room's tarot panel (live_room_tarot_layout): a stacked deck while a draw is asked for, then the three drawn
 * cards; a tap on the cards asks for their details. The choice id is the draw the cards belong to.
 */
public class TarotPanel {

    public interface Listener {
        void onDrawn();

        void onDetailClick();
    }

    private static final int DECK_SIZE = 6;

    private final Activity activity;
    private final TarotLayout deck;
    private final View cards;
    private final ImageView[] cardImages;
    private final TextView[] cardTexts;
    private String choiceId;
    private List<TarotModel> tarotList;

    public TarotPanel(Activity activity, ViewGroup panel) {
        this.activity = activity;
        deck = panel.findViewById(R.id.tarot_layout);
        cards = panel.findViewById(R.id.tarot_layout_cards);
        cardImages = new ImageView[]{panel.findViewById(R.id.tarot_card_1), panel.findViewById(R.id.tarot_card_2),
                panel.findViewById(R.id.tarot_card_3)};
        cardTexts = new TextView[]{panel.findViewById(R.id.tarot_card_1_content), panel.findViewById(R.id.tarot_card_2_content),
                panel.findViewById(R.id.tarot_card_3_content)};
    }

    public String getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public List<TarotModel> getTarotList() {
        return tarotList;
    }

    /**
     * Back to the stacked deck, with no drawn cards.
     */
    public void reset() {
        tarotList = null;
        cards.setVisibility(View.GONE);
        cards.setOnClickListener(null);
        deck.removeAllViews();
        int step = TarotView.scaleToScreen(12);
        deck.stackCards(DECK_SIZE, step, step, TarotView.scaleToScreen(290), TarotView.scaleToScreen(464));
        deck.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the drawn cards in place of the deck; listener hears that they are shown and, later, a tap on them.
     */
    public void showResult(List<TarotModel> tarots, Listener listener) {
        tarotList = tarots;
        deck.setVisibility(View.GONE);
        for (int i = 0; i < cardImages.length; i++) {
            boolean has = tarots != null && i < tarots.size();
            cardImages[i].setVisibility(has ? View.VISIBLE : View.INVISIBLE);
            cardTexts[i].setText(has ? tarots.get(i).getName() : "");
            if (has) {
                ImageLoader.getInstance().loadImage(activity, tarots.get(i).getImage(), cardImages[i], R.drawable.live_room_tarot_card_holder);
            }
        }
        cards.setVisibility(View.VISIBLE);
        cards.setOnClickListener(v -> listener.onDetailClick());
        listener.onDrawn();
    }

    /**
     * Lets go of the deck's and cards' images (the panel is closed).
     */
    public void recycle() {
        deck.removeAllViews();
        for (ImageView image : cardImages) {
            image.setImageDrawable(null);
        }
    }
}
