/*
 * Builds and fills the health-records panel of a service screen from a self-check result and the
 * cached user. The constructor finds the views, then starts three server requests: the
 * electronic-record count, the health-information completeness check, and a chain that fetches one
 * recommended expert and then recommended products. Each response callback writes straight into a
 * view or field. The product callback, on success or failure, calls initData, which reads
 * staffList and comboproductList as the two requests left them. It then writes the diagnosis, the
 * symptom lines and a clickable recommendation sentence whose links open disease, product, drug or
 * doctor pages.
 */
package com.garvevo.mylapp.ui.server.ServiceView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.garvevo.mylapp.AppContext;
import com.garvevo.mylapp.R;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.request.HttpRequestEmrCountInfo;
import com.garvevo.mylapp.model.request.HttpRequestIdBySearchStr;
import com.garvevo.mylapp.model.request.HttpRequestServiceMoreRecords;
import com.garvevo.mylapp.model.response.ComboproductBean;
import com.garvevo.mylapp.model.response.DrugListResponse;
import com.garvevo.mylapp.model.response.EmrCountInfoBean;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.model.response.HealthRecordsResponse;
import com.garvevo.mylapp.model.response.IllsBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.GlideUtils;
import com.garvevo.mylapp.tools.Logger;
import com.garvevo.mylapp.tools.StringUtils;
import com.garvevo.mylapp.tools.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务界面健康病历View
 */

public class HealthRecordsView implements View.OnClickListener{
	protected ImageView userIcon;
	protected TextView userName, symptoms,symptoms1, symptoms_more,symptoms1_more, diagnosis, diagnosisResult1, diagnosisResult2, diagnosisResult;
	/**
	 * Hold the names last written into the recommendation sentence; initData overwrites them on
	 * each run, so after the loop illName holds the last disease in illList.
	 */
	protected String illName = "", productName = "",drugName = "",staffName = "",proposalStr = "";

	/**
	 * Set by the product request's success callback just before initData runs; stays null if that
	 * request fails, and initData treats null like an empty list.
	 */
	protected List<ComboproductBean> comboproductList;
	/**
	 * Copied from the health-records response in initData; may be null, which the recommendation
	 * branches check before using it.
	 */
	protected List<DrugListResponse> drugList;
	/**
	 * Set by the expert request's success callback; left null on failure, in which case no expert
	 * clause is added to the sentence.
	 */
	protected List<SearchStaffBean> staffList;
	/**
	 * Never null once initData has run, because a missing list is replaced by an empty one;
	 * onClick still checks for null because a tap can come before initData.
	 */
	protected List<IllsBean> illList;

	protected HealthRecordsResponse mHealthRecords;
	protected Context mContext;
	protected Activity mActivity;
	/**
	 * Self-check result id sent with both recommendation requests, so the expert and products
	 * match this result.
	 */
	protected String checkId = "";
	private Fragment mFragment;
	private boolean isProduct;
	private Dialog progressDialog;
	/**
	 * Count passed in by the caller; initView shows the noMore label only when it is below 2.
	 */
	private int myServiceContent;
	private TextView noMore;
	private TextView emrTextView;
	private TextView healthInformationTextView;
    private LinearLayout dzblLayout,jkxxLayout;
	protected View healthRecordsLayout;

	/**
	 * initView must run before the requests start, because every callback and initData write to
	 * the views it looks up; the three requests run independently and only the expert chain leads
	 * to initData.
	 */
	public HealthRecordsView(Context context, View viewById, HealthRecordsResponse mHealthRecords, String checkId, Activity mActivity, Fragment mFragment,int myServiceListCont) {
		this.healthRecordsLayout = viewById;
		this.mHealthRecords = mHealthRecords;
		this.mContext = context;
		this.checkId = checkId;
		this.mActivity = mActivity;
		this.mFragment = mFragment;
		this.myServiceContent = myServiceListCont;
		initView();

		getEmrCountInfo();//获取电子病历条数并显示
		getHealthInformation();//判断健康信息是否完善并显示

		requestMoreExpertsList();
	}

