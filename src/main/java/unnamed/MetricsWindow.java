/*
 * Holds one immutable set of transport metrics (a time window, per-source metrics, global metrics
 * and a session ID) and encodes it to protobuf bytes. Instances come from Builder, which collects
 * per-source entries in a list and wraps it as unmodifiable on build. The getters carry the
 * @Protobuf field tags 1 to 4.
 */
package unnamed;

import com.google.firebase.encoders.annotations.Encodable;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class MetricsWindow {
  /**
   * Built from an empty builder: null window and global metrics, an empty list and an empty
   * session ID.
   */
  public static final MetricsWindow DEFAULT = new Builder().build();
  public final TimeWindow window;
  public final List<LogSourceMetrics> logSourceMetrics;
  public final GlobalMetrics globalMetrics;
  public final String sessionId;

  public MetricsWindow(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics, String sessionId) {
    this.window = window;
    this.logSourceMetrics = logSourceMetrics;
    this.globalMetrics = globalMetrics;
    this.sessionId = sessionId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Protobuf(tag = 4)
  public String getSessionId() {
    return sessionId;
  }

  @Encodable.Field(name = "globalMetrics")
  @Protobuf(tag = 3)
  public GlobalMetrics getGlobalMetrics() {
    return globalMetrics;
  }

  @Encodable.Field(name = "logSourceMetrics")
  @Protobuf(tag = 2)
  public List<LogSourceMetrics> getLogSourceMetrics() {
    return logSourceMetrics;
  }

  @Encodable.Field(name = "window")
  @Protobuf(tag = 1)
  public TimeWindow getWindow() {
    return window;
  }

  public byte[] toByteArray() {
    // Delegates to the generated ProtoEncoderDoNotUse encoder.
    return ProtoEncoderDoNotUse.encode(this);
  }

  /**
   * Builder of {@link MetricsWindow}.
   */
  public static final class Builder {
    public TimeWindow window = null;
    /**
     * Starts empty so addLogSourceMetric can append before any setter runs.
     */
    public List<LogSourceMetrics> logSourceMetrics = new ArrayList<>();
    public GlobalMetrics globalMetrics = null;
    public String sessionId = "";

    /** Adds a {@link LogSourceMetrics} which includes metrics for a log source. */
    public Builder addLogSourceMetric(LogSourceMetrics value) {
      logSourceMetrics.add(value);
      return this;
    }

    /** The built instance holds an unmodifiable view of the collected metrics. */
    public MetricsWindow build() {
      // The view wraps this builder's own list rather than a copy, so entries added later through
      // the same builder also appear in instances already built.
      return new MetricsWindow(window, Collections.unmodifiableList(logSourceMetrics), globalMetrics, sessionId);
    }

    public Builder setSessionId(String value) {
      this.sessionId = value;
      return this;
    }

    public Builder setGlobalMetrics(GlobalMetrics value) {
      this.globalMetrics = value;
      return this;
    }

    public Builder setWindow(TimeWindow value) {
      this.window = value;
      return this;
    }
  }
}
