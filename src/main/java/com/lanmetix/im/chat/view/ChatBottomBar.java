package com.lanmetix.im.chat.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lanmetix.im.chat.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.RecordingListener;
import unnamed.ToastUtils2;
import unnamed.VoiceRecorder;

/**
 * Input bar of a chat: the text input with its send button, and a panel of actions (album 1003,
 * voice call 1001, video call 1002, red envelope 1004, file 1005, stickers 1006) opened by the more button. While the user is muted the bar
 * shows the banned text instead. Typing "@" asks the listener for the mention picker. Holding the
 * voice button records a voice message: lifting the finger sends it, lifting it after sliding up
 * off the button cancels it.
 */
public class ChatBottomBar extends LinearLayout {

    public static final int ACTION_VOICE_CALL = 1001;
    public static final int ACTION_VIDEO_CALL = 1002;
    public static final int ACTION_ALBUM = 1003;
    public static final int ACTION_ENVELOPE = 1004;
    public static final int ACTION_FILE = 1005;
    public static final int ACTION_STICKERS = 1006;

    private final ChatInputEditText input;
    private final View sendButton;
    private final View moreButton;
    private final View inputArea;
    private final View morePanel;
    private final TextView bannedText;
    private final TextView voiceButton;
    /** Seconds of the recording just stopped, sent once the recorder reports its file. */
    private int voiceLength;
    private final Map<Integer, View> actions = new LinkedHashMap<>();
    /** uid -> name of the mentions in the current input. */
    private final Map<String, String> mentions = new LinkedHashMap<>();
    private OnBarListener listener;

    public ChatBottomBar(Context context) {
        this(context, null);
    }

