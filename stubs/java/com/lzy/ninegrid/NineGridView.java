// Stand-in for NineGridView 1.x (com.lzy.ninegrid, not served by the registry): lays out up to nine
// thumbnails (one big, four as 2x2, else rows of three) and shows them through the global ImageLoader.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Places each given thumbnail as a child ImageView and loads it through the static loader.
 * setAdapter sets the column and row counts that onMeasure and onLayout use to size and place the
 * grid.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private static ImageLoader imageLoader;

    private int singleImageSize;
    private final int gridSpacing;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;
    private List<ImageInfo> imageInfo;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        // XML attributes are not read in this stub, so spacing stays at 3 dp and only
        // setSingleImageSize changes the single-picture size.
        super(context, attrs);
        singleImageSize = dp(250);
        gridSpacing = dp(3);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setSingleImageSize(int size) {
        singleImageSize = size;
        requestLayout();
    }

    public void setAdapter(final NineGridViewAdapter adapter) {
        removeAllViews();
        List<ImageInfo> infos = adapter.getImageInfo();
        if (infos == null || infos.isEmpty()) {
            imageInfo = null;
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        imageInfo = infos.size() > MAX_SIZE ? infos.subList(0, MAX_SIZE) : infos;
        int count = imageInfo.size();
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        rowCount = (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(getContext(), NineGridView.this, index, adapter.getImageInfo());
                }
            });
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.onDisplayImage(getContext(), imageView, imageInfo.get(i).getThumbnailUrl());
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (imageInfo != null && !imageInfo.isEmpty()) {
            if (imageInfo.size() == 1) {
                // A lone picture is always square here, while the library scales its height by a
                // configurable ratio.
                gridWidth = gridHeight = Math.min(singleImageSize, totalWidth);
            } else {
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int spec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = (gridWidth + gridSpacing) * (i % columnCount) + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * (i / columnCount) + getPaddingTop();
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
