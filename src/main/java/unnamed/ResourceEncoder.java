package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File cache).
 *
 * 一个接口：用于从资源写数据到一些持久的数据存储（例如本地文件缓存）
 *
 *  用于对缓存资源进行持久化存储
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  // specializing the generic argument

  /**
   * Returns an {@link EncodeStrategy} corresponding to the encoder.
   *
   * 返回：一个 {@link EncodeStrategy } 对象，它对应操作 encoder
   *
   * @param options The set of options to apply to the encoder.
   *
   * 参数：option 是应用于 encoder 的配置集合
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
