/*
 * A compound row that inflates an icon and two text views, takes the icon from a drawable given as
 * an XML attribute, and writes each setText value into both text views.
 */
package com.lorletro.android.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorletro.android.app.R;

public class ProfileSettingTextView extends RelativeLayout {

    TextView settingTextView;
    TextView hiddenTextView;

    public ProfileSettingTextView(Context context) {
        this(context, null, 0);
    }

    public ProfileSettingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileSettingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Because attachToRoot is true, the layout's views become children of this view, which is
        // why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.profile_setting_text_view, this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileSettingTextView, 0, 0);
        // Index 0 is the first attribute of the ProfileSettingTextView styleable. If it is unset,
        // the drawable is null and the icon shows nothing.
        Drawable drawable = typedArray.getDrawable(0);
        // The array is recycled right after the read, so it must not be used after this line.
        typedArray.recycle();

        ImageView iconImageView = (ImageView) findViewById(R.id.icon);
        iconImageView.setImageDrawable(drawable);

        settingTextView = (TextView) findViewById(R.id.setting);
        hiddenTextView = (TextView) findViewById(R.id.hidden);

    }

    public void setText(String text) {
        settingTextView.setText(text);
        hiddenTextView.setText(text);
    }
}
