/*
 * Hosts four fragments for one selected search entry in a single container and switches between
 * them according to the checked radio button. initView reads the entry from the launching intent,
 * creates all four fragments once, adds the first, and only then listens for tab changes.
 * onCheckedChanged hides whichever fragment curentFragment points to and shows or adds the new
 * one, so each fragment keeps its state between switches. The query bar opens the search screen
 * again and the cancel label finishes this activity.
 */
package com.garvevo.mylapp.ui.search;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpCallBack;
import com.garvevo.mylapp.http.HttpRequest;
import com.garvevo.mylapp.model.BaseBean;
import com.garvevo.mylapp.model.response.GetIdbySearchStrBean;
import com.garvevo.mylapp.tools.UIHelper;
import com.garvevo.mylapp.ui.search.searchfragment.ConsultFragment;
import com.garvevo.mylapp.ui.search.searchfragment.DoctorFragment;
import com.garvevo.mylapp.ui.search.searchfragment.HospitalFragment;
import com.garvevo.mylapp.ui.search.searchfragment.TaoHealthyFragmen;

public class SearchDetailsActicity extends BaseActivity implements HttpCallBack, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.searchDetailsActivity_taoHealthyRadioButton)
    RadioButton searchDetailsActivityTaoHealthyRadioButton;
    @BindView(R.id.searchDetailsActivity_problemRadioButton)
    RadioButton searchDetailsActivityProblemRadioButton;
    @BindView(R.id.searchDetailsActivity_doctorRadioButton)
    RadioButton searchDetailsActivityDoctorRadioButton;
    @BindView(R.id.searchDetailsActivity_hospitalRadioButton)
    RadioButton searchDetailsActivityHospitalRadioButton;
    @BindView(R.id.searchDetailsActivity_frameLayout)
    FrameLayout searchDetailsActivityFrameLayout;
    @BindView(R.id.searchDetailsActivity_RadioGroup)
    RadioGroup searchDetailsActivityRadioGroup;
    @BindView(R.id.searchDetailsActivity_queryTextView)
    TextView searchDetailsActivityQueryTextView;
    @BindView(R.id.searchDetailsActivity_queryLayout)
    LinearLayout searchDetailsActivityQueryLayout;
    @BindView(R.id.searchDetailsActivity_cancel)
    TextView cancelTextView;


    private FragmentManager mFragmentManager;
    /**
     * Entry passed in by the caller under intent key "searchStr"; only its ill name is read here.
     */
    private GetIdbySearchStrBean.RESULTMAPLISTBean resultmaplistBean;


    private TaoHealthyFragmen mTaoHealhtHealthyFragmen;
    private ConsultFragment mConsultFragment;
    private DoctorFragment mDoctorFragment;
    private HospitalFragment mHospitalfFragment;
    /**
     * The fragment currently visible in the container; each tab switch hides it, so it must be set
     * before onCheckedChanged first runs.
     */
    private Fragment curentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_details_acticity;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return new HttpRequest();
    }

    @Override
    protected void initView() {
        // The launching intent must carry a RESULTMAPLISTBean under "searchStr"; the cast and the
        // getIllName call both rely on it.
        resultmaplistBean = (GetIdbySearchStrBean.RESULTMAPLISTBean) mActivity.getIntent().getSerializableExtra("searchStr");
        searchDetailsActivityQueryTextView.setText(resultmaplistBean.getIllName());

        mTaoHealhtHealthyFragmen = new TaoHealthyFragmen();
        mConsultFragment = new ConsultFragment();
        mDoctorFragment = new DoctorFragment();
        mHospitalfFragment = new HospitalFragment();
        // The first tab is checked before the listener is attached, so onCheckedChanged does not
        // run while curentFragment is still null; the first fragment is added by the transaction
        // below instead.
        searchDetailsActivityTaoHealthyRadioButton.setChecked(true);

        searchDetailsActivityRadioGroup.setOnCheckedChangeListener(this);

        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // After the activity is recreated, the FragmentManager may already hold fragments restored
        // into the container; removing them in the same transaction that adds the new first
        // fragment keeps two fragments from overlapping. The null check covers a null list.
        List<Fragment> restoredFragments = mFragmentManager.getFragments();
        if (restoredFragments != null) {
            for (Fragment restoredFragment : restoredFragments) {
                if (restoredFragment != null && restoredFragment.getId() == searchDetailsActivityFrameLayout.getId()) {
                    transaction.remove(restoredFragment);
                }
            }
        }
        transaction.add(searchDetailsActivityFrameLayout.getId(), mTaoHealhtHealthyFragmen).commit();
        // Kept in step with the add above so the first tab switch hides this fragment.
        curentFragment = mTaoHealhtHealthyFragmen;
        // The cancel view's listener is set here by hand, not through an @OnClick binding.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccess(BaseBean baseBean, int resultCode) {

    }

    @Override
    public void onFailed(BaseBean baseBean, int resultCode) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        // Each case uses isAdded to choose between show for a fragment added earlier and add on a
        // first visit. Example: switching from the first tab to the doctor tab for the first time
        // adds the doctor fragment and hides the first; switching back hides the doctor fragment
        // and shows the first, and both stay attached. An id not listed leaves curentFragment
        // unchanged.
        switch (checkedId){
            case R.id.searchDetailsActivity_taoHealthyRadioButton:
                //淘健康
                if ( mTaoHealhtHealthyFragmen.isAdded()){
                    mFragmentManager.beginTransaction().hide(curentFragment).show(mTaoHealhtHealthyFragmen).commit();
                }else {
                    mFragmentManager.beginTransaction().hide(curentFragment).add(searchDetailsActivityFrameLayout.getId(), mTaoHealhtHealthyFragmen).commit();
                }
                curentFragment =  mTaoHealhtHealthyFragmen;

                break;
            case R.id.searchDetailsActivity_problemRadioButton:
                if (mConsultFragment.isAdded()){
                    mFragmentManager.beginTransaction().hide(curentFragment).show(mConsultFragment).commit();
                }else {
                    mFragmentManager.beginTransaction().hide(curentFragment).add(searchDetailsActivityFrameLayout.getId(), mConsultFragment).commit();
                }
                 curentFragment = mConsultFragment;
                break;
            case R.id.searchDetailsActivity_doctorRadioButton:
                if (mDoctorFragment.isAdded()){
                    mFragmentManager.beginTransaction().hide(curentFragment).show(mDoctorFragment).commit();
                }else {
                    mFragmentManager.beginTransaction().hide(curentFragment).add(searchDetailsActivityFrameLayout.getId(), mDoctorFragment).commit();
                }
                curentFragment = mDoctorFragment;
                break;
            case R.id.searchDetailsActivity_hospitalRadioButton:
                if (mHospitalfFragment.isAdded()){
                    mFragmentManager.beginTransaction().hide(curentFragment).show(mHospitalfFragment).commit();
                }else {
                    mFragmentManager.beginTransaction().hide(curentFragment).add(searchDetailsActivityFrameLayout.getId(), mHospitalfFragment).commit();
                }
                curentFragment = mHospitalfFragment;
                break;
        }
    }

    /**
     * Bound to the query layout's click by the view binding; tapping the shown entry opens the
     * search screen through UIHelper.
     */
    @OnClick(R.id.searchDetailsActivity_queryLayout)
    public void onViewClicked() {
        UIHelper.toSearchActivity(mActivity);
    }

}
