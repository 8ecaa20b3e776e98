// Stand-in for the AppIntro library 4.2 API (com.github.paolorotolo.appintro), not served by the registry: only the members this app calls.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A slide with a title, an image and a description. A color of 0 keeps the default.
 */
public class AppIntro2Fragment extends Fragment {
    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String IMAGE = "image";
    private static final String BG_COLOR = "bgColor";
    private static final String TITLE_COLOR = "titleColor";
    private static final String DESC_COLOR = "descColor";

    public static AppIntro2Fragment newInstance(CharSequence title, CharSequence description, int imageDrawable, int bgColor, int titleColor, int descColor) {
        Bundle args = new Bundle();
        args.putCharSequence(TITLE, title);
        args.putCharSequence(DESCRIPTION, description);
        args.putInt(IMAGE, imageDrawable);
        args.putInt(BG_COLOR, bgColor);
        args.putInt(TITLE_COLOR, titleColor);
        args.putInt(DESC_COLOR, descColor);
        AppIntro2Fragment fragment = new AppIntro2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The slide is built in code here, while the library inflates it from its own layout
        // resource.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        if (args.getInt(BG_COLOR) != 0) {
            layout.setBackgroundColor(args.getInt(BG_COLOR));
        }

        TextView title = new TextView(getContext());
        title.setText(args.getCharSequence(TITLE));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        title.setGravity(Gravity.CENTER);
        if (args.getInt(TITLE_COLOR) != 0) {
            title.setTextColor(args.getInt(TITLE_COLOR));
        }
        layout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(getContext());
        image.setImageResource(args.getInt(IMAGE));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setPadding(0, padding, 0, padding);
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView description = new TextView(getContext());
        description.setText(args.getCharSequence(DESCRIPTION));
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        description.setGravity(Gravity.CENTER);
        if (args.getInt(DESC_COLOR) != 0) {
            description.setTextColor(args.getInt(DESC_COLOR));
        }
        layout.addView(description, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }
}
