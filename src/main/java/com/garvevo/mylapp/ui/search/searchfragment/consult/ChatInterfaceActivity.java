/*
 * Shows one consultation as a chat list and opens the web consultation page from its ask-question
 * view. initData reads a ConsultationBean from the launching intent, copies its staff,
 * organisation and department fields into a SearchStaffBean, and gives the consultation to
 * ChatInterfaceAdapter for the list. A click sends a user who is not logged in to the login screen
 * with request code 111; otherwise it opens a web page whose query carries the copied staff id.
 */
package com.garvevo.mylapp.ui.search.searchfragment.consult;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.adapter.ChatInterfaceAdapter;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.response.ConsultationBean;
import com.garvevo.mylapp.model.response.SearchStaffBean;
import com.garvevo.mylapp.tools.AppCache;
import com.garvevo.mylapp.tools.UIHelper;

import java.math.BigDecimal;

public class ChatInterfaceActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.chatInterface_ListView)
    ListView chatInterfaceListView;
    @BindView(R.id.chatInterface_askQuestion)
    TextView chatInterfaceAskQuestion;

    private ChatInterfaceAdapter mChatAdapter;
    private ConsultationBean mConsultationBean;
    private SearchStaffBean mDoctor;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_interface;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        setToolbarTitle("聊天窗口");
        chatInterfaceAskQuestion.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // The extra "mConsultBean" must be present; without it getSerializableExtra returns null
        // and the next lines throw a NullPointerException.
        mConsultationBean = (ConsultationBean) getIntent().getSerializableExtra("mConsultBean");

        // mDoctor is read later only by onClick, which takes its STAFF_ID for the web page query.
        mDoctor = new SearchStaffBean();
        mDoctor.setSTAFF_ID(""+ mConsultationBean.getStaffId());
        mDoctor.setSTAFF_NAME(mConsultationBean.getStaffName());
        mDoctor.setORG_ID(""+mConsultationBean.getOrgId());
        mDoctor.setORG_NAME(mConsultationBean.getOrgName());
        // toPlainString writes the department id without exponent notation, so a value held as
        // 1.2E+7 becomes "12000000".
        BigDecimal bd = new BigDecimal(mConsultationBean.getDepId());
        mDoctor.setDEP_ID(bd.toPlainString());
        mDoctor.setDEP_NAME(mConsultationBean.getDepName());

        // The list rows are built by the adapter from the whole consultation bean, not from
        // mDoctor.
        mChatAdapter = new ChatInterfaceAdapter(mActivity, mConsultationBean, mActivity);
        chatInterfaceListView.setAdapter(mChatAdapter);
    }

    @Override
    public void onClick(View v) {
        //判断用户是否登录，如果没有登录弹出登录窗口先登录,reqCode传111
        if(AppCache.getUser() == null){
            UIHelper.toLoginActivity(mActivity, 111);
        }else {
            UIHelper.toWebActivity(mActivity, "https://www.health-portal.example/mylm/staff/toConsultDetByStaffId.do?staffId=" + mDoctor.getSTAFF_ID()+AppCache.getAppUserUniqueId()+"&wayCode=MYLADR", true, "图文咨询");
        }
    }
}
