/*
 * A clickable text span, abstract for its click handling, that draws link text in the primary
 * color without an underline.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanmetix.base.R;

public abstract class LinkSpan extends ClickableSpan {
    public Context context;

    public LinkSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // Runs after the base styling so it overrides the default underline and link color.
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

}
