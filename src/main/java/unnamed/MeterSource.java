/*
 * Declares a source of transfer measurements that exposes bitrate, total bytes and a
 * TransferListener snapshot, and pushes samples to listeners. ListenerDispatcher pairs each
 * listener with the Handler it was registered with and posts every sample to that handler. The
 * copy-on-write list lets notifyListeners iterate while listeners are added or removed.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 计量来源接口。
 */
public interface MeterSource {
  /** 注册监听器。 */
  void addListener(Handler handler, SampleListener listener);

  /** 注销监听器。 */
  void removeListener(SampleListener listener);

  /** 采样监听器。 */
  interface SampleListener {
    void onSample(int bitrateKbps, long totalBytes, long sampleTimeMs);

    /** 监听器调度管理器。 */
    final
    class ListenerDispatcher {
      public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

      /** 添加监听器。 */
      public void addListener(Handler handler, SampleListener listener) {
        PreconditionUtil.requireNonNull(handler);
        PreconditionUtil.requireNonNull(listener);
        // Removing first means registering the same listener again replaces its handler instead of
        // sending it each sample twice.
        removeListener(listener);
        listeners.add(new ListenerHolder(handler, listener));
      }

      /** 通知所有监听器。 */
      public void notifyListeners(int bitrateKbps, long totalBytes, long sampleTimeMs) {
        for (ListenerHolder holder : listeners) {
          // released is checked only when posting, so a sample already queued on the handler
          // before removal is still delivered.
          if (!holder.released) {
            holder.handler.post(() -> holder.listener.onSample(bitrateKbps, totalBytes, sampleTimeMs));
          }
        }
      }

      /** 移除监听器。 */
      public void removeListener(SampleListener listener) {
        for (ListenerHolder holder : listeners) {
          // Matches by identity, not by equals.
          if (holder.listener == listener) {
            holder.release();
            listeners.remove(holder);
          }
        }
      }

      public static final
      class ListenerHolder {
        public final Handler handler;
        public final SampleListener listener;
        public boolean released;

        public ListenerHolder(Handler handler, SampleListener listener) {
          this.handler = handler;
          this.listener = listener;
        }

        public void release() {
          this.released = true;
        }
      }
    }
  }

  /** 获取当前比特率。 */
  long getBitrate();

  /** 获取快照。 */
  @Nullable
  TransferListener getSnapshot();

  /** 获取总字节数。 */
  long getTotalBytes();
}
