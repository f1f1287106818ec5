/*
 * Drives the self-test screens under Robolectric as a logged-in test account whose backend already
 * holds three self-test results. Each test opens a screen from the Intent fired by a UIHelper
 * navigation method, waits with TestAppContext.await for data that loads later, and then checks
 * the texts and the next Intent the screen started. The flow runs from choosing a test, through
 * answering, to the result page and its follow-ups, and finally the history list. The history
 * counts (three at the start, four after a new result is saved) depend on the backend data each
 * test starts from.
 */
package com.garvevo.mylapp.ui.main;

import static com.garvevo.mylapp.ui.main.ClinicSteps.*;
import static com.garvevo.mylapp.ui.product.Shop.login;
import static com.garvevo.mylapp.ui.product.Shop.next;
import static com.garvevo.mylapp.ui.product.Shop.open;
import static com.garvevo.mylapp.ui.product.Shop.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.user.UserHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** 健康自测：选自测、答题、结果和后续、自测记录（J50–J53）。做过三次自测的用户周七（13800000041） */
@RunWith(RobolectricTestRunner.class)
public class SelfTestJobsTest {

    /**
     * Every test logs in as this account before using screens that need a user. chooseSelfTest
     * logs in only after it has checked that a tap made without a login goes to LoginActivity.
     */
    private static final String ACCOUNT = "13800000041";

