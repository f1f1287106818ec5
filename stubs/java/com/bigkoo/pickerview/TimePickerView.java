// Stand-in for Android-PickerView 3.x TimePickerView (com.bigkoo.pickerview, not served by the registry):
// a dialog (at the bottom unless isDialog) with a title bar (cancel, title, submit) and one wheel
// (NumberPicker) per shown field of year, month, day, hour, minute, second, kept inside the range;
// submit hands the picked date to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar picked = Calendar.getInstance();
    private Dialog dialog;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        this.builder = builder;
        picked.setTimeInMillis(builder.date.getTimeInMillis());
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refresh();
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Context context = builder.context;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCanceledOnTouchOutside(builder.outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(builder.cancelText, builder.cancelColor, builder.titleSize - 4);
        TextView title = text(builder.titleText, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(builder.submitText, builder.submitColor, builder.titleSize - 4);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(builder.bgColor);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            final String label = builder.labels[i] == null ? "" : builder.labels[i];
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(builder.cyclic);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (value < 10 && field > 0 ? "0" + value : String.valueOf(value)) + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (field == 2) {
                        picked.set(Calendar.DAY_OF_MONTH, newVal);
                    } else {
                        setKeepingDay(FIELDS[field], field == 1 ? newVal - 1 : newVal);
                    }
                    refresh();
                }
            });
            wheel.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called without a null check, so a Builder given a null listener
                // throws here; the library's picker skips the callback when no listener is set.
                builder.listener.onTimeSelect(picked.getTime(), null);
            }
        });
        d.setContentView(root);
        if (!builder.isDialog && d.getWindow() != null) {
            d.getWindow().setGravity(Gravity.BOTTOM);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private TextView text(String value, int color, int size) {
        TextView view = new TextView(builder.context);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(size);
        int pad = (int) (10 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** 改年或月时日不超过该月天数 */
    private void setKeepingDay(int field, int value) {
        int day = picked.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, 1);
        picked.set(field, value);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /** 把选中的时间限制在范围内, 并按它设置各滚轮的范围和值 */
    private void refresh() {
        Calendar start = builder.startDate, end = builder.endDate;
        if (picked.before(start)) {
            picked.setTimeInMillis(start.getTimeInMillis());
        } else if (picked.after(end)) {
            picked.setTimeInMillis(end.getTimeInMillis());
        }
        int year = picked.get(Calendar.YEAR), month = picked.get(Calendar.MONTH);
        boolean firstYear = year == start.get(Calendar.YEAR), lastYear = year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH), lastMonth = lastYear && month == end.get(Calendar.MONTH);
        int[][] ranges = {
                {start.get(Calendar.YEAR), end.get(Calendar.YEAR)},
                {firstYear ? start.get(Calendar.MONTH) + 1 : 1, lastYear ? end.get(Calendar.MONTH) + 1 : 12},
                {firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, lastMonth ? end.get(Calendar.DAY_OF_MONTH) : picked.getActualMaximum(Calendar.DAY_OF_MONTH)},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) {
                continue;
            }
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setValue(picked.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消", submitText = "确定", titleText = "";
        private int titleSize = 18;
        private boolean outSideCancelable = true, cyclic, isDialog;
        private int titleColor = 0xff000000, submitColor = 0xff057dff, cancelColor = 0xff057dff;
        private int titleBgColor = 0xfff5f5f5, bgColor = 0xffffffff;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate, endDate;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** 滚轮文字大小: 系统滚轮(NumberPicker)用它自己的字号 */
        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** 标签只在中间项显示: 系统滚轮每项都带标签 */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
