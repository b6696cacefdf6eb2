/*
 * Lets the user narrow a face comparison by sex and by per-nation ancestry composition ranges,
 * then passes the filter to FaceResultActivity. The nation list comes from NationManager and is
 * shown through FaceFilterAdapter, below a sex radio-group header. Starting ranges come either
 * from the "ancestryArea" extra, parsed as a JSON object, or, when that extra is empty, from the
 * presenter, whose AncestryCompositionBean reaches updateData. Both paths store mAncestryArea and
 * copy it into the nation beans. Pressing calculate turns the beans' non-zero min/max pairs back
 * into JSON.
 */
package com.telririo.explore.mvp.face;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.AncestryNationBean;
import com.telririo.commonlibrary.manager.NationManager;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.explore.ExploreApplication;
import com.telririo.explore.R;
import com.telririo.explore.adapter.FaceFilterAdapter;
import com.telririo.explore.bean.AncestryCompositionBean;
import com.telririo.explore.dagger.face.DaggerFaceFilterComponent;
import com.telririo.explore.dagger.face.FaceFilterModule;

import java.util.List;

public class FaceFilterActivity extends BaseActivity<BaseBean, FacePresenter> {

    private TextView mCalculateTv;
    private ExpandableListView mExpandableListView;
    private JsonObject mAncestryArea;
    private RadioGroup mSexRg;
    private String mSex;
    private FaceFilterAdapter mAdapter;
    private List<AncestryNationBean> mAncestryNationList;

    /**
     * Both extras are read back in initData; ancestryArea must be empty or a JSON object string,
     * because a non-empty value is parsed with getAsJsonObject.
     */
    public static void gotoFaceFilter(Activity activity, String sex, String ancestryArea) {
        Intent intent = new Intent(activity, FaceFilterActivity.class);
        intent.putExtra("ancestryArea", ancestryArea);
        intent.putExtra("sex", sex);
        activity.startActivity(intent);
    }

    @Override
    protected boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    protected boolean isNeedEmptyLayout() {
        return true;
    }

    @Override
    protected void updateStatusBar() {
        StatusBarUtil.setStatusBarTextColor(this, true);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_face_filter;
    }

