/*
 * Drives one list screen for adding a family member or friend. The rows are a header with a shop
 * link, a search field, one row per loaded user, an optional load-more row, and a footer with the
 * relationship, a note and a confirm button. getItemViewType derives each row kind from its
 * position. selectPos records whether the search field or a user row is chosen, and each selection
 * change calls notifyDataSetChanged to redraw the single-choice icons. The footer's confirm button
 * runs onDoneAction, which gathers the target, relationExtra and the note and hands them to the
 * callback. Loading more and searching also go through the callback, which feeds results back via
 * addData and setHasMoreData.
 */
package com.telririo.explore.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telririo.commonlibrary.baseadapter.viewholder.BaseWrappedViewHolder;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.KeyboardUtil;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.commonlibrary.view.picker.OptionPicker;
import com.telririo.explore.R;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.bean.RelationModel;
import com.telririo.explore.mvp.relation.add.AddFamilyMbrPresenter;

import java.util.LinkedList;
import java.util.List;

public class AddFamilyAdapter extends RecyclerView.Adapter<BaseWrappedViewHolder> {
    /**
     * View-type codes returned by getItemViewType. HEAD and SEARCH are fixed at positions 0 and 1,
     * so user rows start at position 2.
     */
    private static final int HEAD_TYPE = 1;
    private static final int SEARCH_TYPE = 2;
    private static final int MORE_TYPE = 3;
    private static final int FOOT_TYPE = 4;

    private static final int USER_TYPE = 5;

    /**
     * Label placed before every relationship text in the footer, both for the placeholder and for
     * a chosen value.
     */
    private static final String RELATION_PREFIX = "关系    ";

    /**
     * Set in onCreateViewHolder. onDoneAction reads the search text and the note through these, so
     * they hold the most recently created search and footer holders.
     */
    private BaseWrappedViewHolder searchViewHolder;
    private FooterViewHolder footerViewHolder;
    private LayoutInflater inflater;
    private Context context;
    /**
     * When true, a load-more row sits before the footer. getItemCount, getItemViewType and the
     * last user's divider all depend on it.
     */
    private boolean hasMoreData = true;
    private List<RelationModel> users = new LinkedList<>();
    /**
     * Adapter position of the chosen target: -1 for none, 1 for the search field, and 2 or more
     * for the user at index selectPos - 2.
     */
    private int selectPos = -1;

    // 已选关系
    private String relationExtra;

    /**
     * Watcher currently attached to the search field, kept so that the next bind can remove it
     * before adding a fresh one.
     */
    private TextWatcher searchWatcher;

    // 填寫關系類型
    private String relationEn = "friends";

    // 關係選擇
    private OptionPicker relationPicker;
    /**
     * Options behind relationPicker, indexed by the option index the picker reports.
     */
    private List<AddFamilyMbrPresenter.RelationTypeModel> relationTypeModelList;

    // 用于记录判断时间
    private long mDownTime;
    // 用于记录判断位置
    private float mDownX;
    private float mDownY;

    public AddFamilyAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setRelationEn(String relationEn) {
        this.relationEn = relationEn;
    }

    public void setCallback(AddFamilyAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Appends rather than replaces, so each page from a load-more request adds to the rows already
     * shown.
     */
    public void addData(List<RelationModel> usersList) {
        users.addAll(usersList);
        notifyDataSetChanged();
    }

    /**
     * Setting this to false replaces the load-more row with the footer and makes the last user's
     * divider full width.
     */
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        notifyDataSetChanged();
    }

    private AddFamilyAdapterCallback callback;

    public interface AddFamilyAdapterCallback {
        void onLoadMoreAction();

        /**
         * relationType is "USER" together with a typed or listed user name, or a listed user's
         * unique id together with an empty name (see onDoneAction).
         */
        void onAddRelation(String relationType, String userName, String relationExtra, String note);

        void onSearch(EditText searchEdit);
    }

