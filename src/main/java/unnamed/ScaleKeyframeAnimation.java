/*
 * Animates a two-axis scale between keyframes. For a keyframe and its progress, it returns a
 * registered value callback's result when non-null, and otherwise interpolates the start and end
 * scales.
 */
package unnamed;

import java.util.List;

public class ScaleKeyframeAnimation extends BaseKeyframeAnimation<ScaleXY> {

    /**
     * Returned by every interpolated call and overwritten by the next one, so a caller that keeps
     * the value must copy it.
     */
    public final ScaleXY reusedValue = new ScaleXY();

    public ScaleKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    @Override
    public ScaleXY getValue(Keyframe<ScaleXY> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ScaleXY startValue = keyframe.startValue;
        ScaleXY endValue = keyframe.endValue;
        LottieValueCallback<ScaleXY> valueCallback = this.valueCallback;
        // A null callback result falls through to interpolation.
        if (valueCallback != null) {
            ScaleXY value =
                    valueCallback.getValueInternal(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            startValue,
                            endValue,
                            keyframeProgress,
                            getLinearCurrentKeyframeProgress(),
                            getProgress());
            if (value != null) {
                return value;
            }
        }

        // The X and Y scales are interpolated separately with the same progress.
        reusedValue.set(MiscUtils.lerp(startValue.getScaleX(), endValue.getScaleX(), keyframeProgress), MiscUtils.lerp(startValue.getScaleY(), endValue.getScaleY(), keyframeProgress));
        return reusedValue;
    }
}
