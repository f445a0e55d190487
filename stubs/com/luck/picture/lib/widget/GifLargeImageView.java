// Stand-in for PictureSelector's GifLargeImageView (com.luck.picture.lib.widget), which the
// served pictureselector v3.11.1 does not hold: the preview's picture view, showing what it is
// given like an ImageView.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifLargeImageView extends AppCompatImageView {

    public GifLargeImageView(Context context) {
        super(context);
    }

    public GifLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifLargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
