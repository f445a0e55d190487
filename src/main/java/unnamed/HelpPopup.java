/*
 * A plain dialog that shows the help layout with no title bar and a see-through window, so only
 * the layout's own card is visible. A tap outside, the back key and the close button all end in
 * dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.lanmetix.base.R;

/**
 * Help for the server address screen. It closes on its button, back or an outside tap.
 */
public class HelpPopup extends Dialog {

    public HelpPopup(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_help);
        Window window = getWindow();
        if (window != null) {
            // Replaces the default dialog frame so the layout's own shape and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.bt_close).setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
