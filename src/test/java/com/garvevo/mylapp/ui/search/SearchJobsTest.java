/*
 * Robolectric tests for search: live suggestions in a popup, the results list, search history kept
 * in AppCache, common-disease chips opening the disease page, that page's tabs and consult chat,
 * and its "more" lists. Each test builds SearchActivity or SearchDetailsActicity directly and
 * waits with TestAppContext.await for asynchronous backend replies before asserting. A tap is
 * followed by reading the intent it started from the activity's shadow and building the target
 * screen from that intent. The expected counts, names and ids are the backend's data for these
 * queries.
 */
package com.garvevo.mylapp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.base.BaseListActivity;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.LinearLayoutForListView;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.doctor.DoctorDetailActivity;
import com.garvevo.mylapp.ui.doctor.UserSteps;
import com.garvevo.mylapp.ui.main.HospitalActivity;
import com.garvevo.mylapp.ui.product.ProductDetailsActivity;
import com.garvevo.mylapp.ui.search.more.IllConsultMoreActivity;
import com.garvevo.mylapp.ui.search.more.IllDrugMoreActivity;
import com.garvevo.mylapp.ui.search.more.IllProductMoreActivity;
import com.garvevo.mylapp.ui.search.searchfragment.consult.ChatInterfaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** 搜索（J24–J28）：边输边提示、搜索历史、常见病一键搜、疾病一站式页面的四个标签与“更多”列表。 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    /** UIHelper.toSearchActivity 的意图：只有目标页 */
    private static SearchActivity openSearch() {
        // The intent carries no extras, so the search page opens in its default state.
        return Robolectric.buildActivity(SearchActivity.class, new Intent()).setup().get();
    }

    private static PopupWindow latestPopup() {
        // This returns the most recently shown popup in the application, or null until one has
        // been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String rowText(ListView list, int position, int textId) {
        // getView with a null convertView inflates a fresh row each time, so the text can be read
        // whether or not the row is on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    /** 搜索页点一个常见病，得到它打开疾病页的意图 */
    private static Intent openDisease(int chipId) {
        SearchActivity search = openSearch();
        // The chip's page opens only after a reply, so the code waits for an intent to appear.
        // peek leaves it in the queue for getNextStartedActivity to return.
        search.findViewById(chipId).performClick();
        TestAppContext.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        return shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void typingShowsLiveSuggestionsAndTheChosenResultOpensItsPage() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.serchActivity_SearchView)).setText("武汉");
        // Typing triggers an asynchronous suggestion request, and the popup appears only once the
        // reply is in.
        TestAppContext.await(() -> latestPopup() != null && latestPopup().isShowing());
        ListView suggestions = (ListView) latestPopup().getContentView().findViewById(R.id.searchPopwindowLayout_listView);
        assertEquals(2, suggestions.getAdapter().getCount());
        assertEquals("武汉肛肠医院", rowText(suggestions, 1, R.id.searchItem_textView));

        // Position and id 1 choose the second suggestion. That runs the search and records the
        // term in history.
        suggestions.performItemClick(suggestions.getAdapter().getView(1, null, suggestions), 1, 1);
        ListView results = (ListView) search.findViewById(R.id.serchActivity_recyclerView);
        // The results list is only made visible when the reply arrives, so both visibility and
        // count are awaited.
        TestAppContext.await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getCount() == 1);
        assertEquals("武汉肛肠医院(医院)", rowText(results, 0, R.id.searchResulItem_textView));
        // History now holds exactly the chosen suggestion, not the typed fragment.
        assertEquals(Arrays.asList("武汉肛肠医院"), AppCache.getHistorySearchList());

        // The item-click listener works from the position alone, so no row view is needed.
        results.performItemClick(null, 0, 0);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(HospitalActivity.class.getName(), next.getComponent().getClassName());
        // orgId is passed as a String extra, not an int.
        assertEquals("2", next.getStringExtra("orgId"));
    }

    @Test
    public void searchHistoryIsKeptReusedAndCleared() {
        // History is seeded before the page opens, because the page reads the saved list when it
        // starts.
        AppCache.saveHistorySearchList(new ArrayList<>(Arrays.asList("便秘")));
        SearchActivity first = openSearch();
        ((EditText) first.findViewById(R.id.serchActivity_SearchView)).setText("王建国");
        TextView searchButton = (TextView) first.findViewById(R.id.serchActivity_cancleTextView);
        // With text entered, the same button reads as search. With the field empty it reads as
        // cancel and closes the page (see searchButtonWithoutWordsClosesTheSearch).
        assertEquals("搜索", searchButton.getText().toString());
        searchButton.performClick();
        ListView results = (ListView) first.findViewById(R.id.serchActivity_recyclerView);
        TestAppContext.await(() -> results.getAdapter().getCount() == 1);
        // The first page is finished so the second instance loads the history saved by the search.
        first.finish();

        SearchActivity again = openSearch();
        RecyclerView history = (RecyclerView) again.findViewById(R.id.historySearchListView);
        // There are two entries: the seeded term, which is child 0, and the name just searched.
        assertEquals(2, history.getAdapter().getItemCount());
        UserSteps.tap(history.getChildAt(0));
        // Tapping a history entry fills the box with that term and searches it again.
        assertEquals("便秘", ((EditText) again.findViewById(R.id.serchActivity_SearchView)).getText().toString());
        ListView reused = (ListView) again.findViewById(R.id.serchActivity_recyclerView);
        TestAppContext.await(() -> reused.getAdapter().getCount() == 1);
        assertEquals("便秘", rowText(reused, 0, R.id.searchResulItem_textView));

        again.findViewById(R.id.clearHistory).performClick();
        // Clearing empties both the shown list and the stored history.
        assertEquals(0, history.getAdapter().getItemCount());
        assertTrue(AppCache.getHistorySearchList().isEmpty());

        // 没有匹配的词：搜索后提示没有结果
        ((EditText) again.findViewById(R.id.serchActivity_SearchView)).setText("心脏病");
        // Queued main-thread work from the text change is run before the click, so the button acts
        // on the new text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        again.findViewById(R.id.serchActivity_cancleTextView).performClick();
        TextView progress = (TextView) again.findViewById(R.id.serchActivity_searchProgressTextView);
        // An empty result shows the no-results message in the progress text view instead of a
        // list.
        TestAppContext.await(() -> progress.getText().toString().equals("没有搜索到相关内容"));
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void commonDiseaseChipOpensThatDiseasesPage() {
        Intent page = openDisease(R.id.serchActivity_gangmenshizhenTextView);
        assertEquals(SearchDetailsActicity.class.getName(), page.getComponent().getClassName());
        // The disease is passed as a Serializable RESULTMAPLISTBean under "searchStr", and it
        // carries both the name and the id.
        GetIdbySearchStrBean.RESULTMAPLISTBean disease = (GetIdbySearchStrBean.RESULTMAPLISTBean) page.getSerializableExtra("searchStr");
        assertEquals("肛门湿疹", disease.getIllName());
        assertEquals("6", disease.getId());
    }

    @Test
    public void searchButtonWithoutWordsClosesTheSearch() {
        SearchActivity search = openSearch();
        TextView cancel = (TextView) search.findViewById(R.id.serchActivity_cancleTextView);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        // isFinishing shows that finish() was called without starting another screen.
        assertTrue(search.isFinishing());
    }

    /** 标签页切换后才加上的列表的行数（还没有时为 -1） */
    private static int rows(SearchDetailsActicity page, int listId) {
        ListView list = (ListView) page.findViewById(listId);
        // -1 separates a tab whose list has not been created yet from a list that exists but is
        // empty.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    @Test
    public void diseasePageShowsItsFourTabs() {
        SearchDetailsActicity page = Robolectric.buildActivity(SearchDetailsActicity.class, openDisease(R.id.serchActivity_zhichuangTextView)).setup().get();
        assertEquals("痔疮", ((TextView) page.findViewById(R.id.searchDetailsActivity_queryTextView)).getText().toString());
        // 淘健康：症状说明、相关套餐/问题/药品/器械
        LinearLayoutForListView consults = (LinearLayoutForListView) page.findViewById(R.id.searchDetailsActivity_consult_LinearLayoutForListView);
        LinearLayoutForListView products = (LinearLayoutForListView) page.findViewById(R.id.searchDetailsActivity_product_LinearLayoutForListView);
        LinearLayoutForListView apparatus = (LinearLayoutForListView) page.findViewById(R.id.searchDetailsActivity_apparatus_LinearLayoutForListView);
        // The consult, product and apparatus blocks are filled by replies, so their child counts
        // are awaited together.
        TestAppContext.await(() -> consults.getChildCount() == 2 && products.getChildCount() == 2 && apparatus.getChildCount() == 1);
        // Drugs come from a separate request, so pending replies are settled before the drug block
        // is counted.
        TestAppContext.settle(); // 药品是另一次请求
        assertEquals(1, ((LinearLayoutForListView) page.findViewById(R.id.searchDetailsActivity_drug_LinearLayoutForListView)).getChildCount());
        // The symptom text is the first child of that container. The second radio button swaps it
        // to the examination text.
        TextView symptoms = (TextView) ((ViewGroup) page.findViewById(R.id.taoHealthyFragment_textView)).getChildAt(0);
        assertTrue(symptoms.getText().toString().contains("便血"));
        page.findViewById(R.id.taoHealthyFragment_Radiobutton2).performClick();
        assertTrue(symptoms.getText().toString().contains("肛门指检"));

        // 问题
        page.findViewById(R.id.searchDetailsActivity_problemRadioButton).performClick();
        // Each tab adds its list only once selected and then loaded, so rows() returns -1 until
        // then.
        TestAppContext.await(() -> rows(page, R.id.SearchDetailsConsultFragment_ListView) == 2);
        // 医生：点一位进入医生页
        page.findViewById(R.id.searchDetailsActivity_doctorRadioButton).performClick();
        TestAppContext.await(() -> rows(page, R.id.searchDetailsDoctorFragment_listView) == 3);
        ((ListView) page.findViewById(R.id.searchDetailsDoctorFragment_listView)).performItemClick(null, 0, 0);
        Intent doctor = shadowOf(page).getNextStartedActivity();
        assertEquals(DoctorDetailActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("1", doctor.getStringExtra("doctor_id"));
        // 医院
        page.findViewById(R.id.searchDetailsActivity_hospitalRadioButton).performClick();
        TestAppContext.await(() -> rows(page, R.id.searchDetailsOrgFragment_ListView) == 2);
        ((ListView) page.findViewById(R.id.searchDetailsOrgFragment_ListView)).performItemClick(null, 1, 1);
        assertEquals("3", shadowOf(page).getNextStartedActivity().getStringExtra("orgId"));

        // 便秘：淘健康的相关问题与问题标签只列已回答的问题
        SearchDetailsActicity constipation = Robolectric.buildActivity(SearchDetailsActicity.class, openDisease(R.id.serchActivity_bianmiTextView)).setup().get();
        LinearLayoutForListView related = (LinearLayoutForListView) constipation.findViewById(R.id.searchDetailsActivity_consult_LinearLayoutForListView);
        TestAppContext.await(() -> related.getChildCount() == 1);
        constipation.findViewById(R.id.searchDetailsActivity_problemRadioButton).performClick();
        TestAppContext.await(() -> rows(constipation, R.id.SearchDetailsConsultFragment_ListView) == 1);
    }

    @Test
    public void pastConsultationShowsTheTalkAndAsksThatDoctor() {
        SearchDetailsActicity page = Robolectric.buildActivity(SearchDetailsActicity.class, openDisease(R.id.serchActivity_zhichuangTextView)).setup().get();
        page.findViewById(R.id.searchDetailsActivity_problemRadioButton).performClick();
        TestAppContext.await(() -> rows(page, R.id.SearchDetailsConsultFragment_ListView) == 2);
        ((ListView) page.findViewById(R.id.SearchDetailsConsultFragment_ListView)).performItemClick(null, 0, 0);
        ChatInterfaceActivity chat = Robolectric.buildActivity(ChatInterfaceActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ListView talk = (ListView) chat.findViewById(R.id.chatInterface_ListView);
        assertEquals(2, talk.getAdapter().getCount());
        // Row 0 is the question and row 1 is the doctor's answer. Tapping the doctor icon opens
        // that doctor's page.
        View answer = talk.getAdapter().getView(1, null, talk);
        assertEquals("一般休息一到两周即可。", ((TextView) answer.findViewById(R.id.item_chat_doc_contentTextView)).getText().toString());
        answer.findViewById(R.id.item_chat_doc_docIconImageView).performClick();
        assertEquals("3", shadowOf(chat).getNextStartedActivity().getStringExtra("doctor_id"));

        // 没登录先去登录，登录后进入向这位医生提问的网页
        chat.findViewById(R.id.chatInterface_askQuestion).performClick();
        // Without a logged-in user, asking starts login for a result with request code 111.
        assertEquals(111, shadowOf(chat).getNextStartedActivityForResult().requestCode);
        // The login screen's intent is discarded from the plain started queue, so the read after
        // the next click returns the browser intent.
        shadowOf(chat).getNextStartedActivity();
        // Logging in with the same request code makes the next ask go straight to the web page.
        UserSteps.login("13800000001", "123456", 111);
        chat.findViewById(R.id.chatInterface_askQuestion).performClick();
        WebBrowserActivity web = Robolectric.buildActivity(WebBrowserActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // The shadow records the URL the WebView last loaded, which includes the doctor id and the
        // logged-in user's id.
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/mylm/staff/toConsultDetByStaffId.do?staffId=3&appUserUniqueId=U10001"));
    }

    /** 疾病页上点“更多”，打开的列表页等到有 count 项，点第一项，返回它打开的意图 */
    private static Intent moreListThenFirstItem(SearchDetailsActicity page, int moreId, Class<? extends BaseListActivity> screen, int count) {
        // The "more" link starts a list screen. It is checked, built, and waited on until its
        // adapter holds count data items.
        page.findViewById(moreId).performClick();
        Intent more = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), more.getComponent().getClassName());
        BaseListActivity list = Robolectric.buildActivity(screen, more).setup().get();
        // mXRecyclerView is the list field that BaseListActivity exposes. Its adapter is a
        // BaseQuickAdapter, so getData excludes any header.
        RecyclerView rows = list.mXRecyclerView;
        TestAppContext.await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == count);
        // The first laid-out child is the first row, and tapping it starts that item's screen.
        UserSteps.tap(rows.getChildAt(0));
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void diseaseMoreListsOpenPackagesQuestionsDrugsAndDevices() {
        SearchDetailsActicity page = Robolectric.buildActivity(SearchDetailsActicity.class, openDisease(R.id.serchActivity_zhichuangTextView)).setup().get();

        Intent product = moreListThenFirstItem(page, R.id.taoHealthyFragment_productorMoreTextView, IllProductMoreActivity.class, 2);
        assertEquals(ProductDetailsActivity.class.getName(), product.getComponent().getClassName());

        Intent chat = moreListThenFirstItem(page, R.id.taoHealthyFragment_consultMoreTextView, IllConsultMoreActivity.class, 2);
        assertEquals(ChatInterfaceActivity.class.getName(), chat.getComponent().getClassName());

        // The drug and device "more" links open the same list class, and their items lead to
        // different web URLs.
        Intent drug = moreListThenFirstItem(page, R.id.taoHealthyFragment_drugMoreTextView, IllDrugMoreActivity.class, 1);
        assertEquals(WebBrowserActivity.class.getName(), drug.getComponent().getClassName());
        assertTrue(drug.getBundleExtra("bundle").getString("url").endsWith("/mylm/pharmacy/toDrug.do?drugId=1"));

        Intent device = moreListThenFirstItem(page, R.id.taoHealthyFragment_JbApparatusMoreTextView, IllDrugMoreActivity.class, 1);
        assertTrue(device.getBundleExtra("bundle").getString("url").endsWith("/mylm/pharmacy/toApparatus.do?id=1"));
    }
}
