// Stand-in for youth Banner 1.4.x (com.youth.banner, not served by the registry): a ViewPager of
// images shown through the ImageLoader, round indicator dots (gravity 5 left, 6 centre, 7 right),
// auto play every 2 s, and clicks reported from 1 as the 1.4.x OnBannerClickListener does.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one view per image on start, pages them with a ViewPager and recolors the dot that
 * matches the current page. While playing, a posted runnable advances the page every 2 s.
 */
public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerClickListener listener;
    private int indicatorGravity = Gravity.CENTER;
    private boolean playing;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (playing && imageViews.size() > 1) {
                // After the last page this scrolls back to the first. The library instead pads the
                // pager with a copy at each end, so play keeps moving forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        int pad = dp(10);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        imageViews.clear();
        indicator.removeAllViews();
        for (int i = 0; i < imageUrls.size(); i++) {
            final int position = i;
            View view = imageLoader.createImageView(getContext());
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position + 1);
                    }
                }
            });
            imageViews.add(view);
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        indicator.setVisibility(imageViews.size() > 1 ? VISIBLE : GONE);
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | indicatorGravity;
        indicator.requestLayout();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator();
        startAutoPlay();
        return this;
    }

    /**
     * Touch does not pause play in this stub, unlike the library, which stops on touch down and
     * restarts on release.
     */
    public void startAutoPlay() {
        removeCallbacks(task);
        playing = true;
        postDelayed(task, DELAY_TIME);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(task);
    }

    private void updateIndicator() {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == viewPager.getCurrentItem() ? 0xffffffff : 0x88888888);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
