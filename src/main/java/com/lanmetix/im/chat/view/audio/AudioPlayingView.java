/*
 * Draws a voice message as a row of rounded bars whose heights come from a waveform list,
 * colouring the first progress percent of them as played. startPlaying turns on a pulse of the
 * unplayed bars, which onDraw redraws every 150 ms until stopPlaying; stopPlaying also resets
 * progress to 0. createWaveform builds a list that callers hand to setWaveform, and the view keeps
 * that list as given.
 */
package com.lanmetix.im.chat.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Waveform of a voice message: one bar per slice of the duration (more bars for longer
 * messages), the played part (progress, 0-100) drawn in the highlight colour. While playing the
 * bars past the progress pulse.
 */
public class AudioPlayingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Never null: setWaveform puts an empty list in place of null, and an empty list draws
     * nothing.
     */
    private List<WaveBar> bars = new ArrayList<>();
    private int duration;
    private int progress;
    private boolean playing;
    private int barColor = Color.parseColor("#66999999");
    private int playedColor = Color.parseColor("#FF3D7EFF");

    public AudioPlayingView(Context context) {
        this(context, null);
    }

    public AudioPlayingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One bar of the waveform; height is a fraction (0.2 to 1) of the view's height.
     */
    public static class WaveBar {
        public final float height;

        public WaveBar(float height) {
            this.height = height;
        }
    }

    /**
     * A new random waveform: 8 bars for the shortest messages, up to 30 for a minute and longer.
     */
    public List<WaveBar> createWaveform(int duration) {
        // 8 bars plus 22 per minute, capped at 30. For example, 30 s gives 8 + 660/60 = 19 bars,
        // 60 s or more gives 30, and 0 or a negative duration gives 8.
        int count = Math.max(8, Math.min(30, 8 + duration * 22 / 60));
        // Seeded with the duration, so the same duration always yields the same heights.
        Random random = new Random(duration);
        List<WaveBar> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Heights fall between 0.2 and 1 of the view's height.
            list.add(new WaveBar(0.2f + random.nextFloat() * 0.8f));
        }
        return list;
    }

    public void applyWaveform(int duration, List<WaveBar> waveform) {
        setWaveform(duration, waveform);
    }

    public void setWaveform(int duration, List<WaveBar> waveform) {
        this.duration = duration;
        this.bars = waveform == null ? new ArrayList<>() : waveform;
        requestLayout();
        invalidate();
    }

    public int getDuration() {
        return duration;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setColors(int barColor, int playedColor) {
        this.barColor = barColor;
        this.playedColor = playedColor;
        invalidate();
    }

    public void startPlaying() {
        playing = true;
        invalidate();
    }

    public void stopPlaying() {
        playing = false;
        progress = 0;
        invalidate();
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // 5dp per bar, counting at least 8 bars: 19 bars ask for 95dp, which resolveSize may cut
        // to the parent's limit. The height asks for 24dp.
        int wanted = (int) (Math.max(bars.size(), 8) * 5 * density);
        int width = resolveSize(wanted, widthMeasureSpec);
        int height = resolveSize((int) (24 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bars.isEmpty()) {
            return;
        }
        float slot = getWidth() / (float) bars.size();
        float barWidth = slot * 0.6f;
        // Integer division rounds down: 19 bars at 50% gives 950/100 = 9 played bars.
        int played = bars.size() * progress / 100;
        // The tick advances every 150 ms. (tick + i) % 4 steps through 0..3, giving factors 0.7,
        // 0.8, 0.9 and 1.0 that shift by one bar per tick.
        long tick = playing ? System.currentTimeMillis() / 150 : 0;
        for (int i = 0; i < bars.size(); i++) {
            float h = bars.get(i).height;
            if (playing && i >= played) {
                // Bars not yet played pulse between 70% and 100% of their height.
                h *= 0.7f + 0.3f * (((tick + i) % 4) / 3f);
            }
            float barHeight = getHeight() * h;
            // Each bar takes 60% of its slot and is centred in it, both across and vertically. A
            // corner radius of half the width gives the bars round ends.
            float left = i * slot + (slot - barWidth) / 2;
            float top = (getHeight() - barHeight) / 2;
            rect.set(left, top, left + barWidth, top + barHeight);
            paint.setColor(i < played ? playedColor : barColor);
            canvas.drawRoundRect(rect, barWidth / 2, barWidth / 2, paint);
        }
        if (playing) {
            // Schedules the next frame only while playing, so once stopPlaying clears the flag no
            // further frame is posted. An empty list returns earlier and posts none.
            postInvalidateDelayed(150);
        }
    }
}
