/*
 * Test application that Robolectric uses in place of AppContext, with hooks around every test.
 * onCreate restarts BackendServer and hooks Rx scheduling so that every scheduled action is
 * tracked in RUNNING from when it is queued until it finishes. await pumps the main looper until a
 * condition holds, and settled/settle report when no tracked request is still under way.
 * beforeTest resets static flags that a previous test could leave behind; afterTest waits for
 * in-flight OkHttp calls and Rx actions before stopping the backend, so their callbacks land in
 * the test that made them.
 */
package com.garvevo.mylapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvevo.server.BackendServer;

import org.robolectric.TestLifecycleApplication;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/**
 * 测试宿主：Robolectric 按名字（Test + 应用类名）用它代替 AppContext。
 * 每个测试前以 stubs/backend 的数据重新启动替身后台，并补上真机才有的 nativeLibraryDir（Fresco 的 SoLoader 要用）。
 */
public class TestAppContext extends AppContext implements TestLifecycleApplication {

    /** Rx 线程上还没做完的请求 → 排上的时刻，开跑后记 0（排上后随页面退订的永不开跑，排上半秒还没跑的就不算了） */
    private static final java.util.Map<Object, Long> RUNNING = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public void onCreate() {
        // Sets nativeLibraryDir to the JVM temp directory before the app's own onCreate runs, so
        // the library loader has a real path to use.
        getApplicationInfo().nativeLibraryDir = new File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
        // Stopping first means start always begins a fresh server, even if an earlier one is still
        // up.
        BackendServer.stop();
        try {
            BackendServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // 数着 Rx 线程上还没做完的请求（订阅、等回答、把回调投进主线程队列）
        rx.plugins.RxJavaHooks.setOnScheduleAction(action -> {
            // A fresh Object keys each scheduled action, so the same action scheduled twice is
            // tracked as two entries.
            Object request = new Object();
            RUNNING.put(request, System.currentTimeMillis());
            return () -> {
                // 0 marks "now running"; settled() counts any running entry as unfinished.
                RUNNING.put(request, 0L);
                try {
                    action.call();
                } finally {
                    // Removed in finally, so an action that throws still drops out of RUNNING.
                    RUNNING.remove(request);
                }
            };
        });
        // super.onCreate runs after the hook is set, so Rx work scheduled during app start-up is
        // tracked too.
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
        // ButterKnife 的点击防抖：点击后把静态开关关上，主线程下一轮才打开；上一个测试的 Looper 被清空时它就一直关着
        try {
            // The static field is forced back to true, so the first click in this test is not
            // swallowed.
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // ButtonUtils 记着上次点击的时刻；每个测试的时钟从头走，新进程里它是 0
            java.lang.reflect.Field last = com.garvevo.mylapp.tools.ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // 0 matches a fresh process, so a click early in this test is not taken as a double
            // click.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // AppCache 的静态状态：新进程里是这些初值（如推送留下的 messageType 会让消息页打开别的标签）
        com.garvevo.mylapp.tools.AppCache.hasMessage = false;
        com.garvevo.mylapp.tools.AppCache.isPayTag = false;
        com.garvevo.mylapp.tools.AppCache.isPayOnceMore = false;
        com.garvevo.mylapp.tools.AppCache.isCancel = false;
        com.garvevo.mylapp.tools.AppCache.messageType = 0;
        com.garvevo.mylapp.tools.AppCache.conponSelected = -1;
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        // 还在路上的请求（步步夺金的、其余经 Rx 的）：等它们回来，回调投进本测试的主线程队列、随测试丢弃，不落到下一个测试（最多 5 秒）
        try {
            java.lang.reflect.Field client = com.garvevo.mylapp.footgold.api.HttpUtilsAsync.class.getDeclaredField("client");
            client.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(com.garvevo.mylapp.footgold.api.HttpUtilsAsync.getInstance())).dispatcher();
            // Polls every 20 ms until OkHttp has no running calls and settled() is true, giving up
            // after 5 s.
            for (long end = System.currentTimeMillis() + 5_000; (calls.runningCallsCount() > 0 || !settled()) && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The backend stops after the drain so late requests still get answers; RUNNING is then
        // emptied for the next test.
        BackendServer.stop();
        RUNNING.clear();
    }

    /** 已发出的请求都回来了，回调也已在主线程上跑完（如进页面时查的收藏状态） */
    public static void settle() {
        // Waits both for all tracked requests and for the main looper's queue to be empty, so the
        // callbacks they posted have run.
        await(() -> settled() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static boolean settled() {
        // True for an empty map; any entry at 0 (running) or queued less than 500 ms ago makes it
        // false. Example: an entry queued 600 ms ago that never ran no longer counts.
        return RUNNING.values().stream().allMatch(since -> since != 0 && System.currentTimeMillis() - since > 500);
    }

    /** 空转主线程 Looper，直到条件成立（替身后台的回答经 Rx 的 io 线程回到主线程），最多 20 秒 */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        // Each round idles the main looper so that callbacks posted from Rx io threads run, then
        // sleeps 20 ms of real time so those threads can progress.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last idle and check after the loop; on timeout the failure message carries the
        // latest toast text, which often says why the screen did not load.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("等待超时，最后的提示：" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }
}
