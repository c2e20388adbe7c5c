// Stand-in for ZEGO Express (im.zego:express-video, not served): rooms, streams, mic and camera kept as state on this device;
// the rooms' published streams kept by the stand-in server (standin.routes.ZegoRoutes), as ZEGO's server keeps them.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInHosts;

/**
 * No media or signalling server is reached: the engine answers each request at once, on the main thread, with
 * the events the SDK sends when it succeeds (room connected, publishing, playing). Nothing is captured, so sound
 * levels are 0. Publishing outside a logged-in room fails with the SDK's "not logged in" code. With the stand-in server
 * set (StandInHosts), a published stream is kept there for its room, and logging into a room reports the other users'
 * streams already in it (onRoomStreamUpdate ADD), as the SDK does.
 */
public final class ZegoExpressEngine {
    public static final int ERROR_NOT_LOGGED_IN = 1000002;

    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient http = new OkHttpClient();
    private final ExecutorService signalling = Executors.newSingleThreadExecutor();
    private final Set<String> rooms = new HashSet<>();
    private final Map<String, ZegoCanvas> playing = new HashMap<>();
    private final Set<String> mutedPlayAudio = new HashSet<>();
    private IZegoEventHandler handler;
    private ZegoUser user;
    private String currentRoom;
    private String publishStreamID;
    private String publishRoomID;
    private String extraInfo = "";
    private ZegoCanvas previewCanvas;
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    private ZegoVideoFlipMode captureFlipMode = ZegoVideoFlipMode.NONE;
    private boolean cameraEnabled = true;
    private boolean frontCamera = true;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private int beautifyFeatures;
    private ZegoBeautifyOption beautifyOption = new ZegoBeautifyOption();
    private Runnable soundLevelTask;

    private ZegoExpressEngine() {
    }

    /** The one engine; made on first use (the SDK's createEngine is not needed here). */
    public static synchronized ZegoExpressEngine getEngine() {
        if (engine == null) engine = new ZegoExpressEngine();
        return engine;
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    private void emit(java.util.function.Consumer<IZegoEventHandler> event) {
        main.post(() -> {
            if (handler != null) event.accept(handler);
        });
    }

    public void loginRoom(String roomID, ZegoUser user) {
        this.user = user;
        currentRoom = roomID;
        rooms.add(roomID);
        emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, new JSONObject()));
        emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, new JSONObject()));
        signal("zego/streams?room_id=" + roomID, null, body -> {
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (JsonElement row : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data")) {
                ZegoStream stream = new ZegoStream();
                stream.streamID = row.getAsJsonObject().get("stream_id").getAsString();
                stream.user = new ZegoUser(row.getAsJsonObject().get("user_id").getAsString(), row.getAsJsonObject().get("user_name").getAsString());
                stream.extraInfo = "";
                if (!user.userID.equals(stream.user.userID)) streams.add(stream); // own streams are not reported
            }
            if (!streams.isEmpty()) emit(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
        });
    }

    /** Off the main thread, to the stand-in server when it is set: a GET, or a POST of the form; the answer goes to then. */
    private void signal(String path, FormBody form, Consumer<String> then) {
        if (StandInHosts.base() == null) return;
        Request.Builder request = new Request.Builder().url(StandInHosts.base().resolve(path));
        signalling.execute(() -> {
            try (Response response = http.newCall(form == null ? request.build() : request.post(form).build()).execute()) {
                then.accept(response.body().string());
            } catch (Exception ignored) { // the server is gone (its test ended): nothing is reported
            }
        });
    }

    public void logoutRoom(String roomID) {
        if (!rooms.remove(roomID)) return;
        if (roomID.equals(publishRoomID)) stopPublishingStream();
        if (roomID.equals(currentRoom)) currentRoom = rooms.isEmpty() ? null : rooms.iterator().next();
        emit(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.DISCONNECTED, 0, new JSONObject()));
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, new ZegoPublisherConfig(), ZegoPublishChannel.MAIN);
    }

    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        String roomID = config == null || config.roomID == null || config.roomID.isEmpty() ? currentRoom : config.roomID;
        if (roomID == null || !rooms.contains(roomID)) {
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_LOGGED_IN, new JSONObject()));
            return;
        }
        publishStreamID = streamID;
        publishRoomID = roomID;
        signal("zego/stream/add", new FormBody.Builder().add("room_id", roomID).add("stream_id", streamID)
                .add("user_id", user.userID).add("user_name", user.userName == null ? "" : user.userName).build(), body -> { });
        emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
        emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
    }

    public void stopPublishingStream() {
        if (publishStreamID == null) return;
        String streamID = publishStreamID;
        publishStreamID = null;
        publishRoomID = null;
        signal("zego/stream/remove", new FormBody.Builder().add("stream_id", streamID).build(), body -> { });
        emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
    }

    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        this.extraInfo = extraInfo;
        if (callback != null) main.post(() -> callback.onPublisherSetStreamExtraInfoResult(0));
    }

    public String getStreamExtraInfo() {
        return extraInfo;
    }

    public void startPreview(ZegoCanvas canvas) {
        previewCanvas = canvas;
    }

    public void startPreview() {
        startPreview(previewCanvas);
    }

    public void stopPreview() {
        previewCanvas = null;
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        playing.put(streamID, canvas);
        emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
        emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
    }

    public void stopPlayingStream(String streamID) {
        mutedPlayAudio.remove(streamID);
        if (playing.containsKey(streamID)) {
            playing.remove(streamID);
            emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
        }
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
        if (mute) mutedPlayAudio.add(streamID);
        else mutedPlayAudio.remove(streamID);
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        captureFlipMode = mode;
    }

    public void enableBeautify(int featureBitmask) {
        beautifyFeatures = featureBitmask;
    }

    public void setBeautifyOption(ZegoBeautifyOption option) {
        beautifyOption = option;
    }

    public void startSoundLevelMonitor() {
        startSoundLevelMonitor(100);
    }

    /** Every interval: the captured level while publishing, and each played stream's level; all 0 here. */
    public void startSoundLevelMonitor(int millisecond) {
        stopSoundLevelMonitor();
        soundLevelTask = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    if (publishStreamID != null) handler.onCapturedSoundLevelUpdate(0f);
                    HashMap<String, Float> levels = new HashMap<>();
                    for (String streamID : playing.keySet()) levels.put(streamID, 0f);
                    handler.onRemoteSoundLevelUpdate(levels);
                }
                main.postDelayed(this, millisecond);
            }
        };
        main.postDelayed(soundLevelTask, millisecond);
    }

    public void stopSoundLevelMonitor() {
        if (soundLevelTask != null) main.removeCallbacks(soundLevelTask);
        soundLevelTask = null;
    }

    /** No log server is reached here: the logs stay on the device. */
    public void uploadLog() {
    }
}
