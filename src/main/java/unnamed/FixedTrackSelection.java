/*
 * Wraps one track of a track group as a selection that never changes: a one-element index array
 * goes to the base class, the selected index stays 0, and the reason and selection data from
 * construction are returned as given.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;

/** A {@link TrackSelection} consisting of a single track. */
public final class FixedTrackSelection extends BaseTrackSelection {

    public final int reason;
    @Nullable public final Object selectionData;

    public FixedTrackSelection(
            TrackGroup group,
            int track,
            int type,
            int reason,
            @Nullable Object selectionData) {
        super(group, new int[] {track}, type);
        this.reason = reason;
        this.selectionData = selectionData;
    }

    public FixedTrackSelection(TrackGroup group, int track, int type) {
        // Defaults the reason to 0 and leaves the selection data null.
        this(group, track, type, 0, /* selectionData= */ null);
    }

    /**
     * Empty because only one track is held, so position and buffer figures cannot change the
     * choice.
     */
    @Override
    public void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends MediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {
        // Do nothing.
    }

    @Override
    public int getSelectedIndex() {
        // Index 0 is the single entry of the array passed to the base class, that is the given
        // track.
        return 0;
    }

    @Override
    public int getSelectionReason() {
        return reason;
    }

    @Override
    @Nullable
    public Object getSelectionData() {
        return selectionData;
    }
}
