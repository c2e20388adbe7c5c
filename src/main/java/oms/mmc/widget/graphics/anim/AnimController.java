package oms.mmc.widget.graphics.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * a controller use to control your anim container,your main method to add your animation object.
 * all tree changes and lifecycle callbacks run on its handler.
 */
public class AnimController implements Handler.Callback {
    /**
     * NONE means no seek position. MSG_PLAY reschedules itself only while the position is above
     * zero.
     */
    public static final int NONE = -1;
    /**
     * The message ids run in sequence from 1000: TICK 1000, PLAY 1001, CHECK_START 1002, SWITCH
     * 1003.
     */
    private static final int MSG_TICK = 1000;
    private static final int MSG_PLAY = MSG_TICK + 1;
    private static final int MSG_CHECK_START = MSG_PLAY + 1;
    private static final int MSG_SWITCH = MSG_CHECK_START + 1;

    private HashMap<String, Object> attributes;
    private Context context;
    private Handler handler;
    private RootGroup root;
    private int position = NONE;
    private List<Sprite> sprites;
    private boolean started = false;
    private int minLoaded;
    private int minReady;
    private boolean useMainThread;

    private void sendDelayed(int delayed, int msg) {
        Message message = new Message();
        message.what = msg;
        handler.sendMessageDelayed(message, delayed);
    }

    /**
     * TICK is queued with delay 0 before the second message. With equal times the queue keeps send
     * order, so the tree gets onStop before the delayed step.
     */
    private void restartAndSend(int delayed, int msg) {
        sendTick(0);
        sendDelayed(delayed, msg);
    }

    private HashMap<String, Object> getAttributeMap() {
        if (attributes == null) {
            attributes = new HashMap<String, Object>();
        }
        return attributes;
    }

    private AnimController(boolean useMainThread) {
        this.useMainThread = useMainThread;
        init();
    }

    public AnimController() {
        this(false);
    }

    private void sendTick(int delayed) {
        Message message = new Message();
        message.what = MSG_TICK;
        handler.sendMessageDelayed(message, delayed);
    }

    private void init() {
        root = new RootGroup();
        sprites = new ArrayList<Sprite>();
        if (useMainThread) {
            // The main-looper handler has no start gate, so messages and posts are handled even
            // before start.
            handler = new Handler(Looper.getMainLooper(), this);
        } else {
            HandlerThread thread = new HandlerThread("guideThread");
            thread.start();
            // Until started is set, every message except CHECK_START is re-queued instead of
            // handled. This includes posted Runnables, because Message.obtain copies the callback.
            handler = new Handler(thread.getLooper(), this) {
                @Override
                public void dispatchMessage(Message msg) {
                    if (started || MSG_CHECK_START == msg.what) {
                        super.dispatchMessage(msg);
                    } else {
                        // 延迟执行
                        final long delayFromLastMessage = msg.getData().getLong("atTime", msg.getWhen() - 1);
                        // The first repost stores the original time minus 1 in atTime, and later
                        // reposts reuse it. The copy is therefore due at once and is retried until
                        // CHECK_START sets started.
                        final Message obtain = Message.obtain(msg);
                        final Bundle data = obtain.getData();
                        data.putLong("atTime", delayFromLastMessage);
                        sendMessageAtTime(obtain, delayFromLastMessage);
                    }
                }
            };
        }
    }

    /**
     * Only the private HandlerThread's looper is quit; the main looper is left running.
     */
    protected void release() {
        handler.removeMessages(MSG_PLAY);
        if (!useMainThread) {
            handler.getLooper().quit();
        }
    }

    /**
     * clear all the controller data, includes things to draw, scheduled messages, groups in the tree , etc.
     * the sprites was used for drawing at {@link #drawSprites(android.graphics.Canvas)}
     */
    public void clear() {
        root.clearChildren();
        clearSprites();
        clearAttributes();
        handler.removeMessages(MSG_PLAY);
    }

    /**
     * A new schedule starts only when started and no PLAY is pending. The position is stored in
     * every case, so a pending PLAY uses the new value when it reschedules. Example: seekTo(500)
     * sends TICK now and PLAY after 500 ms, then PLAY repeats every 500 ms.
     */
    public void seekTo(int millis) {
        if (!hasPendingAdvance() && started) {
            if (millis > 0) {
                restartAndSend(millis, MSG_PLAY);
            } else {
                // A value of zero or less switches at once and schedules no PLAY.
                scheduleTransition(0);
            }
        }
        this.position = millis;
    }

    public void clearAttributes() {
        if (attributes != null) {
            attributes.clear();
        }
    }

