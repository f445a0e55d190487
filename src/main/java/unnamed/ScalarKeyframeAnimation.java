/*
 * Animates without keyframes: the base class gets an empty list, the value callback is set in the
 * constructor, and defaultValue serves as both the start and the end value. End progress is fixed
 * at 1, and setProgress stores the value without calling the base class.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

/** A keyframe animation whose value always comes from its value callback. */
public class ScalarKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
  public final A defaultValue;

  public ScalarKeyframeAnimation(ValueCallbackHolder<A> valueCallback) {
    this(valueCallback, null);
  }

  public ScalarKeyframeAnimation(ValueCallbackHolder<A> valueCallback, @Nullable A defaultValue) {
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    this.defaultValue = defaultValue;
  }

  @Override
  public float getEndProgress() {
    return 1f;
  }

  @Override
  public void onKeyframesChanged() {
    // Forwards change notices only once a value callback is set.
    if (valueCallback != null) {
      super.onKeyframesChanged();
    }
  }

  @Override public A getValue() {
    // The callback gets frame 0 to 0, defaultValue as both start and end, and the current progress
    // for all three progress arguments.
    return this.valueCallback.getValueInternal(0, 0, defaultValue, defaultValue, getProgress(), getProgress(),
        getProgress());
  }

  @Override
  public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
    return getValue();
  }

  @Override public void setProgress(float progress) {
    this.progress = progress;
  }
}
