/*
 * Test steps that drive the app through its real views: logging in, touching list rows with
 * made-up motion events, reading which activity was started next, registering an installed
 * package, clicking buttons and dialog items by their text, and returning picked photos to a
 * screen. Row lookups first lay the list out and scroll until the row's view exists. touch then
 * works out the target's centre in list coordinates and sends either DOWN/UP or DOWN/CANCEL. The
 * touch and click steps idle the main looper afterwards, so work they post runs before the caller
 * asserts. next and pickPhotos both pass over permission-request intents that come before the
 * expected activity.
 */
package com.garvevo.mylapp.ui.find;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.ui.product.Shop;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** 发现、服务两块测试共用的步骤：像用户一样登录、点列表的一行、取下一个界面。 */
public final class JobSteps {

    /**
     * Only static steps; no instances.
     */
    private JobSteps() {
    }

    /** 在真实的登录界面用替身后台认识的账号登录（张三，USER_ID 1） */
    public static void login() {
        Shop.login("13800000001", "123456");
    }

    /** 手指在列表第 position 行（不计头部）的中间轻点一下 */
    public static void tap(RecyclerView list, int position) {
        // false makes touch end with ACTION_UP, so the list sees an ordinary tap on the row's
        // centre.
        touch(list, row(list, position), false);
    }

    /** 轻点列表第 position 行里的子视图 id（如点赞数） */
    public static void tapChild(RecyclerView list, int position, int id) {
        // findViewById searches only inside that row; if the id is not there, target is null and
        // touch throws a NullPointerException at getDrawingRect.
        touch(list, row(list, position).findViewById(id), false);
    }

    /** 在列表第 position 行上长按 */
    public static void longPress(RecyclerView list, int position) {
        touch(list, row(list, position), true);
    }

    private static View row(RecyclerView list, int position) {
        // BaseQuickAdapter counts header views as adapter positions, so with one header, data row
        // 0 is adapter position 1; every lookup below adds this offset.
        int headers = list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter) list.getAdapter()).getHeaderLayoutCount() : 0;
        // A one-element array lets the lambda hand the found view back, since a local captured by
        // a lambda must be effectively final.
        View[] row = new View[1];
        // 别的回答（头部的图、分类）刚落下时列表可能还没排好那一行：滚过去再排，直到它在
        TestAppContext.await(() -> {
            // The first layout gives an unmeasured list a size so scrolling has something to work
            // on; the second applies the requested scroll so findViewByPosition can see the row.
            layout(list);
            list.scrollToPosition(position + headers);
            layout(list);
            // Reports success only once the layout manager holds a view at the adjusted position,
            // storing it on the way.
            return (row[0] = list.getLayoutManager().findViewByPosition(position + headers)) != null;
        });
        return row[0];
    }

    /**
     * getDrawingRect is in the target's own coordinates and offsetDescendantRectToMyCoords shifts
     * it into the list's. For example, a 100x40 child sitting 200 px down the list is hit at (50,
     * 220), so a view nested inside a row is touched at its own centre, not the row's.
     */
    private static void touch(RecyclerView list, View target, boolean longPress) {
        Rect r = new Rect();
        target.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(target, r);
        float x = r.exactCenterX(), y = r.exactCenterY();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // For a long press the looper clock is moved past the platform long-press timeout, so the
        // pending long-press callback fires while the finger is still down.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // A long press ends with CANCEL, not UP, so no click follows it; a tap ends with UP 10 ms
        // after the current uptime, with the same down time.
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis() + 10, longPress ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click or long-click work the view posted while handling the events.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs pending main-thread work first. Only a view that has never been laid out (width 0) is
     * measured, at exactly 480 px wide and at most 2000 px high; a view that already has a size is
     * left as it is.
     */
    private static void layout(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }

    /** 上一个界面启动的下一个界面的 Intent，须是 cls（等它启动；系统的权限申请不算） */
    public static Intent next(Activity from, Class<?> cls) {
        // Holds the intent across retries of the wait, so a permission request seen on one pass is
        // skipped rather than returned.
        Intent[] next = new Intent[1];
        TestAppContext.await(() -> {
            // Drains started intents until one is not a permission request; an empty queue returns
            // false so the wait is tried again.
            while (next[0] == null || "android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction())) {
                next[0] = shadowOf(from).getNextStartedActivity();
                if (next[0] == null) return false;
            }
            return true;
        });
        // An implicit intent (no component) or one naming another class fails with the intent
        // itself in the message.
        if (next[0].getComponent() == null || !next[0].getComponent().getClassName().equals(cls.getName()))
            throw new AssertionError("没有打开 " + cls.getSimpleName() + "：" + next[0]);
        return next[0];
    }

    /** 设备上装了这个应用（如微信 com.tencent.mm） */
    public static void install(String pkg) {
        // Registers a PackageInfo with only the package name set on Robolectric's package manager,
        // so lookups for that package name find it.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** 点界面上的按钮（先让主线程空转：ButterKnife 的点击在上一次点击处理完前不响应） */
    public static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        // Idling again lets the click's posted work, such as starting a screen or showing a
        // dialog, finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 点开着的对话框（分享面板、选图菜单等）里显示着 text 的那一项 */
    public static void clickInDialog(String text) {
        // Scans from the newest shown dialog back, so the latest one still showing that has the
        // text is clicked; isShowing passes over dismissed ones.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && find(shown.get(i).getWindow().getDecorView(), text) != null) {
                // clickText searches the same decor view again and idles the looper after the
                // click.
                clickText(shown.get(i).getWindow().getDecorView(), text);
                return;
            }
        throw new AssertionError("没有显示“" + text + "”的对话框");
    }

    /** root 里有没有显示着 text 的视图 */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** 点 root 里显示着 text 的那个视图 */
    public static void clickText(View root, String text) {
        View v = find(root, text);
        // An exact text match is needed; a view whose text only contains text is not found.
        if (v == null) throw new AssertionError("没有显示“" + text + "”的视图");
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Depth-first in child order, returning the first TextView (Buttons included) whose whole
        // text equals text; a ViewGroup itself is never a match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** 在相册（系统选图）里选 n 张图片交回给打开相册的界面 */
    public static void pickPhotos(Activity from, int n) throws IOException {
        // Unlike next, this does not wait: the gallery intent must already be in the started
        // queue, and it is taken from that queue.
        Intent gallery = shadowOf(from).getNextStartedActivity();
        while (gallery != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(gallery.getAction())) gallery = shadowOf(from).getNextStartedActivity();
        // Only an ACTION_GET_CONTENT intent counts as the gallery; anything else, or nothing,
        // fails.
        if (gallery == null || !Intent.ACTION_GET_CONTENT.equals(gallery.getAction())) throw new AssertionError("没有打开相册：" + gallery);
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // Each photo is a small file in the screen's cache directory whose third byte is its
            // index, so the n files differ in content.
            File f = File.createTempFile("photo" + i, ".jpg", from.getCacheDir());
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i, (byte) 0xFF, (byte) 0xD9});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first item creates the ClipData with a JPEG MIME type and later items are
            // appended; with n = 0 clip stays null and the result carries no clip data.
            if (clip == null) clip = new ClipData("photos", new String[]{"image/jpeg"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        // Delivers RESULT_OK with the clip to the screen as the answer to the recorded gallery
        // intent, as if the user had picked the files.
        shadowOf(from).receiveResult(gallery, Activity.RESULT_OK, data);
    }
}