	protected void initView() {
		progressDialog = AppContext.initLoadingDialog(mContext);

		noMore = (TextView) healthRecordsLayout.findViewById(R.id.noMore);

		// For example, a count of 0 or 1 shows the label, and 2 or more hides it.
		if (myServiceContent < 2){
			noMore.setVisibility(View.VISIBLE);
		}
		else{
			noMore.setVisibility(View.GONE);
		}

		dzblLayout = (LinearLayout) healthRecordsLayout.findViewById(R.id.healthreCordsUserIcon_dzbl);
		jkxxLayout = (LinearLayout) healthRecordsLayout.findViewById(R.id.healthreCordsUserIcon_jkxx);
		userIcon =  (ImageView) healthRecordsLayout.findViewById(R.id.healthreCordsUserIcon_imageView);
		userName = (TextView) healthRecordsLayout.findViewById(R.id.healthreCordsUserName_imageView);
		diagnosis = (TextView) healthRecordsLayout.findViewById(R.id.healthreDiagnosis_TextviewView);
		symptoms = (TextView) healthRecordsLayout.findViewById(R.id.healthreSymptoms_TextviewView);
		symptoms1 = (TextView) healthRecordsLayout.findViewById(R.id.healthreSymptoms1_TextviewView);
		diagnosisResult = (TextView) healthRecordsLayout.findViewById(R.id.healthrerResult_TextviewView);
		emrTextView = (TextView) healthRecordsLayout.findViewById(R.id.emrCountInfo);
		healthInformationTextView = (TextView) healthRecordsLayout.findViewById(R.id.healthInfromation);
		symptoms_more = (TextView) healthRecordsLayout.findViewById(R.id.healthreSymptoms_more);
		symptoms1_more = (TextView) healthRecordsLayout.findViewById(R.id.healthreSymptoms1_more);
		dzblLayout.setOnClickListener(this);
		jkxxLayout.setOnClickListener(this);
		symptoms_more.setOnClickListener(this);
		symptoms1_more.setOnClickListener(this);
	}

