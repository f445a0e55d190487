/*
 * Decorates another playlist parser factory: each parser it creates is the upstream factory's
 * parser wrapped in a FilteringParser with the same stream keys. Both creation paths go through
 * the upstream factory first, so that factory still chooses the underlying parser.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

public final class StreamKeyFilterFactory implements PlaylistParserFactory {

  public final PlaylistParserFactory upstreamFactory;
  public final List<StreamKey> streamKeys;

  public StreamKeyFilterFactory(PlaylistParserFactory upstreamFactory, List<StreamKey> streamKeys) {
    this.upstreamFactory = upstreamFactory;
    this.streamKeys = streamKeys;
  }

  @Override
  public com.google.android.exoplayer2.upstream.d.a<Playlist> createPlaylistParser() {
    return new FilteringParser<>(upstreamFactory.createPlaylistParser(), streamKeys);
  }

  @Override
  public com.google.android.exoplayer2.upstream.d.a<Playlist> createPlaylistParser(
      com.google.android.exoplayer2.source.hls.playlist.d playlist,
      @Nullable com.google.android.exoplayer2.source.hls.playlist.c initialSegmentLoadErrorInfo) {
    // The playlist and error info are passed unchanged to the upstream factory.
    return new FilteringParser<>(
        upstreamFactory.createPlaylistParser(playlist, initialSegmentLoadErrorInfo), streamKeys);
  }
}
