package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a {@link Resource} resource and returns a new {@link Resource}.
 *
 * 用于对任何类型资源 {@link Resource}的转换
 *
 * @param <T> The type of resource under transformation (e.g. {@link android.graphics.Bitmap}).
 */
public interface ResourceTransformation<T> extends Key {

    /**
     * 参数 @param resource 为：将要转换的原始资源
     * 参数 @param outWidth 为：目标宽度
     * 参数 @param outHeight 为：目标高度
     *
     * @return an {@link Resource} containing the transformed resource.
     *
     * 返回：一个 {@link Resource } 对象，它包含转换后的资源
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
            int outWidth, int outHeight);
}
