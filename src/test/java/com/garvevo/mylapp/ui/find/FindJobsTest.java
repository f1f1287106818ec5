/*
 * Robolectric UI tests that walk the discover tab of MainActivity and the screens it starts: news
 * reading, search and comments, topic categories, featured topics, topic posting, replies and
 * comment threads. Each test builds a fresh MainActivity, switches tabs through openFindTab, and
 * follows each started intent with JobSteps.next, building the next activity from that intent when
 * it has to be driven further. Loading is asynchronous, so checks on loaded data are first guarded
 * by a TestAppContext.await condition. Assertions use exact titles, counts and toasts, so they are
 * tied to the data set the app is served. Tests that write (comments, likes, posts) check the
 * effect later in the same test, so their steps must keep their order.
 */
package com.garvevo.mylapp.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.TestAppContext;
import com.garvevo.mylapp.fragment.FindFragment;
import com.garvevo.mylapp.fragment.category.CateGoryListFragment;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.model.response.TopicCommentListBean;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.news.NewsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 发现标签：话题分类、精品推荐、资讯，资讯的搜索、阅读、评论，话题的发布、回复、评论与表情（J71–J78）。 */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {

    /** 打开主页的“发现”标签 */
    private static FindFragment openFindTab(MainActivity main) {
        // Clicking the radio button swaps the fragment in the main frame, and the swap is not
        // immediate. The method waits until the frame holds a FindFragment before it casts it.
        main.findViewById(R.id.mainActivity_findPageRadioButton).performClick();
        TestAppContext.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_frameLayout) instanceof FindFragment);
        return (FindFragment) main.getSupportFragmentManager().findFragmentById(R.id.mainActivity_frameLayout);
    }

    @Test
    public void findTabShowsBannerCategoriesFeaturedPostsAndNews() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindFragment find = openFindTab(main);
        RecyclerView news = find.mXRecyclerView;
        RecyclerView featured = (RecyclerView) main.findViewById(R.id.find_jptuRecyclerView);
        ConvenientBanner categories = (ConvenientBanner) main.findViewById(R.id.find_PackageBanner);
        // Waits for four sources: three news rows, the featured adapter, and the category banner's
        // inner ViewPager (its first child) with two pages. Two pages is five categories at four
        // per page, rounded up.
        TestAppContext.await(() -> ((BaseQuickAdapter) news.getAdapter()).getData().size() == 3 && featured.getAdapter() != null
                && ((ViewPager) categories.getChildAt(0)).getAdapter() != null && ((ViewPager) categories.getChildAt(0)).getAdapter().getCount() == 2);
        // 精品推荐：最新的三个精华话题；“换一批”换成其余的精华话题
        assertEquals(Arrays.asList("术后第一次排便好痛", "坐浴用什么水温合适？", "每天一杯蜂蜜水有用吗？"), titles(featured));
        // The change button swaps the three featured topics for the one remaining, so the list
        // shrinks to a single title.
        main.findViewById(R.id.findJPTJ_change).performClick();
        TestAppContext.await(() -> titles(featured).size() == 1);
        assertEquals("痔疮术后怎么护理？", titles(featured).get(0));
        // 下拉刷新：回到第一批
        find.onRefresh();
        TestAppContext.await(() -> titles(featured).size() == 3);
        assertEquals(Arrays.asList("术后第一次排便好痛", "坐浴用什么水温合适？", "每天一杯蜂蜜水有用吗？"), titles(featured));
        // 广告栏点开资讯网页
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        // The banner page opens the web screen with the news detail path passed inside the
        // "bundle" extra under "url".
        assertEquals("/mylm/find/toNewsDet.do?newId=2", JobSteps.next(main, WebBrowserActivity.class).getBundleExtra("bundle").getString("url"));
        // 话题分类一页四个（五个分类占两页），点第二个进入分类
        RecyclerView cells = (RecyclerView) categories.findViewById(R.id.recycler_find);
        assertEquals(4, cells.getAdapter().getItemCount());
        JobSteps.tap(cells, 1);
        Intent category = JobSteps.next(main, FindCateGoryActivity.class);
        assertEquals("便秘交流", category.getStringExtra("title"));
        // 资讯列表（医院公告频道不在其中）：点第一条打开资讯详情；“更多”打开健康资讯列表
        JobSteps.tap(news, 0);
        assertEquals("便秘的饮食调理", ((NewsBean) JobSteps.next(main, NewsDetailsActivity.class).getSerializableExtra("newsBean")).getNewsTopic());
        main.findViewById(R.id.view_more).performClick();
        JobSteps.next(main, FindHealthyMoreActivity.class);
    }

    @Test
    public void searchNewsListsMatchesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFindTab(main);
        // The search icon only starts SearchNewsActivity. The test builds that activity itself
        // from the captured intent.
        main.findViewById(R.id.search_imageView).performClick();
        SearchNewsActivity search = Robolectric.buildActivity(SearchNewsActivity.class, JobSteps.next(main, SearchNewsActivity.class)).setup().get();
        EditText box = (EditText) search.findViewById(R.id.serchActivity_SearchView);
        TextView button = (TextView) search.findViewById(R.id.serchActivity_cancleTextView);
        // Typing text turns the right-hand button from cancel into search. The same button is
        // later used to leave the screen once the box is empty.
        box.setText("便秘");
        assertEquals("搜索", button.getText().toString());
        button.performClick();
        // The keyword matches two news items, and the tap below opens the second.
        TestAppContext.await(() -> ((BaseQuickAdapter) search.mXRecyclerView.getAdapter()).getData().size() == 2);
        JobSteps.tap(search.mXRecyclerView, 1);
        assertEquals("便秘人群的运动建议", ((NewsBean) JobSteps.next(search, NewsDetailsActivity.class).getSerializableExtra("newsBean")).getNewsTopic());
        // 清空后按钮变回“取消”，点了离开搜索
        box.setText("");
        assertEquals("取消", button.getText().toString());
        button.performClick();
        assertTrue(search.isFinishing());
    }

    /** 从发现标签的资讯列表打开第 row 条资讯（0 便秘的饮食调理，1 夏季如何预防痔疮） */
    private static NewsDetailsActivity openNews(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = openFindTab(main).mXRecyclerView;
        // Waiting until the list holds more than row items keeps the tap within loaded rows.
        TestAppContext.await(() -> ((BaseQuickAdapter) news.getAdapter()).getData().size() > row);
        JobSteps.tap(news, row);
        return Robolectric.buildActivity(NewsDetailsActivity.class, JobSteps.next(main, NewsDetailsActivity.class)).setup().get();
    }

    @Test
    public void readNewsWithRelatedNewsCommentLikeAndShare() {
        // Posting and liking need a logged-in user. Without one, the commit goes to LoginActivity,
        // as the logged-out test shows.
        JobSteps.login();
        NewsDetailsActivity detail = openNews(0);
        ViewGroup related = (ViewGroup) detail.findViewById(R.id.newsDetailsActivity_aboutNewsLinearLayoutForListView);
        ViewGroup comments = (ViewGroup) detail.findViewById(R.id.hot_FB_LinearLayoutForListView);
        TextView count = (TextView) detail.findViewById(R.id.newsDetails_FbNumTextView);
        // The detail screen fills in two related news items and two hot comments asynchronously.
        TestAppContext.await(() -> related.getChildCount() == 2 && comments.getChildCount() == 2);
        assertEquals("便秘的饮食调理", ((TextView) detail.findViewById(R.id.newsDetailsActivity_newsTitleTextView)).getText().toString());
        assertEquals("热门评论(2)", count.getText().toString());
        // 空评论不提交
        JobSteps.click(detail, R.id.newsDetails_FbCommitTextView);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.newsDetails_FbEditText)).setText("多喝水也很重要");
        JobSteps.click(detail, R.id.newsDetails_FbCommitTextView);
        // A successful post raises the header count from 2 to 3 and places the new comment first,
        // shown under the logged-in user's nickname.
        TestAppContext.await(() -> "热门评论(3)".equals(count.getText().toString()));
        assertEquals("多喝水也很重要", text(comments.getChildAt(0), R.id.newsFb_userFbTextView));
        assertEquals("小马", text(comments.getChildAt(0), R.id.newsFb_userNameTextView));
        // 给最早的那条评论（5 个赞）点赞
        comments.getChildAt(2).findViewById(R.id.newsFb_dianZanLayout).performClick();
        TestAppContext.await(() -> "6".equals(text(comments.getChildAt(2), R.id.newsFb_userDZTextView)));
        // 相关资讯：同频道的另外两条
        related.getChildAt(0).performClick();
        assertEquals("夏季如何预防痔疮", ((NewsBean) JobSteps.next(detail, NewsDetailsActivity.class).getSerializableExtra("newsBean")).getNewsTopic());
        // 分享到微信（装了微信）：分享成功
        JobSteps.install("com.tencent.mm");
        detail.findViewById(R.id.toolbar_right_icon).performClick();
        JobSteps.clickInDialog("微信");
        // String.valueOf turns a missing toast into "null", so trim cannot throw while waiting.
        // trim also drops the leading space the success text carries, which the hospital test
        // compares with that space kept.
        TestAppContext.await(() -> "分享成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()).trim()));
    }

    @Test
    public void emojiPanelInsertsEmojiIntoComment() {
        // The emoji map list is awaited before the screen is built, and the panel then holds two
        // pages.
        TestAppContext.await(() -> AppCache.getEmojiMapList().size() == 2);
        NewsDetailsActivity detail = openNews(0);
        View panel = detail.findViewById(R.id.emojiLayout);
        ViewPager pages = (ViewPager) detail.findViewById(R.id.emojiViewPager);
        EditText input = (EditText) detail.findViewById(R.id.newsDetails_FbEditText);
        // The emoji button shows the panel. Pages are attached later, so the grid is looked up
        // only once the ViewPager has a child.
        JobSteps.click(detail, R.id.newsDetailsEmojiButton);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(2, pages.getAdapter().getCount());
        TestAppContext.await(() -> pages.getChildCount() > 0);
        input.setText("好文");
        GridView grid = (GridView) pages.getChildAt(0).findViewById(R.id.emojiGridView);
        assertEquals(8, grid.getAdapter().getCount());
        // performItemClick needs a view, so one is made from the adapter for position 2. The
        // tapped emoji is appended after the existing text.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        assertEquals("好文♥", input.getText().toString());
    }

    /** 发现标签里点第一个话题分类（肛肠健康） */
    private static FindCateGoryActivity openFirstCategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFindTab(main);
        ConvenientBanner categories = (ConvenientBanner) main.findViewById(R.id.find_PackageBanner);
        // The category cells live inside banner pages that are created after data arrives, so the
        // recycler is awaited before cell 0 is tapped.
        TestAppContext.await(() -> categories.findViewById(R.id.recycler_find) != null);
        JobSteps.tap((RecyclerView) categories.findViewById(R.id.recycler_find), 0);
        return Robolectric.buildActivity(FindCateGoryActivity.class, JobSteps.next(main, FindCateGoryActivity.class)).setup().get();
    }

    /** 分类的第 index 个选项卡（0 最新，1 精华） */
    private static CateGoryListFragment tab(FindCateGoryActivity category, int index) {
        // Fragments are matched by their "args_page" argument: index 0 maps to "t.PUB_TIME" and
        // index 1 to "t.PUB_TIME,ANSWER_COUNT". Fragments without a view are skipped, and null
        // comes back when none fits. For that reason the publish test checks tab(...) != null
        // before it calls tabList.
        for (android.support.v4.app.Fragment f : category.getSupportFragmentManager().getFragments())
            if (f instanceof CateGoryListFragment && f.getView() != null && f.getArguments().getString("args_page").equals(new String[]{"t.PUB_TIME", "t.PUB_TIME,ANSWER_COUNT"}[index]))
                return (CateGoryListFragment) f;
        return null;
    }

    private static RecyclerView tabList(FindCateGoryActivity category, int index) {
        return tab(category, index).mXRecyclerView;
    }

    @Test
    public void topicCategoryShowsTabsSignInShareAndPost() {
        JobSteps.login();
        FindCateGoryActivity category = openFirstCategory();
        TextView sign = (TextView) category.findViewById(R.id.findTopic_qiandao);
        TabLayout tabs = (TabLayout) category.findViewById(R.id.tabLayout);
        RecyclerView newest = tabList(category, 0), essence = tabList(category, 1);
        // The "签到" text marks the sign-in as not yet done today. The same wait also covers three
        // newest topics and two essence topics.
        TestAppContext.await(() -> "签到".equals(sign.getText().toString())
                && ((BaseQuickAdapter) newest.getAdapter()).getData().size() == 3 && ((BaseQuickAdapter) essence.getAdapter()).getData().size() == 2);
        assertEquals("肛肠健康", ((TextView) category.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("最新", tabs.getTabAt(0).getText().toString());
        assertEquals("精华", tabs.getTabAt(1).getText().toString());
        // 最新：置顶的一条在列表头，其下按发布时间排
        TestAppContext.await(() -> ((BaseQuickAdapter) newest.getAdapter()).getHeaderLayoutCount() == 1);
        // The list is measured and laid out by hand (480 wide, at most 2000 tall) so the header
        // view is attached and its inner pinned list can be found.
        newest.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        newest.layout(0, 0, newest.getMeasuredWidth(), newest.getMeasuredHeight());
        RecyclerView pinned = (RecyclerView) newest.findViewById(R.id.topRecyclerView);
        assertEquals("痔疮术后怎么护理？", ((FindCommentResponse) ((BaseQuickAdapter) pinned.getAdapter()).getData().get(0)).getTOPICS_TITLE());
        // The pinned topic also appears in the time-ordered list, last of three.
        assertEquals(Arrays.asList("久坐办公族如何预防痔疮", "坐浴用什么水温合适？", "痔疮术后怎么护理？"), titles(newest));
        assertEquals(Arrays.asList("坐浴用什么水温合适？", "痔疮术后怎么护理？"), titles(essence));
        // Tapping index 1 opens the topic detail, with the FindCommentResponse in the "Comment"
        // extra.
        JobSteps.tap(newest, 1);
        assertEquals("坐浴用什么水温合适？", ((FindCommentResponse) JobSteps.next(category, FindNewsDetailActivity.class).getSerializableExtra("Comment")).getTOPICS_TITLE());
        // 签到在网页上做
        sign.performClick();
        // Only the sign-in path is checked; the rest of the URL is not compared.
        assertTrue(JobSteps.next(category, WebBrowserActivity.class).getBundleExtra("bundle").getString("url").contains("/mylm/index/toQianDao.do"));
        // 分享到 QQ，但没装 QQ
        category.findViewById(R.id.toolbar_shear_icon).performClick();
        JobSteps.clickInDialog("QQ");
        assertEquals("您未安装QQ客户端无法进行分享~", ShadowToast.getTextOfLatestToast());
        // 发帖：带上本分类
        category.findViewById(R.id.toolbar_right_icon).performClick();
        // The post screen receives the category as a FindCommentResponse whose type id is "1".
        assertEquals("1", ((FindCommentResponse) JobSteps.next(category, IssueTopicActivity.class).getSerializableExtra("topics")).getTOPICS_TYPE_ID());
    }

    @Test
    public void publishTopicWithPhotosAndEmoji() throws Exception {
        JobSteps.login();
        // Emoji data must be in the cache before the post screen opens its emoji panel.
        TestAppContext.await(() -> AppCache.getEmojiMapList().size() == 2);
        FindCateGoryActivity category = openFirstCategory();
        category.findViewById(R.id.toolbar_right_icon).performClick();
        Intent post = JobSteps.next(category, IssueTopicActivity.class);
        IssueTopicActivity issue = Robolectric.buildActivity(IssueTopicActivity.class, post).setup().get();
        EditText title = (EditText) issue.findViewById(R.id.edit_topic_title);
        EditText content = (EditText) issue.findViewById(R.id.edit_topic_content);
        title.setText("便血");
        content.setText("最近排便后纸上有血，需要去医院吗？谢谢");
        // 标题太短不发
        JobSteps.click(issue, R.id.toolbar_right_botton);
        assertEquals("标题长度应为4-16字符", ShadowToast.getTextOfLatestToast());
        title.setText("便后纸上有血");
        // 表情加在内容后面
        JobSteps.click(issue, R.id.img_selector_image);
        ViewPager pages = (ViewPager) issue.findViewById(R.id.emojiViewPager);
        TestAppContext.await(() -> pages.getChildCount() > 0);
        GridView grid = (GridView) pages.getChildAt(0).findViewById(R.id.emojiGridView);
        // Emoji position 1 is appended to the end of the content, not to the title.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        assertEquals("最近排便后纸上有血，需要去医院吗？谢谢☹", content.getText().toString());
        // 从相册选两张图
        JobSteps.click(issue, R.id.tv_upload_img);
        JobSteps.clickInDialog("相册中选择");
        JobSteps.pickPhotos(issue, 2);
        assertEquals(2, ((RecyclerView) issue.findViewById(R.id.recycler_selector)).getAdapter().getItemCount());
        // A successful publish finishes the activity and shows a toast. Waiting on isFinishing
        // covers the upload.
        JobSteps.click(issue, R.id.toolbar_right_botton);
        TestAppContext.await(issue::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // 回到分类，不用下拉刷新，最新里排第一的就是它，带两张图
        shadowOf(category).receiveResult(post, Activity.RESULT_OK, null);
        // The fragment is looked up again on each check, and tab(...) != null covers the time
        // before it is available.
        TestAppContext.await(() -> tab(category, 0) != null && ((BaseQuickAdapter) tabList(category, 0).getAdapter()).getData().size() == 4);
        FindCommentResponse mine = (FindCommentResponse) ((BaseQuickAdapter) tabList(category, 0).getAdapter()).getData().get(0);
        assertEquals("便后纸上有血", mine.getTOPICS_TITLE());
        assertEquals("小马", mine.getNICK_NAME());
        assertEquals(2, mine.getImgArr().size());
    }

    /** 发现标签的精品推荐里点第二个话题（坐浴用什么水温合适？，两条回帖） */
    private static FindNewsDetailActivity openFeaturedTopic() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openFindTab(main);
        RecyclerView featured = (RecyclerView) main.findViewById(R.id.find_jptuRecyclerView);
        // Exactly three featured items must be loaded before index 1, the second featured topic,
        // is tapped.
        TestAppContext.await(() -> featured.getAdapter() != null && featured.getAdapter().getItemCount() == 3);
        JobSteps.tap(featured, 1);
        FindNewsDetailActivity detail = Robolectric.buildActivity(FindNewsDetailActivity.class, JobSteps.next(main, FindNewsDetailActivity.class)).setup().get();
        // The detail list fills in asynchronously. At least one item means the topic data has
        // arrived.
        TestAppContext.await(() -> ((BaseQuickAdapter) detail.mXRecyclerView.getAdapter()).getData().size() > 0);
        return detail;
    }

    @Test
    public void readTopicLikeItReplyWithPhotoAndLikeAReply() throws Exception {
        JobSteps.login();
        FindNewsDetailActivity detail = openFeaturedTopic();
        RecyclerView replies = detail.mXRecyclerView;
        // The topic head, like count, reply count, recommendations and product are views inside
        // the reply list, so they are found through it.
        TextView likes = (TextView) replies.findViewById(R.id.topicDZNumberTextView);
        TextView count = (TextView) replies.findViewById(R.id.findNewsDeail_number);
        RecyclerView recommended = (RecyclerView) replies.findViewById(R.id.topictTJTopicRecyclerView);
        // Waits until the like count, the recommended topics and the product name have all loaded.
        TestAppContext.await(() -> "0人已赞".equals(likes.getText().toString()) && recommended.getAdapter() != null
                && !((TextView) replies.findViewById(R.id.topicProductNameTextView)).getText().toString().isEmpty());
        assertEquals("坐浴用什么水温合适？", ((TextView) replies.findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals("回帖(2)", count.getText().toString());
        assertEquals(Arrays.asList("久坐办公族如何预防痔疮", "痔疮术后怎么护理？"), titles(recommended));
        assertEquals("肛肠健康体检套餐", ((TextView) replies.findViewById(R.id.topicProductNameTextView)).getText().toString());
        // 热门回帖：赞多的在前，赞一样评论多的在前
        assertEquals(Arrays.asList("38到40度，每次10分钟左右。", "水温别太高，以不烫手为准。"), hotReplies(replies));
        // 等界面查过我是否赞过（isInit 变为 false）再给话题点赞
        TestAppContext.await(() -> !(Boolean) ReflectionHelpers.getField(detail, "isInit"));
        replies.findViewById(R.id.topic_dz).performClick();
        TestAppContext.await(() -> "1人已赞".equals(likes.getText().toString()));
        // After one like the button is disabled, so the topic cannot be liked twice from this
        // screen.
        assertFalse(replies.findViewById(R.id.topic_dz).isEnabled());
        // 给第一条回帖（0 个赞）点赞
        JobSteps.tapChild(replies, 0, R.id.tv_comment_count);
        TestAppContext.await(() -> "1".equals(text(replies.getLayoutManager().findViewByPosition(1), R.id.tv_comment_count)));
        // 空回复不提交；带一张图回复
        JobSteps.click(detail, R.id.tv_submit);
        assertEquals("请输入您的回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edit_content)).setText("我用的是水温计，38度");
        JobSteps.click(detail, R.id.img_selector_photo);
        JobSteps.clickInDialog("相册中选择");
        JobSteps.pickPhotos(detail, 1);
        JobSteps.click(detail, R.id.tv_submit);
        TestAppContext.await(() -> "回复成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Advancing the main looper clock by one second lets tasks delayed after the reply toast
        // run before the reply count is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestAppContext.await(() -> "回帖(3)".equals(count.getText().toString()));
        // New replies are listed first, so data index 0 is the reply just posted, with its one
        // photo.
        TopicsAnswerByConditionResponse mine = (TopicsAnswerByConditionResponse) ((BaseQuickAdapter) replies.getAdapter()).getData().get(0);
        assertEquals("我用的是水温计，38度", mine.getTOPICS_ANSWER_CONTENT());
        assertEquals(1, mine.getImageGridArr().size());
        // 再打开这个话题：已赞过
        FindNewsDetailActivity again = openFeaturedTopic();
        TestAppContext.await(() -> !again.mXRecyclerView.findViewById(R.id.topic_dz).isEnabled());
        assertEquals("1人已赞", ((TextView) again.mXRecyclerView.findViewById(R.id.topicDZNumberTextView)).getText().toString());
        assertEquals("水温别太高，以不烫手为准。", hotReplies(again.mXRecyclerView).get(0));
    }

    @Test
    public void replyThreadCommentAndDeleteMyComment() {
        JobSteps.login();
        FindNewsDetailActivity detail = openFeaturedTopic();
        // Position 1 is the first reply, since position 0 is the topic head. Its row shows the
        // reply line before the thread opens.
        JobSteps.tap(detail.mXRecyclerView, 1);
        assertTrue(JobSteps.shows(detail.mXRecyclerView, "小马回复微信用户："));
        TopicCommentDetailActivity thread = Robolectric.buildActivity(TopicCommentDetailActivity.class, JobSteps.next(detail, TopicCommentDetailActivity.class)).setup().get();
        RecyclerView comments = thread.mXRecyclerView;
        EditText input = (EditText) thread.findViewById(R.id.edit_content);
        // The thread starts with two comments, newest first: the user's own at index 0 and another
        // user's at index 1.
        TestAppContext.await(() -> ((BaseQuickAdapter) comments.getAdapter()).getData().size() == 2);
        assertEquals("38到40度，每次10分钟左右。", ((TextView) thread.findViewById(R.id.tv_title)).getText().toString());
        // 新的在前：长按别人的评论（第二条），只能回复
        JobSteps.longPress(comments, 1);
        assertTrue(JobSteps.shows(comments, "回复@微信用户："));
        View popup = shadowOf(thread.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.GONE, popup.findViewById(R.id.popwindowDelete).getVisibility());
        popup.findViewById(R.id.popwindowComments).performClick();
        assertEquals("回复老王", input.getHint().toString());
        JobSteps.click(thread, R.id.tv_submit);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        input.setText("谢谢提醒");
        JobSteps.click(thread, R.id.tv_submit);
        // The new comment goes to index 0, pushing the user's earlier comment to index 1.
        TestAppContext.await(() -> ((BaseQuickAdapter) comments.getAdapter()).getData().size() == 3);
        assertEquals("评论成功!", ShadowToast.getTextOfLatestToast());
        // 长按自己的评论：删除
        JobSteps.longPress(comments, 1);
        View mine = shadowOf(thread.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.popwindowDelete).getVisibility());
        mine.findViewById(R.id.popwindowDelete).performClick();
        TestAppContext.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        thread.onRefresh();
        TestAppContext.await(() -> ((BaseQuickAdapter) comments.getAdapter()).getData().size() == 2);
        assertEquals(Arrays.asList("谢谢提醒", "水温计很有用"), commentTexts(comments));
    }

    @Test
    public void newsCommentsPageByFiveAndALikeCountsOnce() {
        JobSteps.login();
        // News 1 has six comments, shown five per page.
        NewsDetailsActivity detail = openNews(1);
        ViewGroup comments = (ViewGroup) detail.findViewById(R.id.hot_FB_LinearLayoutForListView);
        TextView more = (TextView) detail.findViewById(R.id.newsDetails_FbisMoreTextView);
        TestAppContext.await(() -> comments.getChildCount() == 5 && "查看更多".equals(more.getText().toString()));
        assertEquals("热门评论(6)", ((TextView) detail.findViewById(R.id.newsDetails_FbNumTextView)).getText().toString());
        // 同一条评论只能赞一次
        View like = comments.getChildAt(0).findViewById(R.id.newsFb_dianZanLayout);
        like.performClick();
        TestAppContext.await(() -> "5".equals(text(comments.getChildAt(0), R.id.newsFb_userDZTextView)));
        like.performClick();
        assertEquals("您已经点过赞了哦^.^~", ShadowToast.getTextOfLatestToast());
        // 查看更多：下一页只剩最早的一条
        more.performClick();
        TestAppContext.await(() -> comments.getChildCount() == 1 && "暂无更多评论".equals(more.getText().toString()));
        assertEquals("很实用，谢谢分享", text(comments.getChildAt(0), R.id.newsFb_userFbTextView));
        assertFalse(more.isEnabled());
    }

    /** 未登录时点热门回帖的评论数、赞：不闪退，点赞先去登录 */
    @Test
    public void tapsOnAHotReplyDoNotCrashAndItsLikeNeedsLogin() {
        FindNewsDetailActivity detail = openFeaturedTopic();
        RecyclerView hot = (RecyclerView) detail.mXRecyclerView.findViewById(R.id.findNewsDeail_ListView);
        // The hot reply list is nested in the topic head and is awaited for its two items. No
        // login is done in this test.
        TestAppContext.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2);
        JobSteps.tapChild(hot, 0, R.id.tv_comment_count1);
        JobSteps.tapChild(hot, 0, R.id.tv_comment_count);
        // The default 0 in getIntExtra makes a missing request code fail the 111 check.
        assertEquals(111, JobSteps.next(detail, LoginActivity.class).getIntExtra("requestCode", 0));
    }

    @Test
    public void loggedOutUserIsSentToLoginToCommentSignInOrPost() {
        // No login here: commenting, signing in and posting each start LoginActivity instead.
        NewsDetailsActivity detail = openNews(0);
        ((EditText) detail.findViewById(R.id.newsDetails_FbEditText)).setText("写得好");
        JobSteps.click(detail, R.id.newsDetails_FbCommitTextView);
        assertEquals(111, JobSteps.next(detail, LoginActivity.class).getIntExtra("requestCode", 0));
        FindCateGoryActivity category = openFirstCategory();
        // Logged out, the button still reads "签到", and a click goes to login rather than to the
        // sign-in page.
        assertEquals("签到", ((TextView) category.findViewById(R.id.findTopic_qiandao)).getText().toString());
        category.findViewById(R.id.findTopic_qiandao).performClick();
        JobSteps.next(category, LoginActivity.class);
        category.findViewById(R.id.toolbar_right_icon).performClick();
        JobSteps.next(category, LoginActivity.class);
    }

    @Test
    public void issueTopicRejectsMissingOrShortFields() {
        JobSteps.login();
        FindCateGoryActivity category = openFirstCategory();
        category.findViewById(R.id.toolbar_right_icon).performClick();
        IssueTopicActivity issue = Robolectric.buildActivity(IssueTopicActivity.class, JobSteps.next(category, IssueTopicActivity.class)).setup().get();
        // The checks run in the order title, content, length, so each toast appears only once the
        // earlier field is filled.
        JobSteps.click(issue, R.id.toolbar_right_botton);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) issue.findViewById(R.id.edit_topic_title)).setText("便后纸上有血");
        JobSteps.click(issue, R.id.toolbar_right_botton);
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) issue.findViewById(R.id.edit_topic_content)).setText("要去医院吗？");
        JobSteps.click(issue, R.id.toolbar_right_botton);
        // "要去医院吗？" has 6 characters, under the 15–3000 content range, so the form stays open.
        assertEquals("内容长度为15-3000个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(issue.isFinishing());
    }

    private static List<String> commentTexts(RecyclerView comments) {
        // Each adapter item is cast to TopicCommentListBean, and its comment text is collected in
        // list order.
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) comments.getAdapter()).getData()) out.add(((TopicCommentListBean) o).getCOMMENT_CONTENT());
        return out;
    }

    /** 话题头部热门回帖列表的内容，等它的数据到 */
    private static List<String> hotReplies(RecyclerView replies) {
        // The hot list is nested in the topic head. Waiting for its adapter avoids reading before
        // the adapter is set.
        RecyclerView hot = (RecyclerView) replies.findViewById(R.id.findNewsDeail_ListView);
        TestAppContext.await(() -> hot.getAdapter() != null);
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) hot.getAdapter()).getData()) out.add(((TopicsAnswerByConditionResponse) o).getTOPICS_ANSWER_CONTENT());
        return out;
    }

    private static String text(View row, int id) {
        // Reads the text of the view with the given id inside a row or screen.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 话题列表里显示的话题标题 */
    private static List<String> titles(RecyclerView topics) {
        // Items are cast to FindCommentResponse, so this suits only lists that hold topics.
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) topics.getAdapter()).getData()) out.add(((FindCommentResponse) o).getTOPICS_TITLE());
        return out;
    }
}
