package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Transforms a {@link LoadData} resource and returns a new {@link LoadData}.
 *
 * 用于对任何类型资源 {@link LoadData}的转换
 *
 * @param <T> The type of resource under transformation (e.g. {@link android.graphics.Bitmap}).
 */
public interface ResourceTransformation<T> extends CacheKey {

    /**
     * 参数 @param resource 为：将要转换的原始资源
     * 参数 @param outWidth 为：目标宽度
     * 参数 @param outHeight 为：目标高度
     *
     * @return an {@link LoadData} containing the transformed resource.
     *
     * 返回：一个 {@link LoadData } 对象，它包含转换后的资源
     */
    @NonNull
    LoadData<T> transform(@NonNull Context context, @NonNull LoadData<T> resource,
            int outWidth, int outHeight);
}
