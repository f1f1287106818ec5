/*
 * Opens the app's screens from one place. Each static method builds an explicit Intent for one
 * target screen and attaches that screen's inputs as extras under fixed string keys. It then
 * starts the screen either plainly or for a result with a fixed request code. Overloads that take
 * an Activity, a Context or a Fragment set who launches the screen and, for result launches, which
 * onActivityResult gets the answer. No state is shared between calls. The extra keys, their value
 * types and the request codes must match what each target screen reads and what each caller checks
 * on return.
 */
package com.garvevo.mylapp.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.garvevo.mylapp.MainActivity;
import com.garvevo.mylapp.PaySuccessActivity;
import com.garvevo.mylapp.footgold.stepGold.SetpGlodChangeFractionActivity;
import com.garvevo.mylapp.footgold.stepGold.StepGoldActivity;
import com.garvevo.mylapp.footgold.stepGold.StepGoldHistoreActivity;
import com.garvevo.mylapp.fragment.ServiceFragment;
import com.garvevo.mylapp.fragment.order.OrderDetailActivity;
import com.garvevo.mylapp.login.BindPhoneNumberActivity;
import com.garvevo.mylapp.login.FindPaswordActivity;
import com.garvevo.mylapp.login.LoginActivity;
import com.garvevo.mylapp.login.RegistActivity;
import com.garvevo.mylapp.login.YanZhengmaLoginActivity;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.CommentsBean;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.CouponBean;
import com.garvevo.mylapp.model.response.DiseaseTestingJsonBean;
import com.garvevo.mylapp.model.response.DiseaseTestingListResponse;
import com.garvevo.mylapp.model.response.FindCommentResponse;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.NewsBean;
import com.garvevo.mylapp.model.response.NoticeBean;
import com.garvevo.mylapp.model.response.OrderBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.model.response.SubscribeResponse;
import com.garvevo.mylapp.model.response.SubscribeServerResponse;
import com.garvevo.mylapp.model.response.TopicsAnswerByConditionResponse;
import com.garvevo.mylapp.ui.NoticeDetailActivity;
import com.garvevo.mylapp.ui.TreatmentWebBrowserActivity;
import com.garvevo.mylapp.ui.WebBrowserActivity;
import com.garvevo.mylapp.ui.doctor.DoctorDetailActivity;
import com.garvevo.mylapp.ui.doctor.DoctorEvaluationListActivity;
import com.garvevo.mylapp.ui.doctor.EvaluateDoctorActivity;
import com.garvevo.mylapp.ui.doctor.PayActivity;
import com.garvevo.mylapp.ui.doctor.PhoneConsultActivity;
import com.garvevo.mylapp.ui.doctor.VisitorActivity;
import com.garvevo.mylapp.ui.find.FindCateGoryActivity;
import com.garvevo.mylapp.ui.find.FindHealthyMoreActivity;
import com.garvevo.mylapp.ui.find.FindNewsDetailActivity;
import com.garvevo.mylapp.ui.find.IssueTopicActivity;
import com.garvevo.mylapp.ui.find.SearchNewsActivity;
import com.garvevo.mylapp.ui.find.TopicCommentDetailActivity;
import com.garvevo.mylapp.ui.guessyoulike.GuessYouLikeActivity;
import com.garvevo.mylapp.ui.main.DiseaseTestingActivity;
import com.garvevo.mylapp.ui.main.DiseaseTestingTransferActivity;
import com.garvevo.mylapp.ui.main.FreeQuestionsActivity;
import com.garvevo.mylapp.ui.main.GrugListActivity;
import com.garvevo.mylapp.ui.main.HealthTestingActivity;
import com.garvevo.mylapp.ui.main.HealthyShopActivity;
import com.garvevo.mylapp.ui.main.HospitalActivity;
import com.garvevo.mylapp.ui.main.PackageListActivity;
import com.garvevo.mylapp.ui.main.SearchCityActivity;
import com.garvevo.mylapp.ui.main.SearchDoctorActivity;
import com.garvevo.mylapp.ui.main.SearchHospitalActivity;
import com.garvevo.mylapp.ui.main.SubscribeRegisterActivity;
import com.garvevo.mylapp.ui.main.SubscribeServerActivity;
import com.garvevo.mylapp.ui.main.more.HospitalPackageActivity;
import com.garvevo.mylapp.ui.main.more.HospitalServiceActivity;
import com.garvevo.mylapp.ui.main.more.HospitalServiceRegActivity;
import com.garvevo.mylapp.ui.main.more.NetConsultActivity;
import com.garvevo.mylapp.ui.main.more.RegNumActivity;
import com.garvevo.mylapp.ui.main.subscribeserver.SubscribeRegActivity;
import com.garvevo.mylapp.ui.news.NewsDetailsActivity;
import com.garvevo.mylapp.ui.product.AskActivity;
import com.garvevo.mylapp.ui.product.AskDetailActivity;
import com.garvevo.mylapp.ui.product.CouponDetailActivity;
import com.garvevo.mylapp.ui.product.CouponListActivity;
import com.garvevo.mylapp.ui.product.IWantEvaluateActivity;
import com.garvevo.mylapp.ui.product.MoreProductEvaluationActivity;
import com.garvevo.mylapp.ui.product.PayOnceMoreActivity;
import com.garvevo.mylapp.ui.product.ProductDetailsActivity;
import com.garvevo.mylapp.ui.product.ProductOrderActivity;
import com.garvevo.mylapp.ui.search.SearchActivity;
import com.garvevo.mylapp.ui.search.SearchDetailsActicity;
import com.garvevo.mylapp.ui.search.more.IllConsultMoreActivity;
import com.garvevo.mylapp.ui.search.more.IllDrugMoreActivity;
import com.garvevo.mylapp.ui.search.more.IllProductMoreActivity;
import com.garvevo.mylapp.ui.search.searchfragment.consult.ChatInterfaceActivity;
import com.garvevo.mylapp.ui.server.MakeServiceActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreConsultListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreDrugListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreExpertsListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreHospitalListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreNewsListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MorePackageListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreServiceListActivity;
import com.garvevo.mylapp.ui.server.ServiceView.moreExperts.MoreTopicListActivity;
import com.garvevo.mylapp.ui.user.ChangePassWordActivity;
import com.garvevo.mylapp.ui.user.LatestActivitiesMessageActivity;
import com.garvevo.mylapp.ui.user.MessAgeActivity;
import com.garvevo.mylapp.ui.user.RegServiceDetailActivity;
import com.garvevo.mylapp.ui.user.SubscribeDetailActivity;
import com.garvevo.mylapp.ui.user.UserAboutActivity;
import com.garvevo.mylapp.ui.user.UserCollectionActivity;
import com.garvevo.mylapp.ui.user.UserCollectionDoctorActivity;
import com.garvevo.mylapp.ui.user.UserCollectionGoodsActivity;
import com.garvevo.mylapp.ui.user.UserConsultActivity;
import com.garvevo.mylapp.ui.user.UserConsultImageTextActivity;
import com.garvevo.mylapp.ui.user.UserConsultPhoneActivity;
import com.garvevo.mylapp.ui.user.UserCouponActivity;
import com.garvevo.mylapp.ui.user.UserEvaluateActivity;
import com.garvevo.mylapp.ui.user.UserFeedbookActivity;
import com.garvevo.mylapp.ui.user.UserHistoryActivity;
import com.garvevo.mylapp.ui.user.UserInfoActivity;
import com.garvevo.mylapp.ui.user.UserNickNameActivity;
import com.garvevo.mylapp.ui.user.UserOrderActivity;
import com.garvevo.mylapp.ui.user.UserPostActivity;
import com.garvevo.mylapp.ui.user.UserSecurityActivity;
import com.garvevo.mylapp.ui.user.UserServiceActivity;
import com.garvevo.mylapp.ui.user.UserSettingActivity;
import com.garvevo.mylapp.ui.user.UserSubscribeActivity;

