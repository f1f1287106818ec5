/*
 * Builds a centred alert dialog from the view_alertdialog layout. builder() must run before any
 * other method, because it inflates the layout, caches the title, message and two button views,
 * and creates the Dialog that every setter and show() then use. Each setter fills in its text and
 * makes its view visible, so any part never set keeps the visibility the layout gives it. A button
 * click dismisses the dialog before the caller's listener runs.
 */
package com.garvevo.mylapp.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevo.mylapp.R;

/**
 * 提示对话框：new MYLAlertDialog(context).builder().setTitle().setMsg().setPositiveButton().show()
 * 点击按钮先关闭对话框再回调
 */
public class MYLAlertDialog {
    private Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public MYLAlertDialog(Context context) {
        this.context = context;
    }

    public MYLAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        txtTitle = (TextView) view.findViewById(R.id.txt_title);
        txtMsg = (TextView) view.findViewById(R.id.txt_msg);
        btnNeg = (TextView) view.findViewById(R.id.btn_neg);
        btnPos = (TextView) view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // The width is 80% of the screen width, and the height wraps the content; for example, a
        // 1080 px wide display gives a 864 px wide dialog.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public MYLAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MYLAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public MYLAlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MYLAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(btnPos, text, listener);
        return this;
    }

    public MYLAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(btnNeg, text, listener);
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the dialog is already closed even when the
                // listener is null or throws.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
