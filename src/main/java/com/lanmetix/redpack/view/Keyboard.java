/*
 * A vertical layout holding a three-column grid whose cells come from the keys array through an
 * inner adapter. setKeyboardKeys swaps the array and refreshes the grid. A tap looks up the label
 * at the tapped position and passes both to the listener, if one is set.
 */
package com.lanmetix.redpack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.im.readpack.databinding.ViewKeyboardBinding;

/**
 * The number pad under a pay password field: a grid of the keys given to setKeyboardKeys, three
 * a row; a tap reports the key's position and label.
 */
public class Keyboard extends LinearLayout {

    public ViewKeyboardBinding binding;
    /**
     * Starts empty so the adapter counts zero cells until keys are given.
     */
    public String[] keys = new String[0];
    public OnClickKeyboardListener listener;

    public Keyboard(Context context) {
        this(context, null);
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated with attachToParent true, so the binding's views are added to this layout.
        binding = ViewKeyboardBinding.inflate(android.view.LayoutInflater.from(context), this, true);
        binding.gvKeyboard.setNumColumns(3);
        // adapter is set by a field initialiser, and those run right after the super constructor,
        // so it is not null here even though it is declared below.
        binding.gvKeyboard.setAdapter(adapter);
        binding.gvKeyboard.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // Positions count from 0, left to right and top to bottom; with twelve keys the
                // bottom row is 9, 10 and 11.
                listener.onKeyClick(position, keys[position]);
            }
        });
    }

    public void setKeyboardKeys(String[] keys) {
        this.keys = keys;
        // Without this the grid keeps showing the old count and labels.
        adapter.notifyDataSetChanged();
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        this.listener = listener;
    }

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return keys.length;
        }

        @Override
        public Object getItem(int position) {
            return keys[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled cell when there is one, otherwise creates a new TextView; each
            // cell is restyled every time.
            TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            key.setGravity(Gravity.CENTER);
            key.setTextSize(22);
            // The minimum height is 52 dp, converted to pixels for the device's density.
            key.setMinHeight(SizeUtils.dp2px(52));
            key.setText(keys[position]);
            return key;
        }
    };

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }
}