    @Override
    public BaseWrappedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                return new BaseWrappedViewHolder(inflater.inflate(R.layout.item_addfamily_header, parent, false));
            case SEARCH_TYPE:
                // The search and footer holders are remembered because onDoneAction reads their
                // views outside of binding.
                searchViewHolder = new BaseWrappedViewHolder(inflater.inflate(R.layout.item_addfamily_search, parent, false));
                return searchViewHolder;
            case MORE_TYPE:
                return new BaseWrappedViewHolder(inflater.inflate(R.layout.item_addfamily_more, parent, false));
            case FOOT_TYPE:
                footerViewHolder = new FooterViewHolder(inflater.inflate(R.layout.item_addfamily_footer, parent, false));
                return footerViewHolder;
            // USER_TYPE, and any other code, falls through to the user row layout.
            default:
                return new BaseWrappedViewHolder(inflater.inflate(R.layout.item_addfamily_usr, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(BaseWrappedViewHolder holder, int position) {
        if (holder.getItemViewType() == HEAD_TYPE) {
            holder.setOnClickListener(R.id.tv_buy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.goToShop(context);
                }
            });
        } else if (holder.getItemViewType() == MORE_TYPE) {
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.onLoadMoreAction();
                    }
                }
            });
        } else if (holder.getItemViewType() == FOOT_TYPE) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            footer.setSureBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDoneAction();
                }
            });
            // Only these two relation kinds let the user pick a sub-relationship from the picker.
            // Any other kind takes a fixed label from FamilyPersonBean.sRelationMap, and the
            // footer becomes read-only.
            if (relationEn.equals("brothersister") || relationEn.equals("friends")) {
                if (TextUtils.isEmpty(relationExtra)) {
                    String selectString = holder.getContext().getString(com.telririo.commonlibrary.R.string.please_select);
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(RELATION_PREFIX + selectString);
                    int color = holder.getContext().getResources().getColor(com.telririo.commonlibrary.R.color.theme_grey_3);
                    // Greys the placeholder. The span starts one character before it, covering the
                    // prefix's last space, and runs to the end of the text.
                    spanStr.setSpan(new ForegroundColorSpan(color), spanStr.length() - selectString.length() - 1, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    footer.relationText.setText(spanStr);
                } else {
                    footer.relationText.setText(RELATION_PREFIX + relationExtra);
                }
                footer.relationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRelationPicker();
                    }
                });
            } else {
                // Assigned on every footer bind, so relationExtra already holds a value before the
                // confirm button can be pressed.
                relationExtra = FamilyPersonBean.sRelationMap.get(relationEn);
                footer.setRelation(relationExtra);
            }

        } else if (holder.getItemViewType() == SEARCH_TYPE) {
            EditText editText = (EditText) holder.getView(R.id.et_search);
            // The leading icon shows whether the search field is the chosen target.
            if (selectPos == position) {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(com.telririo.commonlibrary.R.drawable.ic_single_selected, 0, 0, 0);
            } else {
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(com.telririo.commonlibrary.R.drawable.ic_single_unselected, 0, 0, 0);
            }

            // Removing the old watcher before adding a new one stops rebinds from stacking
            // watchers, each of which would trigger its own search.
            if (searchWatcher != null) {
                editText.removeTextChangedListener(searchWatcher);
            }
            searchWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing selects the search row. The refresh runs only when the selection
                    // actually changes, not on every keystroke, while the search callback fires on
                    // each change.
                    if (selectPos != position) {
                        selectPos = position;
                        notifyDataSetChanged();
                    }
                    if (callback != null) {
                        callback.onSearch(editText);
                    }
                }
            };
            editText.addTextChangedListener(searchWatcher);

            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        //记录按下时间
                        mDownTime = System.currentTimeMillis();
                        //记录按下的位置坐标
                        mDownX = event.getX();
                        mDownY = event.getY();
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Counts the gesture as a tap only if it lasted under 1000 ms and moved
                        // less than the system touch slop on both axes. A drag across the field
                        // therefore does not select it.
                        if (System.currentTimeMillis() - mDownTime < 1000 && Math.abs(event.getX()-mDownX)<ViewConfiguration.get(holder.getContext()).getScaledTouchSlop() && Math.abs(event.getY()-mDownY)<ViewConfiguration.get(holder.getContext()).getScaledTouchSlop()){
                            selectPos = position;
                            notifyDataSetChanged();
                        }

                    }
                    // Returning false leaves the touch to the EditText itself, so focusing and
                    // cursor placement still work.
                    return false;
                }
            });

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (callback != null) {
                        callback.onSearch(editText);
                    }
                    // Consumes every editor action, such as the keyboard's search key, after
                    // handing it to the callback.
                    return true;
                }
            });
            // Only the selected search field takes focus and shows a cursor, so the caret is
            // hidden once a user row is chosen.
            if (selectPos == position) {
                editText.requestFocus();
                editText.setFocusable(true);
                editText.setCursorVisible(true);
            } else {
                editText.setCursorVisible(false);
            }
        } else if (holder.getItemViewType() == USER_TYPE) {
            // Skips the header and search rows. For example, position 4 shows users.get(2).
            final int userPos = position - 2;
            RelationModel relationModel = users.get(userPos);
            TextView name = (TextView) holder.getView(R.id.tv_name);
            name.setText(relationModel.getName());
            if (selectPos == position) {
                name.setCompoundDrawablesRelativeWithIntrinsicBounds(com.telririo.commonlibrary.R.drawable.ic_single_selected, 0, 0, 0);
            } else {
                name.setCompoundDrawablesRelativeWithIntrinsicBounds(com.telririo.commonlibrary.R.drawable.ic_single_unselected, 0, 0, 0);
            }
            holder.setText(R.id.tv_relation, relationModel.getRelation());
            GeneHeadImgView headImgView = (GeneHeadImgView) holder.getView(R.id.iv_avatar);
            headImgView.setHeadImgWithoutDefault(relationModel.getAvatarUrl(), relationModel.getName(), relationModel.getUniqueId());
            holder.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click moves the selection to this row. The keyboard is then hidden using
                    // the focused view, and the cast requires the holder's context to be an
                    // Activity.
                    selectPos = position;

                    //隐藏键盘
                    View view = ((Activity) holder.getContext()).getCurrentFocus();
                    KeyboardUtil.hideSoftInput(holder.getContext(), view);

                    notifyDataSetChanged();
                }
            });

            View view = holder.getView(R.id.divider);
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            // The last user row gets a full-width divider only when no load-more row follows it.
            // Every other divider is inset 20dp on each side.
            if (userPos == users.size() - 1 && !hasMoreData) {
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                view.setLayoutParams(layoutParams);
            } else {
                layoutParams.leftMargin = DensityUtil.dip2px(context, 20);
                layoutParams.rightMargin = DensityUtil.dip2px(context, 20);
                view.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Header, search and footer are always counted, plus one row per user and the load-more
        // row when hasMoreData is true. For example, 3 users with more data gives 7 rows.
        return 3 + users.size() + (hasMoreData ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEAD_TYPE;
        } else if (position == 1) {
            return SEARCH_TYPE;
        } else if (users.size() == 0 && !hasMoreData) {
            return FOOT_TYPE;
        }
        // Shifts to a user index. With 2 users and more data, index 2 is the load-more row and
        // index 3 is the footer.
        position = position - 2;
        if (position < users.size()) {
            return USER_TYPE;
        } else if (position == users.size()) {
            if (hasMoreData) {
                return MORE_TYPE;
            } else {
                return FOOT_TYPE;
            }
        }
        // Any position past the load-more row maps to the footer.
        return FOOT_TYPE;
    }

    private void onDoneAction() {
        // relationType starts as "USER" and changes only when a listed user of type 2 is chosen.
        String userName, relationType = "USER";
        if (selectPos == -1) {
            ToastUtils.showWarnToast(context.getString(R.string.please_select_invite_target));
            return;
        } else if (selectPos == 1) {
            EditText searchEdit = (EditText) searchViewHolder.getView(R.id.et_search);
            if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                ToastUtils.showWarnToast(context.getString(R.string.please_find_invite_target));
                return;
            }
            userName = searchEdit.getText().toString().trim();

        } else {
            userName = users.get(selectPos - 2).getUserName();
            // A type 2 entry is sent with its unique id as relationType and an empty name. Any
            // other entry is sent by its user name.
            if (users.get(selectPos - 2).getType() == 2) {
                // 具体用戶
                relationType = users.get(selectPos - 2).getUniqueId();
                userName = "";
            }
        }

        // The relationship is checked after the target, so a missing target is reported first.
        if (TextUtils.isEmpty(relationExtra)) {
            ToastUtils.showWarnToast(context.getString(R.string.please_select_relationship));
            return;
        }
        if (callback != null) {
            callback.onAddRelation(relationType, userName, relationExtra, footerViewHolder.getNote());
        }
    }

    private void showRelationPicker() {
        // Built once, on first use. The option list is chosen from relationEn at that moment and
        // reused on every later call.
        if (relationPicker == null) {
            if (relationEn.equals("friends")) {
                relationTypeModelList = AddFamilyMbrPresenter.makeFamilyFriendsModel(context);
            } else {
                relationTypeModelList = AddFamilyMbrPresenter.makeBroSisterModels(context);
            }
            // When an option is picked, the footer shows its display text, while relationExtra
            // keeps its value for onDoneAction to send.
            relationPicker = new OptionPicker.Builder(context, 1, (pickerView, optionsIndex, optionsSet) -> {
                int relationIndex = optionsIndex[0];
                AddFamilyMbrPresenter.RelationTypeModel model = relationTypeModelList.get(relationIndex);
                footerViewHolder.relationText.setText(RELATION_PREFIX + model.getCharSequence());
                relationExtra = model.getValue();
            }).create();
            relationPicker.setDataWithValues(relationTypeModelList);
        }
        relationPicker.show();
    }

    /**
     * Holds the footer's relationship label, note field and confirm button, which the adapter
     * reaches through footerViewHolder.
     */
    static class FooterViewHolder extends BaseWrappedViewHolder {
        private TextView relationText;
        private TextView sureBtn;
        private EditText noteEdit;

        public FooterViewHolder(View itemView) {
            super(itemView);
            relationText = (TextView) getView(R.id.tv_relation);
            noteEdit = (EditText) getView(R.id.et_note);
            sureBtn = (TextView) getView(R.id.btn_sure);
        }

        public void setSureBtnClickListener(View.OnClickListener listener) {
            sureBtn.setOnClickListener(listener);
        }

        // 設置關系
        public void setRelation(String relation) {
            // For fixed relationships, this clears the label's drawables and click listener, so
            // the picker cannot be opened.
            relationText.setText(RELATION_PREFIX + relation);
            relationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            relationText.setOnClickListener(null);
        }

        // 獲取備註
        public String getNote() {
            return noteEdit.getText().toString();
        }
    }
}
