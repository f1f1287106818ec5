/*
 * Bottom action sheet built from the view_actionsheet layout. The constructor inflates the layout,
 * makes the cancel text dismiss the sheet, and pins the Dialog window to the bottom edge at full
 * width. addSheetItems appends one white TextView row per string to the content LinearLayout. A
 * click on a row dismisses the sheet and passes the row's 1-based position to the listener.
 * Repeated calls to addSheetItems add to the same list, so the numbering carries on across calls.
 */
package com.garvevo.mylapp.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvevo.mylapp.R;

/**
 * 底部弹出的选择菜单：条目从1开始编号，点击后关闭并回调序号
 */
public class MYLSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout lLayoutContent;

    public MYLSheetDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        lLayoutContent = (LinearLayout) view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MYLSheetDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MYLSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MYLSheetDialog addSheetItems(String[] items, SheetItemColor color, final OnSheetItemClickListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.length; i++) {
            // The number comes from the child count before this row is added, so it keeps counting
            // across calls: adding two items and then three more gives the new rows 3, 4 and 5.
            final int which = lLayoutContent.getChildCount() + 1;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setTextSize(18);
            // Color.parseColor throws IllegalArgumentException on a string that is not a colour;
            // the enum's only constant, Blue, holds a #RRGGBB string.
            item.setTextColor(Color.parseColor(color.getName()));
            item.setGravity(Gravity.CENTER);
            item.setBackgroundColor(Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density));
            params.topMargin = 1;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(which);
                    }
                }
            });
            lLayoutContent.addView(item, params);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
