/*
 * Builds and caches the Android Path of an animated ellipse in a Lottie drawing from a size
 * animation and a position animation registered on the owning layer. A change to either animation,
 * or to any attached trim path, reaches onValueChanged, which clears the cache flag and
 * invalidates the drawable so that the next getPath call rebuilds the shape. getPath draws four
 * cubic Bezier quarter arcs around the origin in one of two directions, moves them to the animated
 * position, and applies the simultaneous trim paths gathered by processTrimPaths.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class EllipsePathContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    public final LottieDrawable drawable;
    /**
     * False makes getPath rebuild; it is set again after every rebuild, including the empty result
     * for a hidden shape.
     */
    public boolean pathCached;
    public final BaseKeyframeAnimation<?, PointF> positionAnimation;
    public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    public final ShapeData shapeData;
    public final String name;
    /**
     * Reused for every build, so callers receive the same instance each time and it is reset in
     * place.
     */
    public final Path path = new Path();
    /**
     * Holds the trims gathered by processTrimPaths and applies them to each rebuilt path.
     */
    public final CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    @Override
    public void onValueChanged() {
        markDirty();
    }

    /**
     * Adds both animations to the layer so that it advances them, and listens to them so that each
     * change marks the path dirty.
     */
    public EllipsePathContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeData ellipseData) {
        this.name = ellipseData.getName();
        this.drawable = lottieDrawable;
        this.sizeAnimation = ellipseData.getSize().createAnimation();
        this.positionAnimation = ellipseData.getPosition().createAnimation();
        this.shapeData = ellipseData;
        layer.addAnimation(this.sizeAnimation);
        layer.addAnimation(this.positionAnimation);
        this.sizeAnimation.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public <T> void setValueCallback(T property, @Nullable ValueCallbackHolder<T> callback) {
        // Properties are matched by identity, and any other property is ignored.
        if (property == LottieProperty.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback((ValueCallbackHolder<PointF>) callback);
        } else if (property == LottieProperty.POSITION) {
            this.positionAnimation.setValueCallback((ValueCallbackHolder<PointF>) callback);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Only trims listed before this shape are considered, and only those of type SIMULTANEOUSLY;
     * listening to them makes a trim change force a rebuild.
     */
    @Override
    public void processTrimPaths(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
        }
    }

    /**
     * Clearing the flag alone would not redraw, so the drawable is also invalidated to request
     * one.
     */
    public final void markDirty() {
        this.pathCached = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public Path getPath() {
        if (this.pathCached) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is cached like any other result.
        if (this.shapeData.isHidden()) {
            this.pathCached = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        // For a size of 100 by 60 the half sizes are 50 and 30, which gives control offsets of
        // about 27.6 and 16.6 below.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control point offsets approximating a quarter ellipse
        float controlWidth = halfWidth * 0.55228f;
        float controlHeight = 0.55228f * halfHeight;
        this.path.reset();
        // Both directions start at the top point; the normal one runs through the right, bottom
        // and left points, and the reversed one through the left, bottom and right points.
        if (this.shapeData.isReversed()) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - controlWidth, -halfHeight, -halfWidth, 0.0f - controlHeight, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, controlHeight + 0.0f, 0.0f - controlWidth, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(controlWidth + 0.0f, halfHeight, halfWidth, controlHeight + 0.0f, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - controlHeight, controlWidth + 0.0f, -halfHeight, 0.0f, -halfHeight);
        } else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(controlWidth + 0.0f, -halfHeight, halfWidth, 0.0f - controlHeight, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, controlHeight + 0.0f, controlWidth + 0.0f, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - controlWidth, halfHeight, -halfWidth, controlHeight + 0.0f, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - controlHeight, 0.0f - controlWidth, -halfHeight, 0.0f, -halfHeight);
        }
        // The ellipse is drawn around the origin and then moved so that its centre sits at the
        // animated position.
        PointF position = this.positionAnimation.getValue();
        this.path.offset(position.x, position.y);
        this.path.close();
        // Trims act on the final, positioned path before it is cached.
        this.trimPaths.apply(this.path);
        this.pathCached = true;
        return this.path;
    }
}