    /** 选自测：两种自测各显示已测人数；未登录点自测先去登录，登录后点“便秘自测”开始答题 */
    @Test
    public void chooseSelfTest() {
        // The screen is built from the Intent that UIHelper's own navigation method produces, so
        // it gets the same extras that real callers pass.
        HealthTestingActivity screen = open(HealthTestingActivity.class, started(UIHelper::toHealthTestingActivity));
        // 两种自测的人数是两次请求，回来的先后不定
        TestAppContext.await(() -> text(screen, R.id.string_constpation_test_num).length() > 0 && text(screen, R.id.string_anorectal_test_num).length() > 0);
        assertEquals("已成功自测543003人", text(screen, R.id.string_anorectal_test_num));
        assertEquals("已成功自测417002人", text(screen, R.id.string_constpation_test_num));
        // A tap on a test while logged out must not start the quiz. The next started activity is
        // the login screen.
        click(screen, R.id.anorectal_test);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Logging in changes app state without rebuilding the screen, so the same activity now
        // lets the tap through to the quiz.
        login(ACCOUNT, "123456");
        click(screen, R.id.constpation_test);
        Intent quiz = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiseaseTestingActivity.class.getName(), quiz.getComponent().getClassName());
        // The quiz is set up by two extras: the title shown on the toolbar and the type code,
        // which later comes back on the result Intent.
        assertEquals("便秘自测", quiz.getStringExtra("title"));
        assertEquals("bmzc", quiz.getStringExtra("type"));
    }

    /** 答题：肛肠几率自测两道题，选项进下一题，可回上一题再往下；答完按分数（×10）出结果 */
    @Test
    public void answerQuestionnaire() {
        login(ACCOUNT, "123456");
        DiseaseTestingActivity screen = open(DiseaseTestingActivity.class, started(a -> UIHelper.toDiseaseTestingActivity(a, "肛肠疾病几率自测", "zcjlzc")));
        RecyclerView options = (RecyclerView) screen.findViewById(R.id.rv_list);
        // Questions load asynchronously. Once the first title appears, page one is bound, so the
        // counter and the option count below are stable.
        TestAppContext.await(() -> text(screen, R.id.disease_testing_title).equals("最近是否有便血？"));
        assertEquals("(1/2)", text(screen, R.id.disease_page_num));
        assertEquals(3, ((BaseQuickAdapter) options.getAdapter()).getData().size());
        // On the first question there is no earlier page, so the back button stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.last_question).getVisibility());

        tap(options, 0); // 经常（5 分）
        // The move to the next question happens after a short delay. later(300) lets that delay
        // pass before the test waits on the counter.
        later(300);
        TestAppContext.await(() -> text(screen, R.id.disease_page_num).equals("(2/2)"));
        assertEquals("是否有肛门疼痛或坠胀？", text(screen, R.id.disease_testing_title));
        // Going back and then forward keeps the first answer. The final score below still counts
        // two answers of 5.
        click(screen, R.id.last_question);
        assertEquals("(1/2)", text(screen, R.id.disease_page_num));
        click(screen, R.id.next_question);
        assertEquals("(2/2)", text(screen, R.id.disease_page_num));

        tap(options, 0); // 经常（5 分）
        later(300);
        // Answering the last question finishes the quiz and starts the result screen instead of a
        // third page. The score is 5 + 5 = 10 points, times 10 for this type, which gives the
        // string 100.0.
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiseaseTestingTransferActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("100.0", result.getStringExtra("score"));
        assertEquals("zcjlzc", result.getStringExtra("type"));
        // mList holds two entries, one for each of the two questions.
        assertEquals(2, ((ArrayList<?>) result.getSerializableExtra("mList")).size());
        assertTrue(screen.isFinishing());

        // The result screen is built from the captured Intent, so it sees exactly the extras the
        // quiz sent.
        DiseaseTestingTransferActivity shown = open(DiseaseTestingTransferActivity.class, result);
        TestAppContext.await(() -> text(shown, R.id.disease_transfer_des).equals("患肛肠疾病几率较高，建议尽快就医检查。"));
    }

    /** 结果和后续：类型自测选“排便时剧痛”，显示对应结论，可去找医生、买套餐、挂号；结果存进自测记录 */
    @Test
    public void resultOffersFollowUpsAndIsSaved() {
        login(ACCOUNT, "123456");
        DiseaseTestingActivity quiz = open(DiseaseTestingActivity.class, started(a -> UIHelper.toDiseaseTestingActivity(a, "肛肠疾病类型自测", "zclxzc")));
        RecyclerView options = (RecyclerView) quiz.findViewById(R.id.rv_list);
        // This type shows two options on its first question. Waiting on the option count signals
        // that the question has loaded.
        TestAppContext.await(() -> ((BaseQuickAdapter) options.getAdapter()).getData().size() == 2);
        // Option index 1 is the severe-pain answer, which leads to the anal-fissure conclusion
        // checked below.
        tap(options, 1);
        later(300);
        DiseaseTestingTransferActivity screen = next(quiz, DiseaseTestingTransferActivity.class);
        assertEquals("排便剧痛多见于肛裂", text(screen, R.id.disease_transfer_des));
        // For the type test the jump button is shown and the anxiety button is hidden, the reverse
        // of the constipation result.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.disease_testing_jump).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.diseaseTransfer_anxious).getVisibility());

        // Each follow-up button starts a different screen. The started queue is read after each
        // click, so the three checks stay separate.
        click(screen, R.id.diseaseTransfer_consultation);
        assertEquals(SearchDoctorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.diseaseTransfer_pruchase_package);
        assertEquals(PackageListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.diseaseTransfer_regist);
        assertEquals(SubscribeRegisterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        TestAppContext.settle(); // 存自测结果的请求先到后台
        // The history opened after the save expects the three starting rows plus the new one.
        UserHistoryActivity history = open(UserHistoryActivity.class, started(UIHelper::toUserHistoryActivity));
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_list);
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 4);
        // Row text lists the row's strings separated by |, as the full-row checks in the history
        // test show. Only the prefix is compared, because the time is set when the result is
        // saved.
        assertTrue(text(row(list, 0)).startsWith("肛肠疾病类型自测|可能为肛裂。|"));
    }

    /** 自测记录：三次自测按时间倒序，各带自己的后续按钮（重测类型、焦虑/忧郁自测、挂号/咨询/买套餐） */
    @Test
    public void reviewSelfTestHistoryAndActOnIt() {
        login(ACCOUNT, "123456");
        UserHistoryActivity screen = open(UserHistoryActivity.class, started(UIHelper::toUserHistoryActivity));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_list);
        // The three rows are the account's saved results, newest first by their timestamps.
        TestAppContext.await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 3);
        // Each row's buttons depend on its test type. A type result offers booking, consulting and
        // buying, a constipation result offers the two mood tests, and a probability result offers
        // the type test.
        assertEquals("肛肠疾病类型自测|可能为内痔。|2018-06-07 09:00:00|预约挂号|咨询名医|购买套餐|", text(row(list, 0)));
        assertEquals("便秘自测|有便秘倾向，建议调整饮食并咨询医生。|2018-06-06 09:00:00|便秘焦虑自测|便秘忧郁自测|", text(row(list, 1)));
        assertEquals("肛肠疾病几率自测|患肛肠疾病几率较高，建议尽快就医检查。|2018-06-05 09:00:00|肛肠疾病类型自测|", text(row(list, 2)));

        // Retesting from a probability row starts the type test, so the type extra is zclxzc and
        // not the row's own zcjlzc.
        row(list, 2).findViewById(R.id.tv_history_test).performClick();
        Intent retest = shadowOf(screen).getNextStartedActivity();
        assertEquals("zclxzc", retest.getStringExtra("type"));
        row(list, 1).findViewById(R.id.llblzc_bmyyzc).performClick();
        Intent mood = shadowOf(screen).getNextStartedActivity();
        assertEquals("便秘忧郁自测", mood.getStringExtra("title"));
        assertEquals("bmyyzc", mood.getStringExtra("type"));
        // The buy button on a type-test row leads to the package list, just as it does on the
        // result screen.
        row(list, 0).findViewById(R.id.tv_buy).performClick();
        assertEquals(PackageListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** 便秘自测按 ×1.25 计分，结果页给焦虑、忧郁自测而不给挂号等；焦虑自测能接着做 */
    @Test
    public void constipationScoresOnItsOwnScaleAndOffersMoodTests() {
        login(ACCOUNT, "123456");
        DiseaseTestingActivity quiz = open(DiseaseTestingActivity.class, started(a -> UIHelper.toDiseaseTestingActivity(a, "便秘自测", "bmzc")));
        RecyclerView options = (RecyclerView) quiz.findViewById(R.id.rv_list);
        TestAppContext.await(() -> ((BaseQuickAdapter) options.getAdapter()).getData().size() == 2);
        tap(options, 0); // 少于3次（8 分）
        later(300);
        DiseaseTestingTransferActivity screen = next(quiz, DiseaseTestingTransferActivity.class);
        // The score is one answer of 8 points times 1.25, which gives 10.0, read from the extra
        // the quiz passed on.
        assertEquals("10.0", screen.getIntent().getStringExtra("score"));
        TestAppContext.await(() -> text(screen, R.id.disease_transfer_des).equals("有便秘倾向，建议调整饮食并咨询医生。"));
        // A constipation result shows the mood tests and hides both the jump-to-type button and
        // the history link.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.diseaseTransfer_depressed).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.disease_testing_jump).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.string_history_testing).getVisibility());

        // Starting the anxiety test from the result opens another quiz screen. Its first question
        // and toolbar title confirm that the anxiety question set was loaded.
        click(screen, R.id.diseaseTransfer_anxious);
        DiseaseTestingActivity anxiety = next(screen, DiseaseTestingActivity.class);
        TestAppContext.await(() -> text(anxiety, R.id.disease_testing_title).equals("最近是否常因排便问题感到紧张？"));
        assertEquals("便秘焦虑自测", text(anxiety, R.id.toolbar_title));
    }
}