    @Override
    protected void initView() {
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigation(true);
        option.setTitle(getString(R.string.face_filter));
        option.setRightText(getString(R.string.resetting));
        option.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // Resetting copies mAncestryArea into the nation beans again, overwriting any range
        // changed since. Before the area is known it does nothing, because
        // setAncestryCompisitionData dereferences mAncestryArea.
        option.setRightListener((v) -> {
            if (mAncestryArea != null) {
                setAncestryCompisitionData();
            }
        });
        setToolBar(option);
        mCalculateTv = findViewById(R.id.tv_calculate);
        mExpandableListView = findViewById(R.id.list_view);
        View sexView = LayoutInflater.from(this).inflate(R.layout.view_filter_sex, null);
        mSexRg = sexView.findViewById(R.id.rg_sex);
        // mSex keeps the localized label rather than the button id; that label is what calculate
        // passes on and what initData compares the incoming sex extra against.
        mSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_all) {
                    mSex = getString(com.telririo.commonlibrary.R.string.all);
                } else if (checkedId == R.id.rb_man) {
                    mSex = getString(com.telririo.commonlibrary.R.string.sex_man);
                } else {
                    mSex = getString(com.telririo.commonlibrary.R.string.sex_woman);
                }
            }
        });
        mExpandableListView.addHeaderView(sexView);
        mExpandableListView.setGroupIndicator(null);
        // The filter is built at click time from the current bean values, so edits made in the
        // list are included.
        mCalculateTv.setOnClickListener(
                view -> FaceResultActivity.gotoFaceResult(FaceFilterActivity.this, mSex, getCurArea()));
    }

    /**
     * Serializes every nation range as key -> "min,max", for example min 10 and max 40 give
     * "10,40"; when every pair is zero the result is "{}".
     */
    private String getCurArea() {
        JsonObject jsonObject = new JsonObject();
        for (AncestryNationBean ancestryNationBean : mAncestryNationList) {
            List<AncestryNationBean.ConfigNationBean> mConfigNationList =
                    ancestryNationBean.getConfigNation();
            for (AncestryNationBean.ConfigNationBean configNationBean : mConfigNationList) {
                int minComposition = configNationBean.getMinComposition();
                int maxComposition = configNationBean.getMaxComposition();
                // A 0/0 pair is what setAncestryCompisitionData writes for keys missing from the
                // area, so such nations are treated as unset and left out.
                if (minComposition == 0 && maxComposition == 0) {
                    continue;
                }
                jsonObject.addProperty(configNationBean.getKey(), minComposition + "," + maxComposition);
            }
        }
        return jsonObject.toString();
    }

    @Override
    protected void initData() {
        DaggerFaceFilterComponent.builder()
                .faceFilterModule(new FaceFilterModule(this))
                .exploreComponent(ExploreApplication.getComponent())
                .build()
                .inject(this);
        // The adapter and the filter logic share this same list, so bean changes made through the
        // adapter are the ones getCurArea reads.
        mAncestryNationList = NationManager.getInstance().getAncestryNationList();
        mAdapter = new FaceFilterAdapter(this, mAncestryNationList);
        mExpandableListView.setAdapter(mAdapter);
        // Guarded by the group count, so an empty nation list expands nothing.
        expandFirst();
        Intent intent = getIntent();
        String ancestryArea = intent.getStringExtra("ancestryArea");
        // With no area passed in, the ranges stay as loaded until the presenter's result arrives
        // in updateData.
        if (TextUtils.isEmpty(ancestryArea)) {
            mPresenter.getAncestryComposition3(true);
        } else {
            JsonParser jsonParser = new JsonParser();
            mAncestryArea = jsonParser.parse(ancestryArea).getAsJsonObject();
            setAncestryCompisitionData();
        }
        String sex = intent.getStringExtra("sex");
        if (TextUtils.equals(sex, getString(com.telririo.commonlibrary.R.string.sex_man))) {
            mSexRg.check(R.id.rb_man);
        } else if (TextUtils.equals(sex, getString(com.telririo.commonlibrary.R.string.sex_woman))) {
            mSexRg.check(R.id.rb_woman);
        } else {
            // RadioGroup.check reports nothing when rb_all is already the checked button, so mSex
            // is set here directly instead of relying on the listener.
            mSexRg.check(R.id.rb_all);
            mSex = getString(com.telririo.commonlibrary.R.string.all);
        }
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // Other bean types, including error responses, are ignored here.
        if (baseBean instanceof AncestryCompositionBean) {
            mAncestryArea = ((AncestryCompositionBean) baseBean).getRsm().getArea();
            setAncestryCompisitionData();
        }
    }

    /**
     * Copies each nation's value from mAncestryArea into its bean, then refreshes the list; a key
     * that is missing or not a primitive gets min and max of 0.
     */
    private void setAncestryCompisitionData() {
        for (AncestryNationBean ancestryNationBean : mAncestryNationList) {
            List<AncestryNationBean.ConfigNationBean> mConfigNationList =
                    ancestryNationBean.getConfigNation();
            for (AncestryNationBean.ConfigNationBean configNationBean : mConfigNationList) {
                String key = configNationBean.getKey();
                if (mAncestryArea.has(key) && mAncestryArea.get(key).isJsonPrimitive()) {
                    configNationBean.setComposition(mAncestryArea.getAsJsonPrimitive(key).getAsString());
                } else {
                    configNationBean.setMinComposition(0);
                    configNationBean.setMaxComposition(0);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    private void expandFirst() {
        if (mAdapter.getGroupCount() > 0) {
            mExpandableListView.expandGroup(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started for a result from here that returns RESULT_OK closes this screen
        // too.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
