package unnamed;

/**
 * MediaDescriber 提供媒体格式信息的描述接口
 */
public interface MediaDescriber {
    /**
     * 根据媒体对象返回该媒体的描述信息
     */
    String describe(com.google.android.exoplayer2.m media);
}
