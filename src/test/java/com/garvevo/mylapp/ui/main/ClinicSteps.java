/*
 * Helpers for the hospital and self-test tests that act on screens at once, without waiting. They
 * click views after idling, set wheel values through NumberPicker's private setter, lay out a
 * RecyclerView tall enough to bind its rows, tap at computed coordinates, and collect views or
 * visible text from a view tree. row lays the list out once at 720x6000 and does not scroll or
 * retry. touch only sends two events and does not idle the looper.
 */
package com.garvevo.mylapp.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** 医院、自测测试共用：点列表的行，读出屏上的字（登录、取 UIHelper 启动的 Intent 用 Shop 的） */
final class ClinicSteps {

    /**
     * Only static steps; no instances.
     */
    private ClinicSteps() {
    }

    /** 点页面上的视图（先空转主线程：ButterKnife 的点击防抖在上一次点击后要等主线程跑一轮才放开） */
    static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** 像用户拨动滚轮那样把 wheel 拨到 value（NumberPicker 拨动时调的是 setValueInternal(value, true)，会通知监听） */
    static void spin(NumberPicker wheel, int value) {
        try {
            // The private setter is used because setValue does not notify; passing true fires the
            // OnValueChangeListener as a real spin would.
            java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            set.setAccessible(true);
            set.invoke(wheel, value, true);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException too, so an exception
            // thrown by the listener also surfaces here, wrapped.
            throw new IllegalStateException(e);
        }
    }

    /** root 之下文字为 label 的视图 */
    static TextView button(View root, String label) {
        // Takes the first TextView in layout order whose whole text equals label; Buttons are
        // TextViews, so dialog buttons are found this way.
        for (TextView t : all(root, TextView.class)) if (t.getText().toString().equals(label)) return t;
        throw new AssertionError("没有 " + label);
    }

    /** 让主线程上延时的任务（postDelayed）跑完 */
    static void later(long millis) {
        // Moves the main looper's clock forward by millis and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** 列表第 position 行（数据行，不含头部）的视图 */
    static View row(RecyclerView list, int position) {
        // Measuring at exactly 720x6000 binds every row that fits in 6000 px; a row below that has
        // no view holder, and .itemView then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        // Data position 0 with one BaseQuickAdapter header is adapter position 1.
        int header = list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount() : 0;
        return list.findViewHolderForAdapterPosition(position + header).itemView;
    }

    /** 用手指点列表的一行（addOnItemTouchListener 的监听收到的是触摸） */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // row is a direct child of the list, so its left and top are already in list coordinates;
        // this is the row's centre.
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
    }

    /** 用手指点列表第 position 行里的视图 childId（按钮，或行里不是按钮的某处） */
    static void tap(RecyclerView list, int position, int childId) {
        View row = row(list, position);
        View child = row.findViewById(childId);
        // Starts at the child's centre and adds each ancestor's left and top up to the row. For
        // example, a 40x20 child at left 10 inside a box at left 300 gives x = 20 + 10 + 300 = 330
        // within the row, before the row's own left is added.
        int[] at = {child.getWidth() / 2, child.getHeight() / 2};
        for (View v = child; v != row; v = (View) v.getParent()) {
            at[0] += v.getLeft();
            at[1] += v.getTop();
        }
        touch(list, row.getLeft() + at[0], row.getTop() + at[1]);
    }

    /**
     * DOWN and UP at the same point, 50 ms apart in event time, which reaches item touch listeners
     * as a tap; nothing is idled afterwards.
     */
    private static void touch(RecyclerView list, float x, float y) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** root 之下所有 type 类的视图，按布局顺序 */
    static <T extends View> List<T> all(View root, Class<T> type) {
        // Pre-order: root first if it matches, then each child's subtree in order.
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** 视图里所有文字，以 | 相隔 */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        // Only shown TextViews count, each followed by '|', so two labels A and B give "A|B|";
        // callers use contains or strip the '|'.
        for (TextView t : all(view, TextView.class)) if (t.isShown()) out.append(t.getText()).append('|');
        return out.toString();
    }

    static String text(Activity screen, int id) {
        // The cast fails for a view that is not a TextView; EditTexts are TextViews, so form
        // fields can be read here.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
