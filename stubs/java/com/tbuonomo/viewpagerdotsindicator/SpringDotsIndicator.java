// Replacement for dotsindicator's SpringDotsIndicator (not resolvable here): one dot a page of a ViewPager, the current page's dot larger and darker.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SpringDotsIndicator extends LinearLayout {
    private static final int DOT_DP = 8;
    private static final int SELECTED_DOT_DP = 12;
    private static final int MARGIN_DP = 4;
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int SELECTED_DOT_COLOR = 0xFF424242;

    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public SpringDotsIndicator(Context context) {
        super(context);
        init();
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void attachTo(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot);
        }
        pager.addOnPageChangeListener(pageListener);
        select(pager.getCurrentItem());
    }

    /**
     * The selected dot changes size and colour at once when a page is selected, with no spring
     * animation and no tracking of scroll offset, unlike the library's indicator, whose dot slides
     * along as the pager scrolls.
     */
    private void select(int position) {
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (MARGIN_DP * density);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == position;
            int size = (int) ((selected ? SELECTED_DOT_DP : DOT_DP) * density);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            dot.setLayoutParams(params);
            ((GradientDrawable) dot.getBackground()).setColor(selected ? SELECTED_DOT_COLOR : DOT_COLOR);
            dot.setSelected(selected);
        }
    }
}
