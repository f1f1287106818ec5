/*
 * Drives ApiHttpClient calls against the local BackendServer under Robolectric and checks the
 * parsed lists delivered to ResultResponseHandler callbacks. Each test issues a request with an
 * anonymous handler that stores its result in an AtomicReference, then blocks in await until that
 * reference is filled. await pumps the main looper between short sleeps, so callbacks queued there
 * can run while the test thread waits. Both tests use the same user id, and the exchange test
 * relies on the backend remembering the first exchange when the second request arrives.
 */
package com.garvevo.mylapp.footgold.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.garvevo.mylapp.footgold.db.model.ExchangeBill;
import com.garvevo.mylapp.footgold.db.model.FootOrMoney;
import com.garvevo.mylapp.footgold.db.model.UserInfo;
import com.garvevo.mylapp.footgold.db.parser.ExchangeBillParser;
import com.garvevo.mylapp.footgold.db.parser.FootOrMoneyParser;
import com.garvevo.mylapp.footgold.db.parser.UserInfoParser;
import com.garvevo.server.BackendServer;
import com.google.gson.JsonObject;
import com.taldatec.mobolibrary.model.Errorinfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** 步步夺金接口经替身后台：建/改用户后读步数记录；昨日步数换积分只能换一次。 */
@RunWith(RobolectricTestRunner.class)
public class ApiHttpClientTest {

    // stubs/backend/stepgold.json 中只属于步步夺金的用户（别的测试不用），昨天 6500 步
    private static final String USER = "4";

    private Context context;

    @Before
    public void startBackend() throws Exception {
        // Called before each test so every request has a server to reach.
        BackendServer.start();
        // The Robolectric application, handed to every ResultResponseHandler.
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void updateUserHWThenGetFootRecord() throws Exception {
        // Lets the anonymous handler pass its result back to the test thread; null means no reply
        // yet, which is what await polls for.
        AtomicReference<List<UserInfo>> user = new AtomicReference<>();
        // Only the height is sent and the last two arguments are null, yet the assertions expect
        // weight 55, so the returned user carries a weight this call did not send.
        ApiHttpClient.getInstance().updateUserHW(USER, "166", null, null, new ResultResponseHandler<UserInfo>(context, new UserInfoParser()) {
            @Override
            public void onResultSuccess(List<UserInfo> result) {
                user.set(result);
            }
        });
        await(user);
        assertEquals("166", user.get().get(0).getHeight());
        assertEquals("55", user.get().get(0).getWeight());

        JsonObject request = new JsonObject();
        request.addProperty("userId", USER);
        // Six days back through today is seven days, matching the size asserted below, with
        // indices 0 to 6.
        request.addProperty("createTime", LocalDate.now().minusDays(6).toString());
        AtomicReference<List<FootOrMoney>> feet = new AtomicReference<>();
        ApiHttpClient.getInstance().getFootRecord(request, new ResultResponseHandler<FootOrMoney>(context, new FootOrMoneyParser()) {
            @Override
            public void onResultSuccess(List<FootOrMoney> result) {
                feet.set(result);
            }
        });
        await(feet);
        assertEquals(7, feet.get().size());
        // Index 5 is yesterday and index 6 today, so the list is expected oldest first, one entry
        // per day.
        FootOrMoney yesterday = feet.get().get(5);
        FootOrMoney today = feet.get().get(6);
        assertEquals(4, yesterday.getUserId());
        assertEquals("6500", yesterday.getFoot());
        assertEquals(4.55, yesterday.getDistance(), 0.001);
        // The message argument prints the real timestamp on failure; only the date prefix is
        // compared, so the time part does not matter.
        assertTrue(yesterday.getCreateTime(), yesterday.getCreateTime().startsWith(LocalDate.now().minusDays(1).toString()));
        assertTrue(today.getCreateTime(), today.getCreateTime().startsWith(LocalDate.now().toString()));
    }

    @Test
    public void secondExchangeOfYesterdaysStepsIsRefused() throws Exception {
        AtomicReference<List<ExchangeBill>> bill = new AtomicReference<>();
        AtomicReference<Errorinfo> refused = new AtomicReference<>();
        // Both calls pass identical arguments, so only the backend's record of the first exchange
        // can make the second one differ.
        ApiHttpClient.getInstance().exchangeBill("false", USER, new ResultResponseHandler<ExchangeBill>(context, new ExchangeBillParser()) {
            @Override
            public void onResultSuccess(List<ExchangeBill> result) {
                bill.set(result);
            }
        });
        await(bill);
        // (6500 - 5000) / 1000 + 1
        assertEquals(2.0, bill.get().get(0).getMoney(), 0.0);
        assertEquals("6500", bill.get().get(0).getFoot());

        // Cleared so the later assertNull proves the second call never reached onResultSuccess,
        // instead of still seeing the first call's list.
        bill.set(null);
        ApiHttpClient.getInstance().exchangeBill("false", USER, new ResultResponseHandler<ExchangeBill>(context, new ExchangeBillParser()) {
            @Override
            public void onResultSuccess(List<ExchangeBill> result) {
                bill.set(result);
            }

            @Override
            public void onResultFailure(Errorinfo errorinfo) {
                // Keeps the base handler's failure handling before recording the error for the
                // test.
                super.onResultFailure(errorinfo);
                refused.set(errorinfo);
            }
        });
        // Waits on refused, not bill, because a refusal arrives through onResultFailure.
        await(refused);
        assertEquals("昨日步数已兑换过积分", refused.get().getMessage());
        assertNull(bill.get());
    }

    /** 等回复（最多 10 秒），其间运行主线程的消息 */
    private static void await(AtomicReference<?> reply) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            // Runs queued main-looper messages, so a handler callback posted there runs on this
            // thread; without it the loop could sleep until the deadline.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with this message when ten seconds pass and the reference is still null.
        assertNotNull("no reply from the backend stand-in", reply.get());
    }
}
