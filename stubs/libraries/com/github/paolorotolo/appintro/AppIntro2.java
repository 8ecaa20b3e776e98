// Stand-in for the AppIntro library 4.2 API (com.github.paolorotolo.appintro), not served by the registry: only the members this app calls.
package com.github.paolorotolo.appintro;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages the slides given to addSlide in the layout from getLayoutId. That layout holds a ViewPager
 * with id view_pager and FrameLayouts with ids background and indicator_container; the buttons
 * next, done, skip and back are optional.
 */
public abstract class AppIntro2 extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager pager;
    private FrameLayout backgroundFrame;
    private LinearLayout indicators;
    private View nextButton;
    private View doneButton;
    private View skipButton;
    private View backButton;
    private boolean progressButtonEnabled = true;

    /**
     * The method is abstract here, so each subclass must supply a layout with the ids listed
     * above, whereas the library's AppIntro2 returns its own intro layout.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        pager = findViewById(id("view_pager"));
        backgroundFrame = findViewById(id("background"));
        nextButton = findViewById(id("next"));
        doneButton = findViewById(id("done"));
        skipButton = findViewById(id("skip"));
        backButton = findViewById(id("back"));

        indicators = new LinearLayout(this);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout indicatorContainer = findViewById(id("indicator_container"));
        indicatorContainer.addView(indicators, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });
        if (nextButton != null) {
            nextButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() + 1));
        }
        if (backButton != null) {
            backButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        }
        if (skipButton != null) {
            skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        }
        if (doneButton != null) {
            doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
        }
        updateControls();
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        pager.getAdapter().notifyDataSetChanged();
        updateControls();
    }

    public void setBackgroundView(View view) {
        backgroundFrame.removeAllViews();
        backgroundFrame.addView(view);
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
        updateControls();
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    private Fragment currentSlide() {
        return slides.isEmpty() ? null : slides.get(pager.getCurrentItem());
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private void updateControls() {
        int position = pager.getCurrentItem();
        boolean last = position >= slides.size() - 1;
        show(nextButton, progressButtonEnabled && !last);
        show(doneButton, progressButtonEnabled && last);
        show(skipButton, progressButtonEnabled && !last);
        show(backButton, progressButtonEnabled && position > 0);

        int size = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        indicators.removeAllViews();
        for (int i = 0; i < slides.size(); i++) {
            View dot = new View(this);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicators.addView(dot, params);
        }
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
