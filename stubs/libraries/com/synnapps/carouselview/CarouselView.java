// Stand-in for the CarouselView library (com.synnapps.carouselview), not served by the registry: only the members this app calls.
package com.synnapps.carouselview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages the views its ViewListener gives, with a row of indicator dots and automatic sliding.
 * Any page transformer other than 0 fades and shrinks the pages as they slide.
 */
public class CarouselView extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicators;
    private final Runnable slide = this::slideToNext;
    private ViewListener viewListener;
    private int pageCount;
    /**
     * Stays 0 until setSlideInterval gives a positive value, so this stub never slides by itself,
     * unlike the library's CarouselView, which plays automatically by default.
     */
    private int slideInterval;
    private int pageColor = Color.WHITE;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(8);
        indicators.setPadding(padding, padding, padding, padding);
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewListener == null ? 0 : pageCount;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = viewListener.setViewForPosition(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators();
                scheduleSlide();
            }
        });
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        refresh();
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        refresh();
    }

    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicators.getLayoutParams()).gravity = gravity | Gravity.BOTTOM;
        indicators.requestLayout();
    }

    public void setSlideInterval(int slideInterval) {
        this.slideInterval = slideInterval;
        scheduleSlide();
    }

    public void setPageTransformer(int transformer) {
        pager.setPageTransformer(false, transformer == 0 ? null : (page, position) -> {
            float distance = Math.abs(position) < 1f ? Math.abs(position) : 1f;
            page.setAlpha(1f - distance * 0.5f);
            page.setScaleX(1f - distance * 0.15f);
            page.setScaleY(1f - distance * 0.15f);
        });
    }

    public void setPageColor(int pageColor) {
        this.pageColor = pageColor;
        updateIndicators();
    }

    private void refresh() {
        pager.getAdapter().notifyDataSetChanged();
        indicators.removeAllViews();
        for (int i = 0; viewListener != null && i < pageCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            indicators.addView(dot, params);
        }
        updateIndicators();
        scheduleSlide();
    }

    private void updateIndicators() {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(pageColor);
            dot.setAlpha(i == pager.getCurrentItem() ? 255 : 100);
            indicators.getChildAt(i).setBackground(dot);
        }
    }

    private void scheduleSlide() {
        removeCallbacks(slide);
        if (slideInterval > 0 && pager.getAdapter().getCount() > 1 && isAttachedToWindow()) {
            postDelayed(slide, slideInterval);
        }
    }

    private void slideToNext() {
        int count = pager.getAdapter().getCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(slide);
        super.onDetachedFromWindow();
    }
}