	/**
	 * Runs once the product request finishes, so staffList and comboproductList already hold
	 * whatever the two recommendation requests returned.
	 */
	protected void initData() {
		if (mHealthRecords.getIlls() == null) {
			Logger.w("illlist==null");
		}
		// Substituting an empty list lets every later size() and get(0) check run without a null
		// test.
		illList = mHealthRecords.getIlls() == null ? new ArrayList<IllsBean>() : mHealthRecords.getIlls();
		Logger.w("illListSize:" + illList.size());
		drugList = mHealthRecords.getDrug();

		// The sex value is turned into a string by concatenation, so a numeric 1 is passed as "1".
		GlideUtils.loadCircleImage(mContext, AppContext.ImageUrl() + AppCache.getUser().getIMG_ICON(), userIcon, (AppCache.getUser().getSEX() + ""));
		userName.setText(AppCache.getUser().getNAME_CN());
		if (illList.size() != 0) {
			diagnosis.setText("诊断："+illList.get(0).getIllName().trim());
			symptoms.setText("病状："+ StringUtils.fromHtml(illList.get(0).getIllConcurrentTxtWithOutHtml().toString().trim()));
			symptoms1.setText("症状："+ StringUtils.fromHtml(illList.get(0).getIllTxtWithOutHtml().toString().trim()));
			// Text of at most 60 characters is shown whole and its more link hidden; longer text
			// is cut to two lines ending in an ellipsis, and the more link opens the full text in
			// a dialog.
			if (illList.get(0).getIllConcurrentTxtWithOutHtml().toString().length() <= 60) {
				symptoms_more.setVisibility(View.GONE);
			} else {
				symptoms.setLines(2);
				// valueOf("END") gives the same constant as TruncateAt.END.
				symptoms.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
			}

			if (illList.get(0).getIllTxtWithOutHtml().trim().length() <= 60) {
				symptoms1_more.setVisibility(View.GONE);
			} else {
				symptoms1.setLines(2);
				symptoms1.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
			}
		}
		//判断是否有相关疾病
		if (illList.size() == 0) {
			//去掉相关疾病建议语句
			diagnosisResult.setVisibility(View.GONE);
		} else {
			diagnosisResult.setVisibility(View.VISIBLE);

			final SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();

			// The leading tab characters indent the first line of the sentence.
			String preStr = "\t\t\t\t针对您的自测结果，您可能患有";
			simplifySpanBuild.append(preStr);

			// Each disease becomes an underlined blue link, and names after the first are preceded
			// by "、". For example, diseases A and B give "…患有A、B", and tapping a link passes that
			// name to getSearchIdBySearchStr.
			for (int i = 0; i < illList.size(); i++) {
				if (i == 0) {
					illName = illList.get(i).getIllName();
					simplifySpanBuild.append(new SpecialTextUnit(illName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									// Shows the loading dialog at once; getSearchIdBySearchStr
									// shows it again and dismisses it when its request ends.
									progressDialog.show();
									//跳转到详情，点击病名
									getSearchIdBySearchStr(clickText);
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2));
				} else {
					simplifySpanBuild.append("、");
					illName = illList.get(i).getIllName();
					simplifySpanBuild.append(new SpecialTextUnit(illName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									progressDialog.show();

									//跳转到详情，点击病名
									getSearchIdBySearchStr(clickText);
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2));
				}
			}
			//根据药品、产品（套餐）、专家的有与无推出不同的推荐建议
			String proposal1 = "，建议您使用";
			String proposal2 = "来进行治疗。";
			// Only the first product and first drug are ever used. With no products, a drug is
			// offered if hasDrug is set and drugs exist. With products but no drugs, the product
			// is offered if hasProduct is set. With both, both are offered when both flags are
			// set, only the product when just hasProduct is set, and otherwise the drug when
			// hasDrug is set.
			if (comboproductList == null || comboproductList.size() == 0) {
				if (AppCache.hasDrug && drugList != null && drugList.size() != 0) {
					productName = drugList.get(0).getDrugName();
					// Tapping the drug opens that drug's shop address in the web activity.
					simplifySpanBuild.append(proposal1).append(new SpecialTextUnit(productName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									//点击药品,跳转到药品购买网页
									UIHelper.toWebActivity(mActivity, drugList.get(0).getToShop(), true,"马应龙大药房推荐");
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2)).append(proposal2);
				}
			} else if (drugList == null || drugList.size() == 0) {
				// comboproductList is known to be non-empty here, because the first branch took
				// the empty case.
				if (AppCache.hasProduct){
					productName = comboproductList.get(0).getPRODUCT_NAME();
					simplifySpanBuild.append(proposal1).append(new SpecialTextUnit(productName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									//点击商品,跳转到产品详情
									UIHelper.toProductDetailsActivity(mActivity, comboproductList.get(0));
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2)).append(proposal2);
				}
			} else {//都有
				// The product link is followed by "以及" and the drug link, and proposal2 closes the
				// clause only after the drug.
				if (AppCache.hasDrug && AppCache.hasProduct) {
					productName = comboproductList.get(0).getPRODUCT_NAME();
					simplifySpanBuild.append(proposal1).append(new SpecialTextUnit(productName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									//点击商品,跳转到产品详情
									UIHelper.toProductDetailsActivity(mActivity, comboproductList.get(0));
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2));
					drugName = drugList.get(0).getDrugName();
					simplifySpanBuild.append("以及").append(new SpecialTextUnit(drugName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									//点击药品,跳转到药品购买网页
									UIHelper.toWebActivity(mActivity, drugList.get(0).getToShop(), true,"马应龙大药房推荐");
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2)).append(proposal2);
				} else if (AppCache.hasProduct) {
					productName = comboproductList.get(0).getPRODUCT_NAME();
					simplifySpanBuild.append(proposal1).append(new SpecialTextUnit(productName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									//点击商品,跳转到产品详情
									UIHelper.toProductDetailsActivity(mActivity, comboproductList.get(0));
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2)).append(proposal2);
				} else {
					//不推荐产品时，只推荐药品
					if (AppCache.hasDrug && drugList != null && drugList.size() != 0) {
						productName = drugList.get(0).getDrugName();
						simplifySpanBuild.append(proposal1).append(new SpecialTextUnit(productName).setClickableUnit(
								new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
									@Override
									public void onClick(TextView tv, String clickText) {
										//点击药品,跳转到药品购买网页
										UIHelper.toWebActivity(mActivity, drugList.get(0).getToShop(), true, "马应龙大药房推荐");
									}
								}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2)).append(proposal2);
					}
				}
			}

			// Logs the product or drug name last written into the sentence, or the empty string if
			// none was ever set.
			Logger.w("套餐：" + productName);
			//相关疾病是否有对应专家
			if (staffList == null || staffList.size() == 0) {
				diagnosisResult.setText(simplifySpanBuild.build());
			} else {
				if (AppCache.hasDoctor) {
					String suggest = "如有疑问，您可以咨询";
					staffName = staffList.get(0).getSTAFF_NAME();
					simplifySpanBuild.append(suggest).append(new SpecialTextUnit(staffName).setClickableUnit(
							new SpecialClickableUnit(diagnosisResult, new OnClickableSpanListener() {
								@Override
								public void onClick(TextView tv, String clickText) {
									//点击专家,跳转到医生详情
									UIHelper.toDoctorDetailActivity(mActivity, staffList.get(0).getSTAFF_ID(), null, true);
								}
							}).showUnderline().setPressBgColor(Color.WHITE).setPressTextColor(Color.WHITE)).setTextColor(0xFF10B8F2));

					suggest = "，以便更加精准判断健康状况。";
					diagnosisResult.setText(simplifySpanBuild.append(suggest).build());
				} else {
					diagnosisResult.setText(simplifySpanBuild.build());
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both record rows open a web page through the fragment, passing the user's unique id as a
		// query parameter; the two more links show the full symptom text.
		switch (v.getId()){
			case R.id.healthreCordsUserIcon_dzbl:
				UIHelper.toWebActivity(mFragment, "https://www.health-portal.example/mylm/pages/myEmr/healthRecord.jsp?appUserUniqueId="+AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR", true, "我的会员卡");
				break;
			case R.id.healthreCordsUserIcon_jkxx:
				UIHelper.toWebActivity(mFragment, "https://www.health-portal.example/mylm/emr.do?method=base&appUserUniqueId="+AppCache.getUser().getUSER_UNIQUE_ID()+"&wayCode=MYLADR&srcType=index", true, "我的会员卡");
				break;
			case R.id.healthreSymptoms1_more:
				if (illList != null && illList.size() != 0) {
					// Passes the text with its markup, which dialog strips before display.
					dialog(illList.get(0).getIllTxt().toString());
				}
				break;
			case R.id.healthreSymptoms_more:
				if (illList != null && illList.size() != 0) {
					dialog(illList.get(0).getIllConcurrentTxt().toString());
				}
				break;
		}

	}

	/**
	 * Builds a new modal dialog on each call from the service_dialog layout; taps outside do not
	 * close it, only the cancel view does.
	 */
	private void dialog(String msg){
		final Dialog messageDialog = new Dialog(mContext, R.style.AlertDialogStyle);
		messageDialog.setCanceledOnTouchOutside(false);

		LayoutInflater inflater = LayoutInflater.from(mContext);
		View view = inflater.inflate(R.layout.service_dialog, null);

		TextView cancel = (TextView) view.findViewById(R.id.serviceDialog_cancel);
		TextView content = (TextView) view.findViewById(R.id.serviceDialog_content);

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				messageDialog.dismiss();
			}
		});

		// fromHtml followed by toString drops the markup, leaving plain trimmed text.
		content.setText(StringUtils.fromHtml(msg).toString().trim());

		messageDialog.setContentView(view);
		messageDialog.show();
	}

