// Stand-in for Material's Slider, on android.widget.SeekBar: its range and start value come from
// android:min, android:max and android:progress.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class Slider extends SeekBar {
    private final List<c.c.a.a.y.a_2> listeners = new ArrayList<>();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                for (c.c.a.a.y.a_2 listener : listeners) {
                    listener.a(Slider.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * This is always a whole number taken from the SeekBar progress, whereas Material's Slider
     * value is a float that can be fractional.
     */
    public float getValue() {
        return getProgress();
    }

    public void addOnChangeListener(c.c.a.a.y.a_2 listener) {
        listeners.add(listener);
    }
}
