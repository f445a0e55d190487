// Stand-in for the RTC media server and its SDK, which can't be had: the call engine joins the call's room on the backend stand-in and reports who publishes there; no sound or picture is sent or shown.
package standin.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmetix.call.engine.CallEngine;
import com.lanmetix.call.engine.CallEngineEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.AppSettings;

/**
 * One call's room on the RTC service (the backend stand-in's /rtc/room/ paths, at the app's server
 * address): login with the call's RTC token, publish the own stream, and a poll of the room's
 * streams that reports others joining, leaving and muting. Results go to the bound event on the
 * main thread.
 */
public class RoomCallEngine implements CallEngine {

    private static final long POLL_MILLIS = 300;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    /** Stream id to its state ("audio muted" and "video muted" as two flags), as last reported. */
    private final Map<String, boolean[]> streams = new HashMap<>();
    private ScheduledExecutorService worker;
    private volatile CallEngineEvent event;
    private String baseUrl;
    private String roomId;
    private String token;
    private String userId;
    private volatile boolean microphoneMuted;
    private volatile boolean cameraEnabled = true;

    @Override
    public void init(Context context) {
        baseUrl = AppSettings.getInstance().getBaseUrl();
        worker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "standin-call-engine");
            t.setDaemon(true);
            return t;
        });
    }

    @Override
    public void bindEvent(CallEngineEvent event) {
        this.event = event;
    }

    @Override
    public void unBindEvent() {
        event = null;
    }

    @Override
    public void loginRoom(String roomId, String token, String userId, String userName) {
        this.roomId = roomId;
        this.token = token;
        this.userId = userId;
        worker.execute(() -> {
            JsonObject body = room();
            body.addProperty("userId", userId);
            body.addProperty("userName", userName);
            String error = post("/rtc/room/login", body).second;
            if (error != null) {
                report(e -> e.onLoginRoomFailed(roomId, error));
                return;
            }
            report(e -> e.onLoginRoomSuccess(roomId));
            worker.scheduleWithFixedDelay(this::poll, 0, POLL_MILLIS, TimeUnit.MILLISECONDS);
        });
    }

    @Override
    public void startPublish(String streamId, boolean isVideo, boolean isMicrophoneOn, TextureView renderer) {
        microphoneMuted = !isMicrophoneOn;
        cameraEnabled = isVideo;
        worker.execute(() -> {
            JsonObject body = room();
            body.addProperty("streamId", streamId);
            body.addProperty("audioMuted", !isMicrophoneOn);
            body.addProperty("videoMuted", !isVideo);
            String error = post("/rtc/room/publish", body).second;
            report(e -> {
                if (error == null) {
                    e.onPublishSuccess(streamId);
                } else {
                    e.onPublishFailed(streamId, error);
                }
            });
        });
    }

    @Override
    public void startPreview(String streamId, TextureView renderer) {
        // nothing is played: the stand-in carries no media
    }

    @Override
    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
        mute("audioMuted", mute);
    }

    @Override
    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
        mute("videoMuted", !enable);
    }

    @Override
    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    @Override
    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    private void mute(String flag, boolean muted) {
        worker.execute(() -> {
            JsonObject body = room();
            body.addProperty(flag, muted);
            post("/rtc/room/mute", body);
        });
    }

    @Override
    public void release() {
        event = null;
        if (worker == null) {
            return;
        }
        if (roomId != null) {
            worker.execute(() -> post("/rtc/room/logout", room()));
        }
        worker.shutdown();
    }

    /** The room's streams now against the last look: who joined, left or (un)muted. */
    private void poll() {
        JsonElement data = post("/rtc/room/streams", room()).first;
        if (data == null || !data.isJsonArray()) {
            return;
        }
        Map<String, boolean[]> now = new HashMap<>();
        for (JsonElement element : (JsonArray) data) {
            JsonObject stream = element.getAsJsonObject();
            String id = stream.get("streamId").getAsString();
            if (!id.equals(userId)) {
                now.put(id, new boolean[]{stream.get("audioMuted").getAsBoolean(), stream.get("videoMuted").getAsBoolean()});
            }
        }
        for (Map.Entry<String, boolean[]> entry : now.entrySet()) {
            String id = entry.getKey();
            boolean[] was = streams.get(id);
            boolean[] is = entry.getValue();
            if (was == null) {
                report(e -> e.onStreamJoin(id));
            }
            if (was != null && was[0] != is[0]) {
                report(e -> e.onStreamAudioMuteChange(id, is[0]));
            }
            if (was != null && was[1] != is[1]) {
                report(e -> e.onStreamVideoMuteChange(id, is[1]));
            }
        }
        for (String id : streams.keySet()) {
            if (!now.containsKey(id)) {
                report(e -> e.onStreamLeave(id));
            }
        }
        streams.clear();
        streams.putAll(now);
    }

    private JsonObject room() {
        JsonObject body = new JsonObject();
        body.addProperty("roomId", roomId);
        body.addProperty("token", token);
        return body;
    }

    private interface Report {
        void to(CallEngineEvent event);
    }

    private void report(Report report) {
        main.post(() -> {
            CallEngineEvent e = event;
            if (e != null) {
                report.to(e);
            }
        });
    }

    /** The answer's data, or the error's message. */
    private android.util.Pair<JsonElement, String> post(String path, JsonObject body) {
        Request request = new Request.Builder().url(baseUrl + path).post(RequestBody.create(body.toString(), JSON)).build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (envelope.get("code").getAsInt() != 10000) {
                return new android.util.Pair<>(null, envelope.get("message").getAsString());
            }
            return new android.util.Pair<>(envelope.get("data"), null);
        } catch (Exception e) {
            return new android.util.Pair<>(null, String.valueOf(e.getMessage()));
        }
    }
}
