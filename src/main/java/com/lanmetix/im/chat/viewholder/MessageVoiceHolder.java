/*
 * Holds the views of one voice message row and drives its playback display: waveform bars, length
 * label, play/pause icon, progress and unread dot. loadWaveform builds a new waveform, applies it
 * and returns it, while setWaveform applies a given list, so a stored list can be shown again
 * without being rebuilt. setPlaying switches the icon and the view's playing state together, and
 * setProgress moves the position shown in the view. Each setter checks its view for null before
 * using it.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.audio.AudioPlayingView;

import java.util.List;

import unnamed.VoiceHolderProvider;
import unnamed.ViewTypeRegistry;

public class MessageVoiceHolder extends BaseMessageHolder {

    public AudioPlayingView audioView;
    public TextView lengthView;
    public View longClickArea;
    public View unreadIcon;
    public ImageView playIcon;

    /**
     * findViewById returns null for ids missing from the inflated layout, which is why every
     * method below checks its view before use.
     */
    public MessageVoiceHolder(@NonNull View itemView, boolean isSent, int chatType) {
        super(itemView, isSent);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = itemView.findViewById(R.id.tv_time);
        nicknameText = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = itemView.findViewById(R.id.item_message_text_role);
        roleNameText = itemView.findViewById(R.id.tv_role_name);
        avatarImage = itemView.findViewById(R.id.item_message_text_avatar);
        statusImage = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        playIcon = itemView.findViewById(R.id.item_image_icon);
        audioView = itemView.findViewById(R.id.item_message_voice);
        lengthView = itemView.findViewById(R.id.item_audio_length);
        unreadIcon = itemView.findViewById(R.id.item_unread_icon);

        // register the provider for this chat type only once
        if (!ViewTypeRegistry.contains(chatType)) {
            ViewTypeRegistry.register(chatType, new VoiceHolderProvider(chatType));
        }

    }

    /**
     * Returns null when the layout has no audio view; otherwise the bars are created for duration
     * and applied to the view before the same list is returned.
     */
    public List<AudioPlayingView.WaveBar> loadWaveform(int duration) {

        if (audioView != null) {
            List<AudioPlayingView.WaveBar> waveform = audioView.createWaveform(duration);
            audioView.applyWaveform(duration, waveform);
            return waveform;
        }

        return null;
    }

    public void setAudioLength(int duration) {
        if (lengthView != null) {
            // duration is turned into text by concatenation and inserted into the audio_length
            // format; for example, 12 is passed as the string "12".
            lengthView.setText(itemView.getContext().getResources().getString(R.string.audio_length, duration + ""));
        }
    }

    public void setWaveform(int duration, List<AudioPlayingView.WaveBar> waveform) {
        if (audioView != null) {
            audioView.setWaveform(duration, waveform);
        }


    }

    public void setProgress(long progress) {
        if (audioView != null) {
            // The long progress is narrowed to int by a cast, so values outside the int range wrap
            // around.
            audioView.setProgress((int) progress);
        }
    }

    public void setPlaying(boolean isPlaying) {
        // The drawable depends on both the playing state and isOwnMessage: own messages use the
        // white pause or play icon, others the plain ones.
        if (isPlaying) {
            if (playIcon != null) {
                if (isOwnMessage) {
                    playIcon.setImageResource(R.drawable.ic_audio_pause_white);
                } else {
                    playIcon.setImageResource(R.drawable.ic_audio_pause);
                }

            }

            if (audioView != null)
                audioView.startPlaying();
        } else {
            if (playIcon != null) {
                if (isOwnMessage) {
                    playIcon.setImageResource(R.drawable.ic_audio_play_white);
                } else {
                    playIcon.setImageResource(R.drawable.ic_audio_play);
                }
            }

            if (audioView != null)
                audioView.stopPlaying();
        }


    }

    public void setUnreadVisible(boolean unreadVisible) {
        if (unreadIcon != null) {
            // Hiding uses INVISIBLE rather than GONE, so the dot keeps its space and the row
            // layout does not shift.
            unreadIcon.setVisibility(unreadVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void bindListeners(final int position) {
        super.bindListeners(position);
        // Click and long-press are bound to longClickArea, not to the audio view itself.
        bindContentClick(longClickArea, position);
        bindLongClick(longClickArea, position);
    }

}