    private void scheduleTransition(int delay) {
        restartAndSend(delay, MSG_SWITCH);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_TICK:
                root.onStop();
                break;

            // There is no break, so every PLAY step also runs the pause, switch and resume
            // sequence below.
            case MSG_PLAY:
                if (getPosition() > 0) {
                    restartAndSend(getPosition(), MSG_PLAY);
                }
            case MSG_SWITCH:
                root.onPause();
                onSwitch();
                root.onResume();
                break;
            case MSG_CHECK_START:
                synchronized (root) {
                    // Both minimum values must be above zero, or the controller stays unstarted.
                    // Nothing in this class sets started back to false.
                    if (!started && getMinReady() > 0 && getMinLoaded() > 0) {
                        started = true;
                        root.setController(this);
                        // The root attaches its children in RootGroup.onAttach.
                        root.onAttach();
                    }
                }
                break;
        }
        return true;
    }


    /**
     * Posting makes this run after messages already queued. Pending PLAY messages are dropped
     * before the tree gets onDestroy.
     */
    protected void stop() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.removeMessages(MSG_PLAY);
                root.onDestroy();
            }
        }, 0);
    }

    /**
     * The root's controller is set directly in CHECK_START, so children added before start are
     * attached here. attachChild skips children that already hold this controller.
     */
    private class RootGroup extends AnimGroup {

        @Override
        protected void onAttach() {
            super.onAttach();
            for (int i = 0; i < getChildren().size(); i++) {
                attachChild(getChildren().get(i));
            }
        }
    }

    /**
     * starts playback unless it is already pending, and calls onStart on the tree.
     */
    protected void startAll() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A queued PLAY or TICK means playback is already scheduled. Repeated calls then
                // neither send PLAY nor call onStart again.
                if (!handler.hasMessages(MSG_PLAY) && !handler.hasMessages(MSG_TICK)) {
                    sendDelayed(0, MSG_PLAY);
                    root.onStart();
                }
            }
        }, 0);
    }

    protected boolean dispatchTouch(MotionEvent event) {
        return root.onTouch(event);
    }

    /**
     * call when anim graph tree node was switch, between onPause and onResume of the tree.
     */
    protected void onSwitch() {

    }

    public boolean postAtTime(Runnable action, long uptimeMillis) {
        return handler.postAtTime(action, uptimeMillis);
    }

    public boolean postDelayed(Runnable action, long delayMillis) {
        return handler.postDelayed(action, delayMillis);
    }


    /**
     * attributes for controller storage.
     *
     * @param data object to storage
     */
    public void putAttribute(String key, Object data) {
        getAttributeMap().put(key, data);
    }

    public void clearSprites() {
        sprites.clear();
    }

    public void removeSprite(int index) {
        sprites.remove(index);
    }

    public void removeSprite(Sprite sp) {
        sprites.remove(sp);
    }

    /**
     * set the context of the {@link AnimController}
     */
    protected void setContext(Context context) {
        this.context = context;
    }

    protected void setMinLoaded(int minLoaded) {
        this.minLoaded = minLoaded;
    }

    protected void setMinReady(int minReady) {
        this.minReady = minReady;
    }

    /**
     * Replaces the root's first child, or appends it when the root is empty. The replaced node
     * gets no callback.
     */
    public void setGroupDelayed(int delayed, final AnimNode group) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                root.setChild(0, group);
            }
        }, delayed);
    }

    public void setGroup(AnimNode group) {
        setGroupDelayed(0, group);
    }

    /**
     * Unlike scheduleTransition, no TICK is sent first, so the tree gets no onStop.
     */
    public void sendSwitch(int delayed) {
        sendDelayed(delayed, MSG_SWITCH);
    }

    /**
     * add a {@link Sprite} to {@link AnimController} at specific position.
     * the sprites are drawn in order by {@link #drawSprites(android.graphics.Canvas)}.
     *
     * @param index  the position to  insert
     */
    public void addSprite(int index, Sprite sprite) {
        sprites.add(index, sprite);
    }

    public void addSprite(Sprite sprite) {
        sprites.add(sprite);
    }

    /**
     * add a group to {@link AnimController} tree, it will add to root.
     *
     * @param group a group of {@link AnimNode} tree to add under root.
     */
    public void addGroup(final AnimNode group) {
        // Before start, the group is attached later by RootGroup.onAttach. After start, addChild
        // attaches it immediately.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                root.addChild(group);
            }
        }, 0);
    }

    /**
     * get the {@link Context} of the controller
     */
    public Context getContext() {
        return context;
    }

    public <T> T getAttribute(String key) {
        return (T) getAttributeMap().get(key);
    }

    /**
     * A stored null and a missing key both return the default.
     */
    public <T> T getAttributeOrDefault(String key, T defaultValue) {
        if (getAttribute(key) != null) {
            return (T) getAttribute(key);
        }
        return defaultValue;
    }

    /**
     * get sprite at index
     *
     * @return sprite at index
     */
    public <D extends Sprite> D getSprite(int index) {
        return (D) sprites.get(index);
    }

    /**
     * find named sprite
     *
     * @param name Name of the Sprite to find,same to {@link Sprite#getName()}
     */
    public <D extends Sprite> D findSprite(String name) {
        // The name must not be null. The first match in drawing order wins.
        for (Sprite sprite : sprites) {
            if (name.equals(sprite.getName())) {
                return (D) sprite;
            }
        }
        return null;
    }

    public int getSpriteCount() {
        return sprites.size();
    }

    public int getPosition() {
        return position;
    }

    protected void drawSprites(Canvas canvas) {
        // Sprites paint in list order, so later ones cover earlier ones.
        for (int i = 0; i < sprites.size(); i++) {
            sprites.get(i).draw(canvas);
        }
    }

    public int indexOfSprite(Sprite sprite) {
        return sprites.indexOf(sprite);
    }

    public int getMinLoaded() {
        return minLoaded;
    }

    public int getMinReady() {
        return minReady;
    }

    public boolean hasPendingAdvance() {
        return handler.hasMessages(MSG_PLAY);
    }

    public boolean isStarted() {
        return started;
    }

    protected void requestStart() {
        // Uptime 0 puts CHECK_START ahead of every queued message. It is the only message the
        // gated handler processes before start.
        handler.sendEmptyMessageAtTime(MSG_CHECK_START, 0);
    }
}