    public ChatBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.bottom_chat_layout, this, true);
        input = findViewById(R.id.et_chat_input);
        sendButton = findViewById(R.id.bt_chat_send);
        moreButton = findViewById(R.id.bt_chat_more);
        inputArea = findViewById(R.id.area_chat_input);
        morePanel = findViewById(R.id.area_chat_more);
        bannedText = findViewById(R.id.tv_chat_banned);
        voiceButton = findViewById(R.id.bt_chat_voice);
        actions.put(ACTION_ALBUM, findViewById(R.id.bt_action_album));
        actions.put(ACTION_VOICE_CALL, findViewById(R.id.bt_action_voice_call));
        actions.put(ACTION_VIDEO_CALL, findViewById(R.id.bt_action_video_call));
        actions.put(ACTION_ENVELOPE, findViewById(R.id.bt_action_envelope));
        actions.put(ACTION_FILE, findViewById(R.id.bt_action_file));
        actions.put(ACTION_STICKERS, findViewById(R.id.bt_action_stickers));

        sendButton.setOnClickListener(v -> send());
        voiceButton.setOnTouchListener((v, event) -> onVoiceTouch(event));
        moreButton.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        for (Map.Entry<Integer, View> entry : actions.entrySet()) {
            int actionId = entry.getKey();
            entry.getValue().setOnClickListener(v -> {
                if (listener != null && v.isEnabled()) {
                    morePanel.setVisibility(GONE);
                    listener.onAction(actionId);
                }
            });
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == '@' && listener != null) {
                    // The typed "@" is replaced by the picked name, see addAtMention.
                    listener.onAtInput();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                sendButton.setEnabled(s.toString().trim().length() > 0);
            }
        });
        sendButton.setEnabled(false);
    }

    public void setOnBarListener(OnBarListener listener) {
        this.listener = listener;
    }

    public EditText getInput() {
        return input;
    }

    public View getVoiceCallMenuWidget() {
        return actions.get(ACTION_VOICE_CALL);
    }

    public View getVideoCallMenuWidget() {
        return actions.get(ACTION_VIDEO_CALL);
    }

    public void setActionEnabled(int actionId, boolean enabled) {
        View view = actions.get(actionId);
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.4f);
        }
    }

    /**
     * Puts "@name " at the cursor, taking the place of an "@" typed just before it.
     */
    public void addAtMention(String uid, String name) {
        Editable text = input.getText();
        if (text == null) {
            return;
        }
        int cursor = Math.max(input.getSelectionStart(), 0);
        if (cursor > 0 && text.charAt(cursor - 1) == '@') {
            text.delete(cursor - 1, cursor);
            cursor--;
        }
        String mention = "@" + name + " ";
        text.insert(cursor, mention);
        input.setSelection(cursor + mention.length());
        mentions.put(uid, name);
        input.requestFocus();
    }

    public void showBanned(String text) {
        bannedText.setText(text);
        bannedText.setVisibility(VISIBLE);
        inputArea.setVisibility(GONE);
        morePanel.setVisibility(GONE);
    }

    public void updateBannedText(String text) {
        bannedText.setText(text);
    }

    public void hideBanned() {
        bannedText.setVisibility(GONE);
        inputArea.setVisibility(VISIBLE);
    }

    public boolean isBanned() {
        return bannedText.getVisibility() == VISIBLE;
    }

    public void clearInput() {
        input.setText("");
        mentions.clear();
    }

    /**
     * Sends the text with each mention still in it stored as the uid between two \v characters,
     * and the mentioned users as a JSON object uid -> name.
     */
    private void send() {
        String text = input.getText() == null ? "" : input.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || listener == null) {
            return;
        }
        JSONObject atUsers = new JSONObject();
        for (Map.Entry<String, String> entry : mentions.entrySet()) {
            String shown = "@" + entry.getValue();
            int index = text.indexOf(shown);
            if (index < 0) {
                continue;
            }
            text = text.substring(0, index) + "\u000B" + entry.getKey() + "\u000B" + text.substring(index + shown.length());
            try {
                atUsers.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
        String atInfo = atUsers.length() == 0 ? "" : atUsers.toString();
        if (listener.onSend(text, atInfo)) {
            clearInput();
        }
    }

    private boolean onVoiceTouch(MotionEvent event) {
        VoiceRecorder recorder = VoiceRecorder.getInstance();
        boolean slidOff = event.getY() < 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // asked for now; the next press records
                    XXPermissions.with(getContext()).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtils2.show(R.string.audio_toast_permission_denied);
                        }
                    });
                    return true;
                }
                recorder.setListener(recordingListener);
                recorder.startRecording();
                voiceButton.setText(R.string.audio_slide_cancel_send);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder.recording) {
                    voiceButton.setText(slidOff ? R.string.audio_up_cancel_send : R.string.audio_slide_cancel_send);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                voiceButton.setText(R.string.audio_press_tips);
                if (!recorder.recording) {
                    return true;
                }
                if (slidOff || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    recorder.cancelRecording();
                    ToastUtils2.show(R.string.audio_toast_cancel);
                } else {
                    voiceLength = Math.round((System.currentTimeMillis() - recorder.startTime) / 1000f);
                    recorder.stopRecording();
                }
                return true;
            default:
                return false;
        }
    }

    private final RecordingListener recordingListener = new RecordingListener() {
        @Override
        public void onPrepared() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onVolumeChanged(int volume) {
        }

        @Override
        public void onDuration(long cost) {
        }

        @Override
        public void onFinished(String file) {
            if (listener != null) {
                listener.onVoice(file, voiceLength);
            }
        }

        @Override
        public void onTooShort() {
            ToastUtils2.show(R.string.audio_toast_too_short);
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onError() {
            ToastUtils2.show(R.string.audio_toast_error);
        }
    };

    public interface OnBarListener {
        /** Returns true when the text was taken, which clears the input. */
        boolean onSend(String text, String atInfo);

        void onAction(int actionId);

        void onAtInput();

        /** A voice message was recorded: its file and its length in seconds. */
        void onVoice(String path, int length);
    }
}
