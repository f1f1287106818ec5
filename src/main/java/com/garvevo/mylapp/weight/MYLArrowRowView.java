/*
 * Builds a clickable row from XML attributes: an optional icon, a title, and one right-hand
 * TextView that holds both the subtitle text and the arrow as its compound drawable. The
 * constructor reads the ArrowRowView attributes, inflates the layout into this frame and applies
 * them, after which the public methods only read or change that right-hand view.
 */
package com.garvevo.mylapp.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.StringUtils;

/**
 * 带有箭头的row
 */

public class MYLArrowRowView extends FrameLayout {

    private boolean indicatorShow;
    private TextView mTitleTextTv;
    private ImageView mLayoutIcon;
    private TextView mRightArrow;

    public MYLArrowRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Values are read by raw position in the ArrowRowView styleable array, not by named index
        // constants, so each number must match that array's attribute order.
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ArrowRowView, 0, 0);
        String titleText = typeArray.getString(4);
        String subTitleText = typeArray.getString(3);
        Drawable drawable = typeArray.getDrawable(1);
        // Both flags default to true when the attribute is absent from the XML.
        indicatorShow = typeArray.getBoolean(0, true);
        boolean subTitleShow = typeArray.getBoolean(2, true);

        View view = LayoutInflater.from(context).inflate(R.layout.view_item_layout, this);
        mTitleTextTv = (TextView) view.findViewById(R.id.tv_item_title);
        mLayoutIcon = (ImageView) view.findViewById(R.id.img_layout_icon);
        mRightArrow = (TextView) view.findViewById(R.id.arrow_imgv);

        // With no drawable attribute the icon is removed from layout entirely rather than left as
        // empty space.
        if (drawable != null) mLayoutIcon.setImageDrawable(drawable);
        else mLayoutIcon.setVisibility(GONE);

        if (indicatorShow)
            mRightArrow.setVisibility(VISIBLE);
        else
            mRightArrow.setVisibility(GONE);

        // Turning the subtitle off does not hide text: it forces the right-hand view visible even
        // when indicatorShow is false, and strips its drawables so only plain text remains.
        if (!subTitleShow) {
            mRightArrow.setVisibility(View.VISIBLE);
            mRightArrow.setCompoundDrawables(null, null, null, null);//去掉箭头
        }
        // An empty or missing subtitle keeps whatever text the layout gives the view.
        if (!StringUtils.isEmpty(subTitleText))
            mRightArrow.setText(subTitleText);
        setClickable(true);
        if (!StringUtils.isEmpty(titleText))
            mTitleTextTv.setText(titleText);
        // Recycled only after every attribute has been read, since the array cannot be used
        // afterwards.
        typeArray.recycle();
    }

    /**
     * Empty or null input is ignored, so this setter cannot clear an existing subtitle.
     */
    public void setSubTitle(String subTitle) {
        if (!StringUtils.isEmpty(subTitle))
            mRightArrow.setText(subTitle);
    }

    public void setSubTitleColor(@ColorInt int _color) {
        mRightArrow.setTextColor(_color);
    }

    /**
     * Returns the text currently shown, which may be the layout's default if no subtitle was ever
     * set.
     */
    public String getSubTitleValue() {
        return mRightArrow.getText().toString();
    }
}
