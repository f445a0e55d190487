package unnamed;

public final class OffsetExtractor implements Extractor2 {

  public final Extractor2 delegate;
  public final long offset;

  /**
   * Creates a new extractor.
   *
   * @param offset The offset to add to the positions of the delegate's seek points.
   * @param delegate The output that all calls are forwarded to.
   */
  public OffsetExtractor(long offset, Extractor2 delegate) {
    this.offset = offset;
    this.delegate = delegate;
  }

  // Extractor2 implementation.

  @Override
  public void endTracks() {
    delegate.endTracks();
  }

  @Override
  public TrackOutput getTrack(int id, int type) {
    return delegate.getTrack(id, type);
  }

  @Override
  public void setSeekMap(SeekMap seekMap) {
    delegate.setSeekMap(
        new SeekMap() {

          @Override
          public boolean isSeekable() {
            return seekMap.isSeekable();
          }

          @Override
          public SeekPoints getSeekPoints(long timeUs) {
            SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
            return new SeekPoints(
                new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + offset),
                new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + offset));
          }

          @Override
          public long getDurationUs() {
            return seekMap.getDurationUs();
          }
        });
  }
}