import java.util.ArrayList;

/**
 * Declares no fields and no constructor, so Java supplies a public no-arg one; every member is
 * static, so callers use the class name and never need an instance.
 */
public class UIHelper {
    /**
     * Starts login for a result and also copies the same number into the "requestCode" extra, so
     * LoginActivity can read which code it was opened with; passing 5 gives the extra 5 and an
     * onActivityResult call in the caller with requestCode 5.
     */
    public static void toLoginActivity(Activity context, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("requestCode", requestCode);
        intent.setClass(context, LoginActivity.class);
        context.startActivityForResult(intent, requestCode);
    }
    /**
     * Needs an Activity argument but only calls startActivity, so no result comes back to the
     * caller; no extras are set.
     */
    public static void toBindPhoneNumBerActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, BindPhoneNumberActivity.class);
        context.startActivity(intent);
    }
    public static void toYZMLoginActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, YanZhengmaLoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * Context-typed launchers that set no flags, like this one, should be given an Activity;
     * starting a screen from a non-Activity context such as the application context needs
     * FLAG_ACTIVITY_NEW_TASK, which only the first toUserOrderActivity sets.
     */
    public static void toFindPasswordActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,  FindPaswordActivity.class);
        context.startActivity(intent);
    }
    public static void toLatestActivitiesMessageActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,  LatestActivitiesMessageActivity.class);
        context.startActivity(intent);
    }
    public static void toRegistUser(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RegistActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds no Intent flags, so any reuse of a running main screen depends on how MainActivity
     * itself is declared, not on this Intent.
     */
    public static void toMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The order id goes under "orderUniqueId" as a String; a null id is stored as a null extra, so
     * the success screen's getStringExtra returns null rather than failing here.
     */
    public static void toPaySuccessActivity(Context context, String orderUniqueId) {
        Intent intent = new Intent();
        intent.setClass(context, PaySuccessActivity.class);
        intent.putExtra("orderUniqueId",orderUniqueId);
        context.startActivity(intent);
    }
    public  static void toSearchNewsActivity(Context context){
        Intent intent=new Intent() ;
        intent.setClass(context, SearchNewsActivity.class);
        context.startActivity(intent);
    }
    public static void toUserInfoActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Uses request code 1000, so the caller's onActivityResult must test for 1000 to see the
     * settings screen's reply.
     */
    public static void toUserSettingActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, UserSettingActivity.class);
        context.startActivityForResult(intent, 1000);
    }

    /**
     * Builds the component from the host Activity but calls the Fragment's own
     * startActivityForResult, so the result with code 0 goes to this Fragment's onActivityResult;
     * the Fragment must be attached, because getActivity() returns null otherwise and setClass
     * cannot build the component.
     */
    public static void toMessageActivity(Fragment context) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), MessAgeActivity.class);
        context.startActivityForResult(intent, 0);
    }

    public static void toUserSecurityActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserSecurityActivity.class);
        context.startActivity(intent);
    }

    /**
     * Typed to ServiceFragment rather than Fragment, so only that fragment can call it; the result
     * routing and code 0 work as in toMessageActivity.
     */
    public static void toMakeServiceActivity(ServiceFragment context) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), MakeServiceActivity.class);
        context.startActivityForResult(intent, 0);
    }

    public static void toGuessYouLikeActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GuessYouLikeActivity.class);
        context.startActivity(intent);
    }
    /**
     * Fragment overload of toAskActivity: same extras and request code 1 as the Activity one
     * below, but the result goes to the Fragment's onActivityResult.
     */
    public static void toAskActivity(Fragment context, String productId, ComboproductBean comboproductBean) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), AskActivity.class);
        intent.putExtra("comboproductBean", comboproductBean);
        intent.putExtra("productId",productId);
        context.startActivityForResult(intent, 1);
    }
    /**
     * Activity overload; the caller's static type picks the overload, which decides whether the
     * Activity or a Fragment receives the request-code-1 result.
     */
    public static void toAskActivity(Activity context, String productId, ComboproductBean comboproductBean) {
        Intent intent = new Intent();
        intent.setClass(context, AskActivity.class);
        intent.putExtra("comboproductBean", comboproductBean);
        intent.putExtra("productId",productId);
        context.startActivityForResult(intent, 1);
    }
    /**
     * The comment response is stored under "mResponse", next to the product under
     * "comboproductBean"; request code 1 is also used by the ask, coupon, collection and
     * evaluation screens, so a caller that opens several of them must tell the replies apart by
     * other means.
     */
    public static void toAskDetailActivity(Activity context, ComboproductBean comboproductBean, FindCommentResponse findCommentResponse) {
        Intent intent = new Intent();
        intent.setClass(context, AskDetailActivity.class);
        intent.putExtra("comboproductBean", comboproductBean);
        intent.putExtra("mResponse", findCommentResponse);
        context.startActivityForResult(intent, 1);
    }
    /**
     * Request code 100 is the one the caller checks after the nickname screen closes.
     */
    public static void toUserNickNameActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, UserNickNameActivity.class);
        context.startActivityForResult(intent, 100);
    }

    public static void toUserCouponActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserCouponActivity.class);
        context.startActivity(intent);
    }
    /**
     * The amount is passed as a String, not a number, so any parsing is done by
     * CouponListActivity; product id and amount go under "productId" and "amount", and the chosen
     * coupon returns under request code 1.
     */
    public static void toChooseCouponActivity(Activity context,String productId,String amount) {
        Intent intent = new Intent();
        intent.setClass(context, CouponListActivity.class);
        intent.putExtra("productId",productId);
        intent.putExtra("amount",amount);
        context.startActivityForResult(intent, 1);
    }
    /**
     * The whole CouponBean travels under "coupon", so it must be Parcelable or Serializable for
     * this putExtra call to compile.
     */
    public static void toCouponDetailActivity(Context context,CouponBean coupon) {
        Intent intent = new Intent();
        intent.setClass(context, CouponDetailActivity.class);
        intent.putExtra("coupon",coupon);
        context.startActivity(intent);
    }
    public static void toUserCollectionActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserCollectionActivity.class);
        context.startActivity(intent);
    }

    public static void toUserHistoryActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserHistoryActivity.class);
        context.startActivity(intent);
    }

    public static void toUserConsultActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserConsultActivity.class);
        context.startActivity(intent);
    }

    /**
     * The position is an int extra, so the subscribe screen must read it with getIntExtra under
     * the key "position".
     */
    public static void toUserSubscribeActivity(Context context, int position) {
        Intent intent = new Intent();
        intent.setClass(context, UserSubscribeActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    public static void toUserFeedbookActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserFeedbookActivity.class);
        context.startActivity(intent);
    }

    public static void toUserServiceActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserServiceActivity.class);
        context.startActivity(intent);
    }

    public static void toUserAboutActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserAboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * The only launcher that sets FLAG_ACTIVITY_NEW_TASK, which lets it start the order list from
     * a non-Activity context; setFlags replaces all flags on the Intent rather than adding to
     * them.
     */
    public static void toUserOrderActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserOrderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same target as above but with a "position" int and no NEW_TASK flag, so it expects an
     * Activity-backed context.
     */
    public static void toUserOrderActivity(Context context, int position) {
        Intent intent = new Intent();
        intent.setClass(context, UserOrderActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
    /**
     * Lets the caller choose the request code, so the order screen's result arrives under whatever
     * request_code is passed.
     */
    public static void toUserOrderActivity(Activity context, int position,int request_code) {
        Intent intent = new Intent();
        intent.setClass(context, UserOrderActivity.class);
        intent.putExtra("position",position);
        context.startActivityForResult(intent,request_code);
    }
    public static void toUserEvaluateActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, UserEvaluateActivity.class);
        context.startActivity(intent);
    }
    public static void toUserPostActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,UserPostActivity.class);
        context.startActivity(intent);
    }
    /**
     * Opens the collected-goods list for a result with request code 1, the same code
     * toUserCollectionDoctorActivity uses.
     */
    public static void toUserCollectionGoodsActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context,UserCollectionGoodsActivity.class);
        context.startActivityForResult(intent ,1);
    }

    /**
     * Shares request code 1 with the goods list, so a caller opening both cannot tell the two
     * replies apart by request code alone.
     */
    public static void toUserCollectionDoctorActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context,UserCollectionDoctorActivity.class);
        context.startActivityForResult(intent ,1);
    }

    public static void toUserImageTextConsultActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context,UserConsultImageTextActivity.class);
        context.startActivity(intent);
    }

    /**
     * The doctor id goes under "staffId"; putting the extra before setClass changes nothing, since
     * the two calls touch separate parts of the Intent.
     */
    public static void toUserConsultPhoneActivity(Context context,String staffId) {
        Intent intent = new Intent();
        intent.putExtra("staffId",staffId);
        intent.setClass(context,UserConsultPhoneActivity.class);
        context.startActivity(intent);
    }

    /**
     * Url, flag and title are packed into a Bundle stored as the single extra "bundle", so
     * WebBrowserActivity must call getBundleExtra("bundle") before reading "url", "flag" or
     * "title"; request code 100.
     */
    public static void toWebActivity(Activity context, String url, boolean flag, String title) {
        Intent intent = new Intent();
        intent.setClass(context, WebBrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("flag", flag);
        bundle.putString("title", title);
        intent.putExtra("bundle", bundle);
        context.startActivityForResult(intent,100);
    }

    /**
     * Same Bundle layout and code 100 as the Activity overload, but the reply goes to the
     * Fragment, which must be attached for getActivity() to return a host.
     */
    public static void toWebActivity(Fragment context, String url, boolean flag, String title) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), WebBrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("flag", flag);
        bundle.putString("title", title);
        intent.putExtra("bundle", bundle);
        context.startActivityForResult(intent,100);
    }

    /**
     * Uses the same nested "bundle" layout and request code 100 as toWebActivity, with
     * TreatmentWebBrowserActivity as the target.
     */
    public static void toTreatmentWebActivity(Activity context, String url, boolean flag, String title) {
        Intent intent = new Intent();
        intent.setClass(context, TreatmentWebBrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("flag", flag);
        bundle.putString("title", title);
        intent.putExtra("bundle", bundle);
        context.startActivityForResult(intent,100);
    }

    /**
     * The whole OrderBean is passed under "orderBean"; the detail screen is started plainly, so
     * nothing comes back to the caller.
     */
    public static void toOrderDetailActivity(Context context, OrderBean orderBean) {
        Intent intent = new Intent();
        intent.putExtra("orderBean", orderBean);
        intent.setClass(context,OrderDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts repayment from a Fragment with request code 1001, so that Fragment's onActivityResult
     * receives the result; the fragment must be attached.
     */
    public static void toPayOnceMoreActivity(Fragment context, OrderBean orderBean) {
        Intent intent = new Intent();
        intent.putExtra("orderBean", orderBean);
        intent.setClass(context.getActivity(),PayOnceMoreActivity.class);
        context.startActivityForResult(intent,1001);
    }

    /**
     * Stores the response under "subscribeBean" and the method string under "mSubscribeMethod";
     * toRegServiceDetailActivity uses the same keys and differs only in its target.
     */
    public static void toSubscribeDetailActivity(Context context, SubscribeResponse subscribeResponse,String method) {
        Intent intent = new Intent();
        intent.putExtra("subscribeBean", subscribeResponse);
        intent.putExtra("mSubscribeMethod", method);
        intent.setClass(context,SubscribeDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same keys as toSubscribeDetailActivity, so either detail screen can be fed from the same
     * SubscribeResponse and method.
     */
    public static void toRegServiceDetailActivity(Context context, SubscribeResponse subscribeResponse,String method) {
        Intent intent = new Intent();
        intent.putExtra("subscribeBean", subscribeResponse);
        intent.putExtra("mSubscribeMethod", method);
        intent.setClass(context,RegServiceDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts seven extras: the topic type id, image url and sub-title go under the TOPICS_* keys,
     * the title under "title", and the three counts as int extras, so the category screen must
     * read the counts with getIntExtra.
     */
    public static void toFindCateGoryActivity(Context context, String id, String imgurl, String title, String name, int visitCount, int allVisitCount, int allUserRelCount) {
        Intent intent = new Intent();
        intent.setClass(context, FindCateGoryActivity.class);
        intent.putExtra("TOPICS_TYPE_ID", id);
        intent.putExtra("TOPICS_IMG", imgurl);
        intent.putExtra("title", title);
        intent.putExtra("TOPICS_SUB_TITLE", name);
        intent.putExtra("visitCount", visitCount);
        intent.putExtra("allVisitCount", allVisitCount);
        intent.putExtra("allUserRelCount", allUserRelCount);
        context.startActivity(intent);
    }
    /**
     * Uses getContext() for the component and request code 1111 through the Fragment, so the
     * news-detail result returns to this Fragment; the Context overload below starts the same
     * screen with no result.
     */
    public static void toFindNewsDetailActivity(Fragment context,FindCommentResponse item) {
        Intent intent = new Intent();
        intent.putExtra("Comment", item);
        intent.setClass(context.getContext(),FindNewsDetailActivity.class);
        context.startActivityForResult(intent,1111);
    }
    /**
     * Same "Comment" extra as the Fragment overload, started plainly, so no result is delivered.
     */
    public static void toFindNewsDetailActivity(Context context, FindCommentResponse item) {
        Intent intent = new Intent();
        intent.putExtra("Comment", item);
        intent.setClass(context,FindNewsDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The whole response object is stored under the key "TOPICS_ANSWER_ID"; no "mCommentBean" is
     * set, so the detail screen reads null for it.
     */
    public static void toTopicCommentDetailActivity(Context context, TopicsAnswerByConditionResponse bean) {
        Intent intent = new Intent();
        intent.setClass(context, TopicCommentDetailActivity.class);
        intent.putExtra("TOPICS_ANSWER_ID", bean);
        context.startActivity(intent);
    }

    /**
     * Adds the comment under "mCommentBean" next to the response, so the detail screen can tell
     * this call apart from the one-argument overload by that extra being non-null.
     */
    public static void toTopicCommentDetailActivity(Context context, TopicsAnswerByConditionResponse mresponse, CommentsBean mCommentBean) {
        Intent intent = new Intent();
        intent.setClass(context, TopicCommentDetailActivity.class);
        intent.putExtra("TOPICS_ANSWER_ID", mresponse);
        intent.putExtra("mCommentBean",mCommentBean);
        context.startActivity(intent);
    }

    public static void toChangePassWordActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ChangePassWordActivity.class);
        context.startActivity(intent);
    }

    /**
     * The topic response goes under "topics" and the issue screen returns under request code 100.
     */
    public static void toIssueTopicActivity(Activity context, FindCommentResponse mBeam) {
        Intent intent = new Intent();
        intent.putExtra("topics",mBeam);
        intent.setClass(context, IssueTopicActivity.class);
        context.startActivityForResult(intent,100);
    }

    /**
     * Stores the doctor under "mDocDetails" and the caller's tag string under "tag"; started
     * plainly.
     */
    public static void toFreeQuestionsActivity(Context context, String tag, SearchStaffBean doctorDetailResponse) {
        Intent intent = new Intent();
        intent.setClass(context, FreeQuestionsActivity.class);
        intent.putExtra("mDocDetails", doctorDetailResponse);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    public static void toFindHealthyMoreActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, FindHealthyMoreActivity.class);
        context.startActivity(intent);
    }

    public static void toSearchDoctorActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchDoctorActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the doctor under "doctorInfo", a different key from the "mDocDetails" and "doctor"
     * used by the other doctor screens.
     */
    public static void toVisitorActivity(Context context, SearchStaffBean mDoctor) {
        Intent intent = new Intent();
        intent.putExtra("doctorInfo",mDoctor);
        intent.setClass(context, VisitorActivity.class);
        context.startActivity(intent);
    }

    public static void toHealthTestingActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthTestingActivity.class);
        context.startActivity(intent);
    }

    /**
     * The test id is stored under the key "type" as a String; a caller whose argument is typed as
     * Context reaches this plain-start overload.
     */
    public static void toDiseaseTestingActivity(Context context,String title,String testId) {
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.putExtra("type",testId);
        intent.setClass(context, DiseaseTestingActivity.class);
        context.startActivity(intent);
    }
    /**
     * A caller whose argument is statically typed as Activity binds to this overload instead of
     * the Context one, so the disease test is started for a result with request code 1.
     */
    public static void toDiseaseTestingActivity(Activity context,String title,String testId) {
        Intent intent = new Intent();
        intent.putExtra("title",title);
        intent.putExtra("type",testId);
        intent.setClass(context, DiseaseTestingActivity.class);
        context.startActivityForResult(intent,1);
    }

    /**
     * The ArrayList is stored via the Serializable overload of putExtra, so the transfer screen
     * reads it with getSerializableExtra; score and test type are Strings, the latter under
     * "type".
     */
    public static void toDiseaseTestingTransferActivity(Context context, DiseaseTestingListResponse bean, String score, ArrayList<DiseaseTestingJsonBean> mList, String testType) {
        Intent intent = new Intent();
        intent.putExtra("testListTransfer",bean);
        intent.putExtra("score",score);
        intent.putExtra("mList",mList);
        intent.putExtra("type",testType);
        intent.setClass(context, DiseaseTestingTransferActivity.class);
        context.startActivity(intent);
    }

    public static void toHealthyShopActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthyShopActivity.class);
        context.startActivity(intent);
    }

    /**
     * Reuses the key "type" but with an int value, so GrugListActivity must read it with
     * getIntExtra, unlike DiseaseTestingActivity, where "type" holds a String.
     */
    public static void toGrugListActivity(Context context,int flag) {
        Intent intent = new Intent();
        intent.putExtra("type",flag);
        intent.setClass(context, GrugListActivity.class);
        context.startActivity(intent);
    }

    public static void toSubscribeRegisterActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SubscribeRegisterActivity.class);
        context.startActivity(intent);
    }

    public static void toSearchHospitalActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchHospitalActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request code 100 is the one the caller checks when the package list returns.
     */
    public static void toPackageListActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, PackageListActivity.class);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Activity overload for city search; the Fragment overload further down uses the same code 100
     * but routes the result to the Fragment.
     */
    public static void toSearchCityActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchCityActivity.class);
        context.startActivityForResult(intent, 100);
    }

    /**
     * The More*List launchers from here down each put the given id under the same key "checkId"
     * and differ only in the target screen.
     */
    public static void toMoreExpertsListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreExpertsListActivity.class);
        context.startActivity(intent);
    }

    public static void toMoreHospitalListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreHospitalListActivity.class);
        context.startActivity(intent);
    }

    public static void toMorePackageListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MorePackageListActivity.class);
        context.startActivity(intent);
    }

    public static void toMoreDrugListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreDrugListActivity.class);
        context.startActivity(intent);
    }

    public static void toMoreServiceListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreServiceListActivity.class);
        context.startActivity(intent);
    }

    public static void toMoreConsultListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreConsultListActivity.class);
        context.startActivity(intent);
    }

    public static void toMoreTopicListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreTopicListActivity.class);
        context.startActivity(intent);
    }

    public static void toMoreNewsListActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("checkId",id);
        intent.setClass(context, MoreNewsListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fragment overload of toSearchCityActivity; the Fragment must be attached so getActivity()
     * yields the host used for the component.
     */
    public static void toSearchCityActivity(Fragment context) {
        Intent intent = new Intent();
        intent.setClass(context.getActivity(), SearchCityActivity.class);
        context.startActivityForResult(intent, 100);
    }

    /**
     * Both this and toSubscribeServerActivity use request code 100, so a caller opening both must
     * tell the replies apart by other means.
     */
    public static void toSearchActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchActivity.class);
        context.startActivityForResult(intent,100);
    }

    public static void toSubscribeServerActivity(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, SubscribeServerActivity.class);
        context.startActivityForResult(intent,100);
    }

    /**
     * Passes the consultation under "mConsultBean" to the chat screen, started with no result.
     */
    public static void toChatInterfaceActivity(Context context, ConsultationBean  mConsultBean) {
        Intent intent = new Intent();
        intent.setClass(context, ChatInterfaceActivity.class);
        intent.putExtra("mConsultBean",mConsultBean);
        context.startActivity(intent);
    }

    /**
     * The staff id goes under "doctor_id" and the description under "getSTAFF_DESC"; request code
     * 11 carries the detail screen's reply back.
     */
    public static void toDoctorDetailActivity(Activity context, String staff_id, String desc) {
        Intent intent = new Intent();
        intent.putExtra("doctor_id",staff_id);
        intent.putExtra("getSTAFF_DESC",desc);
        intent.setClass(context, DoctorDetailActivity.class);
        context.startActivityForResult(intent,11);
    }
    /**
     * Adds a boolean "isGone"; calls to the three-argument overload leave it unset, so a
     * getBooleanExtra read there gets its default value.
     */
    public static void toDoctorDetailActivity(Activity context, String staff_id, String desc,boolean isGone) {
        Intent intent = new Intent();
        intent.putExtra("doctor_id",staff_id);
        intent.putExtra("getSTAFF_DESC",desc);
        intent.putExtra("isGone",isGone);
        intent.setClass(context, DoctorDetailActivity.class);
        context.startActivityForResult(intent,11);
    }

    /**
     * Passes the service response under "mSubscribeServerResponse" to the registration screen,
     * started plainly.
     */
    public static void toSubscribeRegActivity(Context context, SubscribeServerResponse mSubscribeServerResponse) {
        Intent intent = new Intent();
        intent.putExtra("mSubscribeServerResponse",mSubscribeServerResponse);
        intent.setClass(context, SubscribeRegActivity.class);
        context.startActivity(intent);
    }

    /**
     * The fee is a float extra under "RATES_PRICE", so PhoneConsultActivity must read it with
     * getFloatExtra; a getter of another type returns its default instead of the value. The
     * Activity parameter is used only for a plain start.
     */
    public static void toPhoneConsultActivity(Activity context, String staff_id, float fee, String name, String orgName,String staffUserId) {
        Intent intent = new Intent();
        intent.putExtra("staff_id",staff_id);
        intent.putExtra("RATES_PRICE",fee);
        intent.putExtra("doctorName",name);
        intent.putExtra("orgName",orgName);
        intent.putExtra("staffUserId",staffUserId);
        intent.setClass(context, PhoneConsultActivity.class);
        context.startActivity(intent);

    }

    /**
     * The userId argument is stored under "staffUserId", minute is an int, and money and price are
     * Strings, so the pay screen must use matching getters for each key.
     */
    public static void toPayActivity(Context context,int minute,String staffId,String userId,String money,String doctorName,String price) {
        Intent intent = new Intent();
        intent.putExtra("minute",minute);
        intent.putExtra("staffId",staffId);
        intent.putExtra("staffUserId",userId);
        intent.putExtra("money",money);
        intent.putExtra("doctorName",doctorName);
        intent.putExtra("price",price);
        intent.setClass(context, PayActivity.class);
        context.startActivity(intent);

    }
    /**
     * The doctor goes under "doctor" and the evaluation list returns under request code 10.
     */
    public static void toDoctorEvaluationListActivity(Activity context,SearchStaffBean doctor){
        Intent intent = new Intent();
        intent.putExtra("doctor",doctor);
        intent.setClass(context, DoctorEvaluationListActivity.class);
        context.startActivityForResult(intent,10);
    }

    /**
     * Each hospital screen launcher from here down passes only the organisation id under "orgId".
     */
    public static void toHospitalActivity(Context context, String orgId) {
        Intent intent = new Intent();
        intent.setClass(context,HospitalActivity.class);
        intent.putExtra("orgId",orgId);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity but starts the registration screen plainly, so no result returns.
     */
    public static void toHospitalRegNumActivity(Activity context, String orgId) {
        Intent intent = new Intent();
        intent.setClass(context,RegNumActivity.class);
        intent.putExtra("orgId",orgId);
        context.startActivity(intent);
    }

    public static void toHospitalNetConsultActivity(Context context, String orgId) {
        Intent intent = new Intent();
        intent.setClass(context,NetConsultActivity.class);
        intent.putExtra("orgId",orgId);
        context.startActivity(intent);
    }

    public static void toHospitalPackAgeActivity(Context context, String orgId) {
        Intent intent = new Intent();
        intent.setClass(context,HospitalPackageActivity.class);
        intent.putExtra("orgId",orgId);
        context.startActivity(intent);
    }

    public static void toHospitalServiceActivity(Context context, String orgId) {
        Intent intent = new Intent();
        intent.setClass(context,HospitalServiceActivity.class);
        intent.putExtra("orgId",orgId);
        context.startActivity(intent);
    }

    /**
     * The service response goes under "mServiceResponse", a different key from the one
     * toSubscribeRegActivity uses for the same response type.
     */
    public static void toHospitalServiceRegActivity(Context context, SubscribeServerResponse mServiceResponse) {
        Intent intent = new Intent();
        intent.setClass(context,HospitalServiceRegActivity.class);
        intent.putExtra("mServiceResponse",mServiceResponse);
        context.startActivity(intent);

    }

    /**
     * Product detail returns under request code 10, while the evaluation and review screens below
     * use code 1.
     */
    public static void toProductDetailsActivity(Activity context, ComboproductBean comboproductBean) {
        Intent intent = new Intent();
        intent.putExtra("comboproductBean", comboproductBean);
        intent.setClass(context,ProductDetailsActivity.class);
        context.startActivityForResult(intent,10);
    }
    /**
     * Reuses the "comboproductBean" key and returns under request code 1, like
     * toIWantEvaluateActivity and toAskActivity.
     */
    public static void toMoreProductEvaluationActivity(Activity context, ComboproductBean comboproductBean) {
        Intent intent = new Intent();
        intent.putExtra("comboproductBean", comboproductBean);
        intent.setClass(context,MoreProductEvaluationActivity.class);
        context.startActivityForResult(intent,1);
    }
    /**
     * Unlike the other product launchers, this one takes any Context and starts the order screen
     * without a result.
     */
    public static void toProductOrderActivity(Context context, ComboproductBean comboproductBean) {
        Intent intent = new Intent();
        intent.putExtra("comboproductBean", comboproductBean);
        intent.setClass(context, ProductOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request code 1 is shared with the other product screens that reply, so callers check the
     * returned data as well as the code.
     */
    public static void toIWantEvaluateActivity(Activity context, ComboproductBean comboproductBean) {
        Intent intent = new Intent();
        intent.putExtra("comboproductBean", comboproductBean);
        intent.setClass(context, IWantEvaluateActivity.class);
        context.startActivityForResult(intent, 1);
    }

    /**
     * The doctor goes under "serchStaffBean", spelled as in the key, and the evaluation returns
     * under request code 1.
     */
    public static void toEvaluateDoctor(Activity context, SearchStaffBean serchStaffBean) {
        Intent intent = new Intent();
        intent.putExtra("serchStaffBean",serchStaffBean);
        intent.setClass(context, EvaluateDoctorActivity.class);
        context.startActivityForResult(intent,1);
    }

    /**
     * Passes a GetIdbySearchStrBean.RESULTMAPLISTBean, a nested type, under "searchStr" to
     * SearchDetailsActicity, the class name as written.
     */
    public static void toSearchDetailsActivity(Activity context, GetIdbySearchStrBean.RESULTMAPLISTBean searchStr) {
        Intent intent = new Intent();
        intent.setClass(context, SearchDetailsActicity.class);
        intent.putExtra("searchStr",searchStr);
        context.startActivity(intent);
    }

    /**
     * The Ill*More launchers each pass the id under "illId"; only the drug one adds an int.
     */
    public static void toIllProductMoreActivity(Context context, String illId) {
        Intent intent = new Intent();
        intent.setClass(context, IllProductMoreActivity.class);
        intent.putExtra("illId",illId);
        context.startActivity(intent);
    }

    public static void toIllConsultMoreActivity(Context context, String illId) {
        Intent intent = new Intent();
        intent.setClass(context, IllConsultMoreActivity.class);
        intent.putExtra("illId",illId);
        context.startActivity(intent);
    }

    /**
     * The tag is an int under "type", so IllDrugMoreActivity must read it with getIntExtra.
     */
    public static void toIllDrugMoreActivity(Context context, String illId, int mTag) {
        Intent intent = new Intent();
        intent.setClass(context, IllDrugMoreActivity.class);
        intent.putExtra("illId",illId);
        intent.putExtra("type",mTag);
        context.startActivity(intent);
    }

    /**
     * Passes the news item under "newsBean"; NewsDetailsActivity is a separate screen from
     * FindNewsDetailActivity.
     */
    public static void toNewsDetailsActivity(Context context, NewsBean newsBean) {
        Intent intent = new Intent();
        intent.setClass(context, NewsDetailsActivity.class);
        intent.putExtra("newsBean",newsBean);
        context.startActivity(intent);
    }

    /**
     * Passes only "mNoticeBean", so the notice screen reads the "isHospital" flag as absent and
     * gets its default.
     */
    public static void toNoticeDetailActivity(Activity context, NoticeBean bean) {
        Intent intent = new Intent();
        intent.setClass(context, NoticeDetailActivity.class);
        intent.putExtra("mNoticeBean",bean);
        context.startActivity(intent);
    }

    /**
     * Adds the boolean "isHospital" to the same notice extra, so the notice screen can vary its
     * behaviour by that flag.
     */
    public static void toNoticeDetailActivity(Activity context, NoticeBean bean,boolean isHospital) {
        Intent intent = new Intent();
        intent.setClass(context, NoticeDetailActivity.class);
        intent.putExtra("mNoticeBean",bean);
        intent.putExtra("isHospital",isHospital);
        context.startActivity(intent);
    }

    /**
     * pictureToolActivity has no import, so Java resolves it in this same package; the image url
     * goes under "imageUrl".
     */
    public static void toPictureDetails(Context context,String url) {
        Intent intent = new Intent();
        intent.setClass(context, pictureToolActivity.class);
        intent.putExtra("imageUrl",url);
        context.startActivity(intent);
    }

    /**
     * Plain launch of the step-gold screen with no extras.
     */
    public static void toStepGoldActivity(Context context) {
        Intent intent=new Intent();
        intent.setClass(context, StepGoldActivity.class);
        context.startActivity(intent);
    }

    public static void toStepGoldHistoreActivity(Context context) {
        Intent intent=new Intent();
        intent.setClass(context, StepGoldHistoreActivity.class);
        context.startActivity(intent);
    }

    /**
     * The current value is an int under "currentValue", so SetpGlodChangeFractionActivity must
     * read it with getIntExtra.
     */
    public static void toSetpGlodChangeFractionActivity(Context context,int currentValue) {
        Intent intent=new Intent();
        intent.putExtra("currentValue",currentValue);
        intent.setClass(context, SetpGlodChangeFractionActivity.class);
        context.startActivity(intent);
    }
}
