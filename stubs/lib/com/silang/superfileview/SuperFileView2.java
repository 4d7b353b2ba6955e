// Stand-in for the document viewer of com.silang.superfileview (not served here): it shows the
// file's name and the text it holds, as far as it is readable text.
package com.silang.superfileview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class SuperFileView2 extends LinearLayout {

    private static final int MAX_TEXT = 4000;

    private final TextView nameView;
    private final TextView textView;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        nameView = new TextView(context);
        nameView.setTextColor(Color.BLACK);
        nameView.setTextSize(16);
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        addView(nameView);
        addView(textView);
    }

    /**
     * Shows the file: its name, then its text (control bytes of a binary format are left out).
     */
    public void displayFile(File file) {
        nameView.setText(file.getName());
        String text;
        try {
            // The whole file is read as UTF-8 text, while the library renders the document with
            // its layout; formatting, images and pages are not shown here.
            text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replaceAll("[\\p{Cntrl}&&[^\\n\\t]]|\\uFFFD", "");
        } catch (IOException e) {
            text = "";
        }
        textView.setText(text.length() > MAX_TEXT ? text.substring(0, MAX_TEXT) : text);
    }

    /**
     * Stops showing the file.
     */
    public void onStopDisplay() {
        nameView.setText("");
        textView.setText("");
    }
}