	//获取专家列表推荐
	private void requestMoreExpertsList() {
		// Asks for staff recommendations for this user, check result and current city, with row
		// bounds "0" and "1" sent as strings.
		HttpRequest mHttpRequest = new HttpRequest();
		HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
		mServiceMoreRecords.setUserId(""+AppCache.getUser().getUSER_ID());
		mServiceMoreRecords.setSelfCheckResultId(checkId);
		mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
		mServiceMoreRecords.setTagTypeCode("staff");
		mServiceMoreRecords.setMIN_ROWS("0");
		mServiceMoreRecords.setMAX_ROWS("1");
		mHttpRequest.requestServiceMoreRecords(mContext, SearchStaffBean.class, mServiceMoreRecords, new HttpCallBack() {
			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				SearchStaffBean staffBean = (SearchStaffBean) bean;
				staffList = staffBean.getRESULT_MAP_LIST();

				// Either outcome moves on to the product request, so initData runs even when no
				// expert is returned.
				requestMoreProductList();
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode) {
				requestMoreProductList();
			}
		});
	}

	/**
	 * Looks up a disease name in the current city and opens the details of the first match; an
	 * empty result opens nothing.
	 */
	private void getSearchIdBySearchStr(String searchStr) {

		HttpRequest mHttpRequest = new HttpRequest();
		progressDialog.show();
		HttpRequestIdBySearchStr mIdBySearchStr = new HttpRequestIdBySearchStr();
		mIdBySearchStr.setAreaId(AppCache.getCurrentCity().getCity_id());
		mIdBySearchStr.setQueryStr(searchStr);

		mHttpRequest.requestSearResultId(mActivity, GetIdbySearchStrBean.class, mIdBySearchStr, new HttpCallBack() {

			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				GetIdbySearchStrBean mGetIdbySearchStrBean = (GetIdbySearchStrBean) bean;
				if (mGetIdbySearchStrBean.getRESULT_MAP_LIST() != null && mGetIdbySearchStrBean.getRESULT_MAP_LIST().size() != 0) {
					UIHelper.toSearchDetailsActivity(mActivity, mGetIdbySearchStrBean.getRESULT_MAP_LIST().get(0));
				}
				// Dismissed in both callbacks, so the loading dialog shown on tap closes however
				// the request ends.
				progressDialog.dismiss();
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode) {
				progressDialog.dismiss();
			}
		});
	}

	/***************************
	 *  实现与后台的数据交互
	 *
	 *************************/
	//获取电子病历条数
	private void getEmrCountInfo() {
		// Fetches the number of electronic records for the user and shows it next to the row
		// label; on failure the label keeps its layout text.
		HttpRequestEmrCountInfo mRequest = new HttpRequestEmrCountInfo();
		mRequest.setUserId(AppCache.getUser().getUSER_ID());
		HttpRequest mHttpRequest = new HttpRequest();
		mHttpRequest.requestEmrCountInfo(mActivity, EmrCountInfoBean.class, mRequest, new HttpCallBack() {
			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				EmrCountInfoBean emrBean = (EmrCountInfoBean) bean;
				Logger.e("emrBean:"+emrBean.getEMR_COUNT());
				// For example, a count of 3 gives "电子病历（3）" with the bracketed part in grey.
				String emrHtml = "电子病历" + "<font color='#9e9e9e'>（" + emrBean.getEMR_COUNT()+"）</font>";
                emrTextView.setText(StringUtils.fromHtml(emrHtml));
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode) {
			}
		});
	}

	//获取产品商品，第二个接口
	private void requestMoreProductList() {
		// Second step of the chain: asks for product recommendations for the same check result and
		// city, with row bounds "0" and "2".
		HttpRequest mHttpRequest = new HttpRequest();
		HttpRequestServiceMoreRecords mServiceMoreRecords = new HttpRequestServiceMoreRecords();
		mServiceMoreRecords.setUserId(""+AppCache.getUser().getUSER_ID());
		mServiceMoreRecords.setSelfCheckResultId(checkId);
		mServiceMoreRecords.setAreaId(AppCache.getCurrentCity().getCity_id());
		mServiceMoreRecords.setTagTypeCode("comboproduct");
		mServiceMoreRecords.setMIN_ROWS("0");
		mServiceMoreRecords.setMAX_ROWS("2");
		mHttpRequest.requestServiceMoreRecords(mContext, ComboproductBean.class, mServiceMoreRecords, new HttpCallBack() {
			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				ComboproductBean comboproductBean = (ComboproductBean) bean;
				comboproductList = comboproductBean.getRESULT_MAP_LIST();

				initData();
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode) {
				// initData still runs on failure, with comboproductList left as it was, so the
				// diagnosis is shown anyway.
				initData();
			}
		});
	}

	//判断用户健康信息是否为空
	private void getHealthInformation() {
		// Reuses the record-count request type to send the user id and checks whether the user's
		// health information is filled in.
		HttpRequestEmrCountInfo mRequest = new HttpRequestEmrCountInfo();
		mRequest.setUserId(AppCache.getUser().getUSER_ID());
		HttpRequest mHttpRequest = new HttpRequest();
		mHttpRequest.requestHealthInformation(mActivity, BaseBean.class, mRequest, new HttpCallBack() {
			@Override
			public void onSuccess(BaseBean bean, int reqCode) {
				// Only the exact string "false" adds the grey "（去完善）" hint; any other result, such
				// as "False", shows the plain label. On failure the label is left unchanged.
				if (bean.result.equals("false")){
					String emrHtml = "健康信息" + "<font color='#9e9e9e'>（去完善）</font>";
					healthInformationTextView.setText(StringUtils.fromHtml(emrHtml));
				}else{
					healthInformationTextView.setText("健康信息");
				}
			}

			@Override
			public void onFailed(BaseBean bean, int reqCode) {
			}
		});
	}
}
