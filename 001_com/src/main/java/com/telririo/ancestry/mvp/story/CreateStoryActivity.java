/*
 * Screen for writing a story and tagging it with up to five events, built on BaseDraftActivity's
 * content editor and draft support. Tags come from a saved draft, an optional "tag" intent extra,
 * the suggested-event chips loaded by province, or the search popup that typing fills through
 * likeEvent. Chosen tags are held both in mSelectList and as chips in mSelectFlebox;
 * addSelectEventView and its delete handler keep the two in step. Submitting validates content and
 * tags, then starts the presenter's captcha flow. Presenter responses come back in updateData,
 * which saves the story, opens its detail page and clears the draft stored as SaveStoryParams
 * JSON.
 */
package com.telririo.ancestry.mvp.story;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.telririo.ancestry.R;
import com.telririo.ancestry.mvp.detail.StoryDetailActivity;
import com.telririo.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.SharedPreferencesUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.community.bean.EventListBean;
import com.telririo.community.bean.SaveStoryParams;
import com.telririo.community.mvp.discuss.BaseDraftActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建故事/添加事件标签
 */
public class CreateStoryActivity extends BaseDraftActivity {
    /**
     * saveDraft, initData and clearDraft all locate the draft by this file name and key pair, so
     * the three must stay in agreement.
     */
    private static final String DRAFT_FILE_NAME = "story_draft";
    private static final String DRAFT_KEY = "save_story_draft";
    private EditText mSearchEt;
    private FlexboxLayout mSelectFlebox;
    private FlexboxLayout mEventFlebox;
    /**
     * Tags in the order they were chosen. getTagString joins them in this order for submission,
     * and a chip in mSelectFlebox exists for each entry.
     */
    private List<String> mSelectList;
    private EditText mTitleEt;
    /**
     * Built on the first search result and reused afterwards; only its height and contents change
     * per search.
     */
    private PopupWindow mSearchPopupWindow;
    private BaseRecyclerAdapter mSearchEventAdapter;
    private ScrollView mDiscussSv;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_create_story;
    }


    @Override
    protected void initView() {
        mType = "question";
        mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);
        ToolBarOption toolBarOption = new ToolBarOption();
        toolBarOption.setLeftText(getResources().getString(com.telririo.commonlibrary.R.string.cancel));
        toolBarOption.setLeftListener(v -> finishActivity());
        toolBarOption.setTitle(getResources().getString(R.string.create_story));
        toolBarOption.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.submit));
        toolBarOption.setRightListener(v -> createStory());
        setToolBar(toolBarOption);
        setRightTextColor();
        mDiscussSv = findViewById(R.id.sv_start_discuss);
        mContentLl = findViewById(R.id.ll_start_content);
        mTitleEt = findViewById(R.id.et_discuss_subject);
        mInsertImgTv = findViewById(com.telririo.commonlibrary.R.id.tv_insert_img);
        mAnonymousTv = findViewById(com.telririo.commonlibrary.R.id.tv_anonymous);
        // Anonymous posting from the base editor is hidden on this screen.
        mAnonymousTv.setVisibility(View.GONE);
        mSearchEt = findViewById(R.id.et_search_event);
        mSelectFlebox = findViewById(R.id.flexbox_select_event);
        mEventFlebox = findViewById(R.id.flexbox_event_list);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit that leaves non-blank text sends a likeEvent search, whose result
                // reaches updateData and opens the popup. Clearing the field only dismisses a
                // popup that is showing.
                String word = s.toString().trim();
                if (TextUtils.isEmpty(word)) {
                    if (mSearchPopupWindow != null) {
                        if (mSearchPopupWindow.isShowing()) {
                            mSearchPopupWindow.dismiss();
                        }
                    }
                    return;
                }
                mPresenter.likeEvent(word);
            }
        });
    }


    @Override
    protected String getHintText() {
        return getString(R.string.input_story_content);
    }


    @Override
    protected void initData() {
        super.initData();
        // Everything below depends on the presenter. Without one, no event chips, draft or intent
        // tag are loaded.
        if (mPresenter == null) return;
        mSelectList = new ArrayList<>();
        mPresenter.getEventListByProvince();
        String str = (String) SharedPreferencesUtil.getParam(this, DRAFT_KEY, "", DRAFT_FILE_NAME);
        if (!TextUtils.isEmpty(str)) {
            SaveStoryParams params = new Gson().fromJson(str, SaveStoryParams.class);
            if (params != null) {
                mAttachAccessKey = params.getAttachAccessKey();
                mTitleEt.setText(params.getTitle());
                // Puts the cursor at the end of the restored title.
                mTitleEt.setSelection(params.getTitle().length());
                mDraftContent = params.getContent();
                String tagStr = params.getTag();
                if (!TextUtils.isEmpty(tagStr)) {
                    // getTagString saved the tags comma-joined, so splitting restores them. Each
                    // tag still passes through addSelectEventView, which enforces the five-tag
                    // limit and skips duplicates.
                    String[] tags = tagStr.split(",");
                    for (String tag : tags) {
                        addSelectEventView(tag);
                    }
                }
                mPresenter.attachIsVaild(mAttachAccessKey);
            }
        }
        initContentLl();
        Intent intent = getIntent();
        // The intent tag is added after the draft tags. If the draft already holds five tags, or
        // holds this same tag, a toast is shown and the tag is ignored.
        if (!TextUtils.isEmpty(intent.getStringExtra("tag"))) {
            addSelectEventView(intent.getStringExtra("tag"));
        }
    }

    @Override
    public void updateData(BaseBean bean) {
        super.updateData(bean);
        if (bean instanceof EventListBean) {
            EventListBean.RsmBean rsmBean = ((EventListBean) bean).getRsm();
            List<EventListBean.ListBean> list = rsmBean.getList();
            // Responses with request code 1230 rebuild the suggestion chips. Any other
            // EventListBean is treated as search results and goes to the popup.
            if (rsmBean.getRequestCode() == 1230) {
                // The chips are cleared before the empty check, so an empty list leaves no
                // suggestions shown.
                mEventFlebox.removeAllViews();
                if (AppUtil.isCollectionEmpty(list)) return;
                for (EventListBean.ListBean listBean : list) {
                    addEventView(listBean.getTitle());
                }
            } else {
                showSearchPopupWindow(list);
            }
        }
        if (bean instanceof CommonBean) {
            CommonBean.RsmBean rsmBean = ((CommonBean) bean).getRsm();
            // A CommonBean with request code 1219 triggers saveEvent with fresh non-draft params.
            // Any other CommonBean's result is passed as a string to the story detail page, and
            // the draft is then cleared.
            if (rsmBean.getRequestCode() == 1219) {
                mPresenter.saveEvent(getParams(false));
                return;
            }
            StoryDetailActivity.gotoStoryDetail(this, String.valueOf(rsmBean.getResult()));
            finish();
            clearDraft();
        }

    }


    /**
     * Invalid input scrolls the form to the bottom so the reddened hints can be seen. Valid input
     * starts the presenter's captcha flow.
     */
    private void createStory() {
        if (checkSubmit()) {
            mDiscussSv.fullScroll(ScrollView.FOCUS_DOWN);
            return;
        }
        mPresenter.initCaptcha(this);
    }


    /**
     * Returns true when submission must stop. Empty content reddens the first editor's hint and
     * shows a warning. A missing tag reddens the search hint, and its toast appears only when the
     * content toast did not, so at most one toast shows.
     */
    private boolean checkSubmit() {
        boolean error = false;
        if (isContentEmpty()) {
            View view = mContentLl.getChildAt(0);
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                editText.setHintTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red));
            }
            error = true;
            ToastUtils.showWarnToast(getString(R.string.input_story_content));
        }
        if (mSelectFlebox.getChildCount() == 0) {
            if (!error) {
                ToastUtils.showWarnToast(getString(R.string.add_event_tip));
            }
            mSearchEt.setHintTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red));
            return true;
        }
        return error;

    }


    /**
     * 获取参数
     */
    private SaveStoryParams getParams(boolean isDraft) {
        SaveStoryParams params = new SaveStoryParams();
        // getDetailAndIds runs before mAttachIds and mQuestionDetail are copied, and it receives
        // isDraft so draft and submit calls can differ.
        getDetailAndIds(isDraft);
        params.setAttachAccessKey(mAttachAccessKey);
        params.setAttachIds(mAttachIds);
        params.setContent(mQuestionDetail);
        params.setTitle(mTitleEt.getText().toString().trim());
        params.setTag(getTagString());
        return params;
    }


    /**
     * Comma-joins mSelectList, so ["a","b"] gives "a,b" and an empty list gives "".
     */
    private String getTagString() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mSelectList.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(mSelectList.get(i));
        }
        return stringBuilder.toString();
    }


    @Override
    protected boolean isNeedDraft() {
        return !isContentEmpty();
    }

    @Override
    protected void saveDraft() {
        SaveStoryParams params = getParams(true);
        SharedPreferencesUtil.setParam(this, DRAFT_KEY, new Gson().toJson(params), DRAFT_FILE_NAME);
    }


    @Override
    protected void clearDraft() {
        SharedPreferencesUtil.clear(this, DRAFT_KEY, DRAFT_FILE_NAME);
    }


    @Override
    protected void addImg(List<LocalMedia> medias) {
        super.addImg(medias);
        // Adding an image enables submit even when the text is still blank.
        mRightTv.setEnabled(true);
    }

    @Override
    public EditText getEditText() {
        EditText editText = super.getEditText();
        // Registers this activity as the text watcher of each editor the base class creates, so
        // the afterTextChanged below runs for content edits.
        editText.addTextChangedListener(this);
        return editText;
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Non-blank text enables submit and restores the grey hint that checkSubmit may have
        // turned red. Blank text disables submit only when the content area holds a single
        // EditText, so an image block keeps submit enabled.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            mRightTv.setEnabled(true);
            if (mContentLl.getChildAt(0) instanceof EditText) {
                ((EditText) mContentLl.getChildAt(0)).setHintTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
            }
            return;
        }
        if (mContentLl == null || mRightTv == null) {
            return;
        }
        if (mContentLl.getChildCount() == 1) {
            if (mContentLl.getChildAt(0) instanceof EditText) {
                mRightTv.setEnabled(false);
            }
        }
    }

    /**
     * Returns true only when the tag was added. The delete handler removes the tag by value from
     * mSelectList and removes its chip.
     */
    private boolean addSelectEventView(String tag) {
        if (checkTag(tag)) return false;
        View selectView = View.inflate(this, R.layout.view_select_tag, null);
        TextView tagName = (TextView) selectView.findViewById(R.id.tv_tag_name);
        ImageView delete = (ImageView) selectView.findViewById(R.id.iv_delete);
        tagName.setText("#" + tag + "#");
        delete.setOnClickListener(v -> {
            mSelectList.remove(tag);
            mSelectFlebox.removeView(selectView);
        });
        mSelectList.add(tag);
        mSelectFlebox.addView(selectView);
        // Undoes the red search hint set by checkSubmit once a tag exists.
        mSearchEt.setHintTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3));
        return true;
    }


    private void addEventView(String tag) {
        TextView view = new TextView(this);
        // Each suggestion chip is 24dp tall with 12dp side padding, and it wraps its text width
        // inside the flexbox.
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT
                , DensityUtil.dip2px(this, 24));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextSize(12);
        view.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_1));
        view.setBackgroundResource(com.telririo.commonlibrary.R.drawable.shape_event_flag);
        view.setPadding(DensityUtil.dip2px(this, 12), 0, DensityUtil.dip2px(this, 12), 0);
        view.setText("#" + tag + "#");
        // Tapping a suggestion adds it as a selected tag, subject to checkTag.
        view.setOnClickListener(v -> addSelectEventView(tag));
        mEventFlebox.addView(view, params);
    }


    /**
     * Returns true to reject the tag. The limit is checked first, so with five tags chosen even a
     * duplicate gets the limit toast. Example: four tags including "x", adding "x" gives the
     * exists toast.
     */
    private boolean checkTag(String tag) {
        if(mSelectList.size()>=5){
            ToastUtils.showNormalToast(getString(R.string.add_event_max_tip));
            return true;
        }
        if (mSelectList.contains(tag)) {
            ToastUtils.showNormalToast(getString(R.string.add_event_exist_tip));
            return true;
        }
        return false;
    }


    /**
     * Height follows the result count: 50dp for none, 100dp for one and 150dp for more. The
     * create-event row stays usable even with no results.
     */
    private void showSearchPopupWindow(List<EventListBean.ListBean> list) {
        if (mSearchPopupWindow == null) {
            View searchView = LayoutInflater.from(this).inflate(R.layout.view_event_search_popupwind, null);
            RecyclerView searchRecycleView = searchView.findViewById(R.id.rv_event);
            searchRecycleView.setLayoutManager(new LinearLayoutManager(this));
            mSearchEventAdapter = new BaseRecyclerAdapter<EventListBean.ListBean, BaseWrappedViewHolder>() {

                @Override
                protected int getLayoutId() {
                    return R.layout.item_event_search;
                }

                @Override
                protected void convert(BaseWrappedViewHolder holder, EventListBean.ListBean listBean) {
                    holder.setText(R.id.tv_search_tag, "#" + listBean.getTitle() + "#");
                    holder.setOnItemClickListener(v -> clickSearchEvent(listBean.getTitle()));
                }
            };
            TextView addEventTv = searchView.findViewById(R.id.tv_create_event);
            // The create row uses the typed search text itself as a new tag.
            addEventTv.setOnClickListener(v -> clickSearchEvent(mSearchEt.getText().toString().trim()));
            searchRecycleView.setAdapter(mSearchEventAdapter);
            mSearchPopupWindow = new PopupWindow(this);
            mSearchPopupWindow.setWidth(DensityUtil.dip2px(this, 200));
            mSearchPopupWindow.setContentView(searchView);
            mSearchPopupWindow.setBackgroundDrawable(getResources()
                    .getDrawable(com.telririo.commonlibrary.R.drawable.search_usr_bg));
            mSearchPopupWindow.setOutsideTouchable(true);
            mSearchPopupWindow.setTouchable(true);

        }

        if (AppUtil.isCollectionEmpty(list)) {
            mSearchPopupWindow.setHeight(DensityUtil.dip2px(this, 50));
        } else if (list.size() == 1) {
            mSearchPopupWindow.setHeight(DensityUtil.dip2px(this, 100));
        } else {
            mSearchPopupWindow.setHeight(DensityUtil.dip2px(this, 150));
        }
        mSearchEventAdapter.refreshData(list);
        mSearchPopupWindow.showAsDropDown(mSearchEt);

    }


    private void clickSearchEvent(String tag) {
        // The popup closes and the search field empties only when the tag is accepted. Emptying
        // the field fires the search watcher, which finds the popup already dismissed.
        if (addSelectEventView(tag)) {
            mSearchPopupWindow.dismiss();
            mSearchEt.setText("");
        }
    }


    /**
     * 跳转到创建故事的页面
     */
    public static void goToCreateStory(Context context) {
        context.startActivity(new Intent(context, CreateStoryActivity.class));
    }


    /**
     * The "tag" extra is read in initData and preselected after any draft tags.
     */
    public static void goToCreateStory(Context context, String tag) {
        Intent intent = new Intent(context, CreateStoryActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }
}
