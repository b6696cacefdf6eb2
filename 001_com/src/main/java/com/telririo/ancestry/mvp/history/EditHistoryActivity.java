/*
 * A form for creating or editing a history event: title, content, start and end year, and a list
 * of places picked from a province picker. The submit button is enabled only while the title and
 * the content are both non-blank. On submit, checkSubmit checks the years and the places and turns
 * the related labels red when they are missing. getPlaceList gathers place names into mAreaList,
 * and the presenter's saveEvent then receives a SaveEventParams. When updateData gets a CommonBean
 * back, its result is used as the event id to open the event page, and this screen closes. A
 * non-empty title passed in the intent locks the title field, and the passed id goes into the
 * saved params.
 */
package com.telririo.ancestry.mvp.history;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telririo.ancestry.AncestryApplication;
import com.telririo.ancestry.R;
import com.telririo.ancestry.bean.SaveEventParams;
import com.telririo.ancestry.dagger.history.DaggerEditHistoryComponent;
import com.telririo.ancestry.dagger.history.EditHistoryModule;
import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.manager.AddressManager;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.RegexUtil;
import com.telririo.commonlibrary.utils.StatusBarUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.commonlibrary.view.picker.BasePicker;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.commonlibrary.view.picker.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class EditHistoryActivity extends
    BaseActivity<BaseBean, HistoryEventPresenter>
    implements TextWatcher {

  private EditText mTitleEt;
  private EditText mContentEt;

  private TextView mRightTv;
  private TextView mTimeTextTv;
  private EditText mStartTimeEt;
  private EditText mEndTimeEt;
  private TextView mPlaceTextTv;
  private TextView mFirstPlaceTv;
  private ImageView mAddPlaceIv;
  private LinearLayout mSelectPlaceLl;

  private OptionPicker mProvincePicker;
  private TextView mSelectPlaceView;
  /**
   * Rebuilt by getPlaceList on every submit attempt, just before it is checked for emptiness.
   */
  private List<SaveEventParams.AreaBean> mAreaList;
  /**
   * The event id from the intent; the one-argument goToEditHistory passes an empty string.
   */
  private String mId;

  /**
   * 前往创建编辑
   *
   * @param context
   */
  public static void goToEditHistory(Context context) {
    // Empty id and title open a blank form with an editable title.
    goToEditHistory(context, "", "");
  }

  /**
   * 前往创建编辑
   *
   * @param context
   * @param id
   * @param title
   */
  public static void goToEditHistory(Context context, String id, String title) {
    Intent intent = new Intent(context, EditHistoryActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayout() {
    return R.layout.activity_edit_history;
  }

  @Override
  protected void initView() {
    mRootView.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

    ToolBarOption toolBarOption = new ToolBarOption();
    toolBarOption.setLeftText(getResources().getString(com.telririo.commonlibrary.R.string.cancel));
    toolBarOption.setLeftListener(v -> {
      finish();
      KeyboardUtil.hideSoftInput(this, getCurrentFocus());
    });
    toolBarOption.setTitle(getResources().getString(R.string.edit_history_event));
    toolBarOption.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.submit));

    toolBarOption.setRightListener(v -> {
          submitHistoryEvent();
        }
    );
    setToolBar(toolBarOption);
    mRightTv = mHeaderLayout.getRightTv();
    mRightTv.setTextColor(getResources()
        .getColorStateList(com.telririo.commonlibrary.R.color.select_color_blue_grey3_enable));
    // Submit stays disabled until the title and content watcher enables it.
    mRightTv.setEnabled(false);

    mTitleEt = findViewById(R.id.et_title);
    mContentEt = findViewById(R.id.et_content);

    mTimeTextTv = findViewById(R.id.tv_range_of_time);
    mStartTimeEt = findViewById(R.id.et_start_time);
    mEndTimeEt = findViewById(R.id.et_end_time);

    mPlaceTextTv = findViewById(R.id.tv_place_text);
    mFirstPlaceTv = findViewById(R.id.tv_select_place);
    mAddPlaceIv = findViewById(R.id.iv_add_or_delete);
    mSelectPlaceLl = findViewById(R.id.ll_select_place);
    findViewById(R.id.line_top_place).setVisibility(View.GONE);

    initListener();
  }

  private void initListener() {
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The watcher is attached only to the title and the content, so s is always one of them.
        // The test therefore means both fields are non-blank after trimming; a title of only
        // spaces keeps submit disabled.
        if (!TextUtils.isEmpty(s.toString().trim())
            && !TextUtils.isEmpty(mTitleEt.getText().toString().trim())
            && !TextUtils.isEmpty(mContentEt.getText().toString().trim())) {
          mRightTv.setEnabled(true);
        } else {
          mRightTv.setEnabled(false);
        }
      }
    };
    mTitleEt.addTextChangedListener(textWatcher);
    mContentEt.addTextChangedListener(textWatcher);
    // Only the title gets the emoji filter; the content field has none.
    mTitleEt.setFilters(new InputFilter[]{RegexUtil.getEmojiFilter()});

    TextWatcher timeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // This only restores the normal color of the time label once both years are filled;
        // turning it red is left to checkSubmit.
        if (!TextUtils.isEmpty(s.toString().trim())
            && !TextUtils.isEmpty(mStartTimeEt.getText().toString().trim())
            && !TextUtils.isEmpty(mEndTimeEt.getText().toString().trim())) {
          mTimeTextTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
        }
      }
    };
    mStartTimeEt.addTextChangedListener(timeTextWatcher);
    mEndTimeEt.addTextChangedListener(timeTextWatcher);

    mFirstPlaceTv.setOnClickListener(v -> {
      showProvincePicker(mFirstPlaceTv);
    });
    mAddPlaceIv.setOnClickListener(v -> {
      //需要添加选择省份信息
      if (mSelectPlaceLl.getChildCount() >= 4) {
        ToastUtils.showNormalToast(getString(R.string.add_place_max_tip));
        return;
      }

      View view = LayoutInflater.from(this).inflate(R.layout.view_select_province, null);

      TextView placeTv = view.findViewById(R.id.tv_select_place);
      ImageView deleteIv = view.findViewById(R.id.iv_add_or_delete);
      deleteIv.setImageResource(R.drawable.ic_remove_place);
      // Each inflated row carries its own delete button, which removes only that row, and its own
      // picker trigger.
      deleteIv.setOnClickListener(v1 -> {
        mSelectPlaceLl.removeView(view);
      });
      placeTv.setOnClickListener(v1 -> {
        showProvincePicker(placeTv);
      });
      mSelectPlaceLl.addView(view);
    });
  }

  @Override
  protected void initData() {
    // Injection supplies mPresenter, which submitHistoryEvent later calls.
    DaggerEditHistoryComponent.builder()
        .editHistoryModule(new EditHistoryModule(this))
        .ancestryComponent(AncestryApplication.getComponent())
        .build().inject(this);

    mAreaList = new ArrayList<>();
    Intent intent = getIntent();
    mId = intent.getStringExtra("id");
    String historyTitle = intent.getStringExtra("title");
    // A title handed in through the intent is shown and cannot be edited.
    if (!TextUtils.isEmpty(historyTitle)) {
      mTitleEt.setText(historyTitle);
      mTitleEt.setEnabled(false);
    }
  }

  @Override
  public void updateData(BaseBean o) {
    if (o instanceof CommonBean) {
      // The numeric result from the save response becomes the event id, so 42 is passed as "42"
      // together with the trimmed title.
      int result = ((CommonBean) o).getRsm().getResult();
      String title = mTitleEt.getText().toString().trim();
      HistoryEventActivity.gotoHistoryEventActivity(this, String.valueOf(result), title);
      finish();
    }
  }

  @Override
  protected boolean isNeedHeadLayout() {
    return true;
  }

  @Override
  protected boolean isNeedEmptyLayout() {
    return false;
  }

  @Override
  protected void updateStatusBar() {
    StatusBarUtil.setStatusBarTextColor(this, isStatusBarTextDark());
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  private void submitHistoryEvent() {

    // checkSubmit returns true when something is missing, so true aborts the submit.
    if (checkSubmit()) {
      return;
    }

    String title = mTitleEt.getText().toString().trim();
    SaveEventParams params = new SaveEventParams();
    params.setId(mId);
    params.setTitle(title);
    params.setContent(mContentEt.getText().toString().trim());
    // Years go out as the trimmed typed strings; no numeric parsing or order check happens here.
    params.setStartYear(mStartTimeEt.getText().toString().trim());
    params.setEndYear(mEndTimeEt.getText().toString().trim());
    params.setAreaList(mAreaList);
    mPresenter.saveEvent(params);
  }

  /**
   * 提交时检查数据的基本有效性
   *
   * @return
   */
  private boolean checkSubmit() {

    // Both checks always run so that both labels can turn red, but only one toast appears: when
    // both fail, the time toast is shown and the province toast is skipped.
    boolean result = false;
    //时间范围
    if (TextUtils.isEmpty(mStartTimeEt.getText().toString().trim()) || TextUtils
        .isEmpty(mEndTimeEt.getText().toString().trim())) {
      //需要提示时间范围
      result = true;
      mTimeTextTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red));
      ToastUtils.showWarnToast(getString(R.string.input_range_of_time));
    }
    // The place list is rebuilt even when the years already failed, so the emptiness check below
    // always sees the current rows.
    getPlaceList();
    if (AppUtil.isCollectionEmpty(mAreaList)) {
      if (!result) {
        //提示需要选择省份
        ToastUtils.showWarnToast(getString(R.string.select_province_hint));
      }
      result = true;
      mPlaceTextTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_red));
    }

    return result;
  }

  /**
   * 获取地域列表
   */
  private void getPlaceList() {

    // Clearing first stops repeated submit attempts from piling up names left from earlier calls.
    mAreaList.clear();
    // Blank entries are skipped. A filled first place plus two added rows, one of them blank,
    // gives two areas.
    if (!TextUtils.isEmpty(mFirstPlaceTv.getText().toString())) {
      mAreaList.add(new SaveEventParams.AreaBean(mFirstPlaceTv.getText().toString()));
    }
    int childCount = mSelectPlaceLl.getChildCount();
    for (int i = 0; i < childCount; i++) {

      View placeRow = mSelectPlaceLl.getChildAt(i);
      //省市
      View view = placeRow.findViewById(R.id.tv_select_place);
      // Only rows whose tv_select_place is a TextView contribute a name.
      if (view instanceof TextView) {
        String text = ((TextView) view).getText().toString();
        if (!TextUtils.isEmpty(text)) {
          SaveEventParams.AreaBean areaBean = new SaveEventParams.AreaBean(text);
          mAreaList.add(areaBean);
        }
      }
    }

  }

  /**
   * 选择省份
   */
  private void showProvincePicker(TextView view) {
    List provinceList = AddressManager.getInstance().getWeProvinceList();
    // A province list that AppUtil.isCollectionEmpty reports as empty shows a parse error toast,
    // and no picker opens.
    if (AppUtil.isCollectionEmpty(provinceList)) {
      ToastUtils
          .showWarnToast(getResources().getString(com.telririo.commonlibrary.R.string.parse_json_error));
      return;
    }
    // One picker is shared by every row, and its callback writes into whatever mSelectPlaceView
    // holds. This assignment must therefore happen before show, or the choice lands in the
    // previously tapped row.
    mSelectPlaceView = view;
    if (mProvincePicker == null) {
      mProvincePicker = new OptionPicker.Builder(EditHistoryActivity.this, 1,
          (picker, selectedPositions, selectedOptions) -> {
            String values = selectedOptions[0].getCharSequence().toString();
            mSelectPlaceView.setText(values);
            // Picking any place restores the place label color that checkSubmit may have turned
            // red.
            mPlaceTextTv.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
          }
      )
          .setInterceptor(new BasePicker.Interceptor() {
            @Override
            public void intercept(PickerView pickerView) {
              //设置可见数量
              pickerView.setVisibleItemCount(5);
            }
          })
          .create();
      // 设置数据源,必须设置
      mProvincePicker.setDataWithValues(provinceList);
    }

    String provinceText = view.getText().toString();
    if (!TextUtils.isEmpty(provinceText)) {
      // A row that already has text reopens with that province selected; for a blank row no
      // selection is set here.
      mProvincePicker.setSelectedWithValues(provinceText);
    }
    mProvincePicker.show();
  }
}
