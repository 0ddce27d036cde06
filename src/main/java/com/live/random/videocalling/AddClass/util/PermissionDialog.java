/*
 * Wraps a custom layout in a title-less Dialog and offers setters for its texts, title colour,
 * cancelability and two button callbacks. The constructor inflates the layout and caches the four
 * views, so any setter can run right after construction and before show. Each button only passes
 * the click on to its listener together with this dialog. It never dismisses the dialog itself, so
 * closing it is the listener's job.
 */
package com.live.random.videocalling.AddClass.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.live.random.videocalling.R;

/**
 * A dialog with a title, a message and a positive and a negative button.
 */
public class PermissionDialog extends Dialog {

    /** The title's colour for each mode. */
    private static final int[] MODE_COLORS = {Color.GRAY, Color.rgb(46, 125, 50), Color.rgb(21, 101, 192),
            Color.rgb(239, 108, 0), Color.rgb(198, 40, 40)};

    public interface PositiveListener {
        void onClick(PermissionDialog dialog);
    }

    public interface NegativeListener {
        void onClick(PermissionDialog dialog);
    }

    private TextView titleText;
    private TextView messageText;
    private Button positiveButton;
    private Button negativeButton;

    public PermissionDialog(Context context) {
        super(context);
        // requestWindowFeature must come before setContentView. Called after content has been
        // added, it throws, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.permission_dialog);
        titleText = findViewById(R.id.dialog_title);
        messageText = findViewById(R.id.dialog_message);
        positiveButton = findViewById(R.id.dialog_positive);
        negativeButton = findViewById(R.id.dialog_negative);
    }

    public void setMode(int mode) {
        // The modulo wraps any non-negative mode into the five colours, so mode 6 picks index 1. A
        // negative mode gives a negative index and throws.
        titleText.setTextColor(MODE_COLORS[mode % MODE_COLORS.length]);
    }

    /**
     * A persistent dialog can't be cancelled with back.
     */
    public void setPersistent(boolean persistent) {
        setCancelable(!persistent);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes into the layout's own title view, because the window's title feature was turned
        // off in the constructor.
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setPositiveButton(String text, final PositiveListener listener) {
        // Calling this again replaces both the button text and its listener.
        positiveButton.setText(text);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PermissionDialog.this);
            }
        });
    }

    public void setNegativeButton(String text, final NegativeListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(PermissionDialog.this);
            }
        });
    }
}
