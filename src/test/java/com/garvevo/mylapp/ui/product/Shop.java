/*
 * Helpers shared by the shop, order and service tests: they log in through the real login screen,
 * capture the intent a screen starts, open the next screen from it, tap RecyclerView rows with
 * real touch events and read back on-screen text. login blocks until AppCache holds a user, then
 * settles the follow-up requests. click and later advance the main looper, and later also sleeps
 * in real time, so debounced buttons accept the next tap. row lays the list out at a fixed size so
 * view holders exist, and both tap methods use it to work out touch coordinates. Each started
 * intent can be read only once, so started, next and awaitStarted must be called in the order the
 * screens were launched.
 */
package com.garvevo.mylapp.ui.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.tools.AppCache;

import org.robolectric.Robolectric;

import java.util.function.Consumer;

/** 商品、订单测试共用：像 LoginActivity 那样登录，取 UIHelper 启动的 Intent，点列表的行，读出屏上的字 */
public final class Shop {

    /**
     * The class holds only static helpers, so it cannot be instantiated.
     */
    private Shop() {
    }

    /** 在真实的登录页输入账号密码并点登录，等替身后台的回答存下用户 */
    public static void login(String account, String password) {
        // setup() takes the login screen through create, start and resume before the fields are
        // filled in, so the views and click handlers are already bound.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("requestCode", 111)).setup().get();
        ((EditText) login.findViewById(R.id.loginUserNameEditText)).setText(account);
        ((EditText) login.findViewById(R.id.longinPasswordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        // The login reply arrives asynchronously, so the click alone does not mean the user is
        // logged in; this polls until AppCache has stored a user.
        TestAppContext.await(() -> AppCache.getUser() != null);
        TestAppContext.settle(); // 登录后接着发的请求也回来
    }

    /** UIHelper 的某个 to…Activity 从一个页面启动的 Intent */
    public static Intent started(Consumer<Activity> go) {
        // A blank host Activity gives the to…Activity call a Context whose started intents can be
        // read back through its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        go.accept(host);
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call
        // returns the following intent, or null.
        return shadowOf(host).getNextStartedActivity();
    }

    public static <A extends Activity> A open(Class<A> screen, Intent intent) {
        // The returned activity has already been resumed with the given intent, so its views can
        // be used at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** 上一页点击后启动的页面，断言它是 screen 并打开 */
    public static <A extends Activity> A next(Activity from, Class<A> screen) {
        // This consumes the next started intent. If nothing was started, intent is null and
        // getComponent throws, which fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** 点一下：先让主线程空转（ButterKnife 的防抖在上次点击后投递到主线程才放开） */
    static void click(View view) {
        // idle runs the main-thread tasks queued so far, including the task that re-enables clicks
        // after the previous tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** 等到 from 启动下一个页面（如先向后台取数据再跳转），返回其 Intent */
    static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        // The predicate captures as well as checks. Once next[0] is set, the || short-circuits, so
        // later polls do not consume further intents. For example, if the first poll gets null and
        // the second gets the intent, that intent is stored and returned.
        TestAppContext.await(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** 过一会儿：主线程的时钟前进 2 秒（延时的刷新得以执行），真实时间等 1 秒（ButtonUtils 防连点按真实时间） */
    static void later() {
        // idleFor moves the looper clock forward and runs the tasks due within 2 s. The real sleep
        // lets time-based click throttling expire, and catching the interrupt restores the
        // thread's interrupt flag.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** 页面中 type 类的 Fragment（未创建时为 null） */
    static <F extends android.support.v4.app.Fragment> F fragment(android.support.v4.app.FragmentActivity activity, Class<F> type) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /** 列表的数据行数（不含头部、加载更多） */
    static int size(RecyclerView list) {
        // getData holds only the data items, so headers and the load-more footer are not counted.
        // A list whose adapter is not a BaseQuickAdapter throws ClassCastException.
        return ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size();
    }

    /** 列表第 position 行（数据行，不含头部）的视图 */
    static View row(RecyclerView list, int position) {
        // The list has no window, so it is measured and laid out at 720×4000 to create and place
        // its holders. A row outside that area has no holder, and holder.itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // BaseQuickAdapter places header views before the data, so data row p sits at adapter
        // position p + headers. For example, with 1 header, row 2 is at adapter position 3.
        int header = list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount() : 0;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position + header);
        return holder.itemView;
    }

    /** 用手指点列表的一行（addOnItemTouchListener 的监听收到的是触摸） */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The row's left and top are relative to the list, so the centre is already in the
        // coordinates that dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, reads as a plain tap rather than a drag
        // or a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** root 之下所有 type 类的视图，按布局顺序 */
    static <T extends View> java.util.List<T> all(View root, Class<T> type) {
        java.util.List<T> out = new java.util.ArrayList<>();
        // The traversal is depth-first and pre-order, so a parent comes before its children, which
        // matches the layout order.
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** 用手指点列表第 position 行里的子视图 childId（列表的 OnItemChildClickListener 收到的是触摸） */
    static void tap(RecyclerView list, int position, int childId) {
        View child = row(list, position).findViewById(childId);
        android.graphics.Rect rect = new android.graphics.Rect();
        // getDrawingRect gives the child's bounds in its own coordinates.
        // offsetDescendantRectToMyCoords then shifts them through each nested parent into list
        // coordinates.
        child.getDrawingRect(rect);
        list.offsetDescendantRectToMyCoords(child, rect);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, rect.exactCenterX(), rect.exactCenterY(), 0));
    }

    /** 视图里所有文字，以 | 相隔 */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Every TextView, including subclasses such as Button and EditText, appends its text and
        // then '|'. The result therefore ends in '|', and an empty TextView adds a lone '|'.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
