/*
 * Lets the user regroup test samples among data links (people) and save all changes in one
 * request. The presenter's load result reaches updateData, which hands the list to renderPersons.
 * renderPersons stores it in the shared persons field and rebuilds every card. Each later edit
 * (moving a sample through the popup, adding a link from NewLinkActivity, removing empty links)
 * changes persons and then renders again. Saving drops links with no data, turns persons into an
 * operations/create map for the presenter, and a successful CommonBean reply closes the screen.
 */
package com.telririo.user.mvp.genedata;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telririo.commonlibrary.BaseActivity;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.bean.CommonBean;
import com.telririo.commonlibrary.dialog.StandardDialog;
import com.telririo.commonlibrary.utils.FocusReportNavigation;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.view.GeneHeadImgView;
import com.telririo.commonlibrary.view.ToolBarOption;
import com.telririo.user.R;
import com.telririo.user.UserApplication;
import com.telririo.user.bean.LinkDataListBean;
import com.telririo.user.dagger.genedata.DaggerEditNewLinkComponent;
import com.telririo.user.dagger.genedata.EditNewLinkModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 编辑数据链：左右布局
 *
 */
public class EditNewLinkActivity extends BaseActivity<BaseBean, EditNewLinkPresenter> {

    /**
     * Set in initView; renderPersons clears it and appends one spacer plus one card per person, so
     * it must be bound before the first render.
     */
    public LinearLayout cardContainer;
    /**
     * Enabled at full opacity only while at least one person has no data; updateDeleteButton sets
     * this after every render.
     */
    public View deleteButton;
    /**
     * The working list that every render, move, removal and submit reads and changes. It is the
     * list object passed to renderPersons, and it stays null until the first successful load.
     */
    public List<LinkDataListBean.LinkPerson> persons;

    /**
     * Passes no extras; the screen's content comes from the presenter's load started in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditNewLinkActivity.class);
        context.startActivity(intent);
    }

    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_edit_new_link;
    }

    @Override
    public void initData() {
        // Injection supplies mPresenter, so it has to finish before loadData is called on the next
        // statement.
        DaggerEditNewLinkComponent.builder()
                .setModule(new EditNewLinkModule(this))
                .setUserComponent(UserApplication.getComponent())
                .build()
                .inject(this);
        mPresenter.loadData();
    }

    @Override
    public void initView() {
        mHeaderLayout.setBackgroundResource(com.telririo.commonlibrary.R.color.white);

        // Save button + 标题
        ToolBarOption option = new ToolBarOption();
        option.setNeedNavigate(true);
        option.setTitle("修改数据链");
        option.setRightText(getResources().getString(com.telririo.commonlibrary.R.string.save));
        option.setRightTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_blue));
        // With any empty links, their names go into a confirm dialog; two empty links A and B read
        // "【A】、【B】". Confirm calls submitData, which drops them. Cancel ("修改") only closes the
        // dialog so the user can keep editing. With no empty links the data is submitted at once.
        option.setRightClickListener(v -> {
            List<String> emptyNames = getEmptyPersonNames();
            if (!emptyNames.isEmpty()) {
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < emptyNames.size(); i++) {
                    // The separator goes only between names, never before the first.
                    if (i > 0) names.append("、");
                    names.append("【").append(emptyNames.get(i)).append("】");
                }
                StandardDialog d = new StandardDialog(EditNewLinkActivity.this);
                d.setContent("数据链" + names + "没有数据，是否删除并保存")
                        .setCancelMessage("修改").setOnDialogBtnClickListener(new StandardDialog.OnDialogBtnClickListener() {
                            @Override
                            public void onConfirm() {
                                d.dismiss();
                                submitData();
                            }

                            @Override
                            public void onCancel() {
                                d.dismiss();
                            }
                        });
                d.show();
                // Returning here leaves submitting to the dialog's confirm button.
                return;
            }
            submitData();
        });
        setToolBar(option);

        cardContainer = findViewById(R.id.ll_container);

        findViewById(R.id.btn_add).setOnClickListener(v -> {
            Intent intent = new Intent(this, NewLinkActivity.class);
            // Current persons go to NewLinkActivity as JSON under "person_list_json"; request code
            // 20001 is matched in onActivityResult.
            String personListJson = new com.google.gson.Gson().toJson(persons);
            intent.putExtra("person_list_json", personListJson);
            startActivityForResult(intent, 20001);
        });

        deleteButton = findViewById(R.id.btn_delete);
        // Starts disabled at 0.4 alpha, the same look updateDeleteButton gives when no link is
        // empty, until the first render decides.
        deleteButton.setEnabled(false);
        deleteButton.setAlpha(0.4f);
        deleteButton.setOnClickListener(v -> removeEmptyPersons());
    }

    @Override
    public void onRetryRequest() {
        // Retry repeats the initial load.
        mPresenter.loadData();
    }

    @Override
    public void updateData(BaseBean baseBean) {
        // LinkDataListBean comes from loadData and CommonBean from submit. A list reply without
        // rsm or list is ignored here; the presenter has already shown an error for that case.
        if (baseBean instanceof LinkDataListBean) {
            LinkDataListBean listBean = (LinkDataListBean) baseBean;
            if (listBean.getRsm() != null && listBean.getRsm().getList() != null) {
                renderPersons(listBean.getRsm().getList());
                setShowData(true);
            }
        } else if (baseBean instanceof CommonBean) {
            CommonBean commonBean = (CommonBean) baseBean;
            if (commonBean.isSuccess()) {
                ToastUtils.showThrottledTextToast(getResources().getString(com.telririo.commonlibrary.R.string.save_success));
                finish();
            } else {
                // The server's err text is shown and the screen stays open for another try.
                showError(commonBean.err, null);
            }
        }
    }

    /**
     * 添加数据卡片
     */
    public final void addDataCard(LinearLayout container, String name, String line1, String line2, String line3,
                             List<LinkDataListBean.LinkPerson> allPersons, LinkDataListBean.LinkPerson currentPerson,
                             Object dataItem, int iconRes) {
        // Inflated with attachToRoot false so it takes the container's layout params, then
        // appended at the end. Each call adds one row, in the order the caller iterates.
        View card = LayoutInflater.from(this).inflate(R.layout.item_link_data_bind_card, container, false);

        TextView tvTitle = card.findViewById(R.id.tv_title);
        TextView tvBoundInfo = card.findViewById(R.id.tv_bound);
        TextView tvUnbindTip = card.findViewById(R.id.tv_barcode);
        TextView tvSampleDate = card.findViewById(R.id.tv_date);
        View llMove = card.findViewById(R.id.ll_move);
        ImageView ivMoveArrow = card.findViewById(R.id.iv_move_arrow);
        ImageView ivDrag = card.findViewById(R.id.iv_chip);
        if (ivDrag != null) {
            ivDrag.setImageResource(iconRes);
        }

        tvTitle.setText(name);
        tvBoundInfo.setText(line1);
        tvUnbindTip.setText(line2);
        tvSampleDate.setText(line3);

        // allOthers is empty when this is the only person, so there is no move target and the move
        // control is hidden.
        if (allPersons.isEmpty()) {
            llMove.setVisibility(View.GONE);
        } else {
            llMove.setOnClickListener(v -> {
                // The arrow points up while the popup is open. The runnable given to showMovePopup
                // runs on any dismissal, whether after a pick or after an outside tap, and sets it
                // back to the down arrow.
                ivMoveArrow.setImageResource(com.telririo.commonlibrary.R.drawable.link_arrorw_u);
                showMovePopup(llMove, allPersons, () -> ivMoveArrow.setImageResource(com.telririo.commonlibrary.R.drawable.link_arrorw_d), currentPerson, dataItem);
            });
        }
        container.addView(card);
    }

    /**
     * 添加分组标题
     */
    public final void addSectionHeader(LinearLayout container, String title) {
        // The inflated root is cast straight to TextView, so the section-header layout must have a
        // TextView as its root or this throws ClassCastException.
        View header = LayoutInflater.from(this).inflate(R.layout.item_link_data_section_header, container, false);
        ((TextView) header).setText(title);
        container.addView(header);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only for request 20001 returning RESULT_OK with an Intent.
        if (requestCode == 20001 && resultCode == Activity.RESULT_OK && data != null) {
            // 新建数据链
            LinkDataListBean.LinkPerson newPerson = new LinkDataListBean.LinkPerson();
            // link_id 0 marks the person as new; buildSubmitMap sends such people under create
            // instead of operations.
            newPerson.setLink_id(0);
            newPerson.setName(data.getStringExtra("name"));
            // If the extras are absent, sex defaults to 1 and birthday to 0.
            newPerson.setSex(data.getIntExtra("sex", 1));
            newPerson.setBirthday(data.getLongExtra("birthday", 0));
            newPerson.setSurname(data.getStringExtra("surname"));
            newPerson.setEthnicity(data.getStringExtra("ethnicity"));
            newPerson.setNative_province(data.getStringExtra("native_province"));
            newPerson.setNative_city(data.getStringExtra("native_city"));
            newPerson.setBirth_province(data.getStringExtra("birth_province"));
            newPerson.setBirth_city(data.getStringExtra("birth_city"));

            // 收集选中的样本，从原 persons 中移入新 person
            ArrayList<String> selectedBarcodes = data.getStringArrayListExtra("selected_barcodes");
            if (selectedBarcodes != null) {
                for (String barcode : selectedBarcodes) {
                    for (LinkDataListBean.LinkPerson p : persons) {
                        if (p.moveDataTo(newPerson, barcode)) break;
                    }
                }
            }

            // Inserted at index 0 so the new link's card comes first. Rendering again rebuilds
            // every card's move targets so they include it.
            persons.add(0, newPerson);
            renderPersons(persons);
        }
    }

    public boolean needsLogin() {
        return true;
    }

    @Override
    public boolean isNeedHeadLayout() {
        return true;
    }

    @Override
    public boolean isNeedEmptyLayout() {
        return true;
    }

    public final void renderPersons(List<LinkDataListBean.LinkPerson> persons) {
        // Keeps the passed list itself rather than a copy, so later removals and moves change the
        // same list that was rendered.
        this.persons = persons;
        cardContainer.removeAllViews();
        // One formatter is shared by all cards in this pass.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", java.util.Locale.getDefault());
        for (int i = 0; i < persons.size(); i++) {
            LinkDataListBean.LinkPerson person = persons.get(i);
            // A copy of all people with this one removed (the first entry equal to it); these
            // become the move targets in its cards' popups.
            List<LinkDataListBean.LinkPerson> allOthers = new java.util.ArrayList<>(persons);
            allOthers.remove(person);
            addPersonCard(person, i, allOthers, sdf);
        }
        updateDeleteButton();
    }

    /**
     * 检测哪些数据链没有数据
     */
    public final List<String> getEmptyPersonNames() {
        // Collects names of people whose hasData is false, in list order. The result is empty when
        // persons is null or nobody is empty, which lets save submit directly.
        List<String> names = new java.util.ArrayList<>();
        if (persons != null) {
            for (LinkDataListBean.LinkPerson person : persons) {
                if (!person.hasData()) {
                    names.add(person.getName());
                }
            }
        }
        return names;
    }

    /**
     * 添加单个数据链卡片
     */
    public final void addPersonCard(LinkDataListBean.LinkPerson person, int index,
                               List<LinkDataListBean.LinkPerson> allOthers, SimpleDateFormat sdf) {
        // 间距分割线
        int spaceHeight = (int) (getResources().getDisplayMetrics().density * 10);
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, spaceHeight);
        View space = new View(this);
        space.setLayoutParams(spaceParams);
        space.setBackgroundResource(com.telririo.commonlibrary.R.color.sv_bg);
        cardContainer.addView(space);

        View card = LayoutInflater.from(this).inflate(R.layout.item_link_person_card, cardContainer, false);

        LinearLayout llContent = card.findViewById(R.id.ll_person_content);
        GeneHeadImgView vHead = card.findViewById(R.id.v_head);
        TextView tvName = card.findViewById(R.id.tv_name);

        tvName.setText(person.getName());
        // The head image is set only for a non-empty avatar; otherwise the view keeps whatever its
        // layout gives it.
        if (person.getAvatar() != null && !person.getAvatar().isEmpty()) {
            vHead.setHeadImgData(person.getAvatar(), person.getName(), String.valueOf(person.getLink_id()));
        }

        // 基因检测
        if (person.getGene_data_list() != null && !person.getGene_data_list().isEmpty()) {
            addSectionHeader(llContent, "基因检测");
            for (LinkDataListBean.GeneDataItem item : person.getGene_data_list()) {
                String line2 = "初始绑定：" + item.getFirst_link_name();
                // bound_time is in seconds, multiplied by 1000L to get Date milliseconds in long
                // arithmetic. A value of 0 or less leaves the date line empty.
                String line3 = item.getBound_time() > 0
                        ? "采样日期：" + sdf.format(new Date(item.getBound_time() * 1000L)) : "";
                int iconRes = getProcessIcon(item.getGene_format(), true, item.getProcess_status());
                // The local line2 (first bound name) is passed as addDataCard's line1 and shown in
                // tv_bound. The barcode goes to tv_barcode and the date to tv_date.
                addDataCard(llContent, item.getProduct_name(), line2,
                        "样本编号：" + item.getBarcode(), line3, allOthers, person, item, iconRes);
            }
        }

        // 悦龄检测
        if (person.getMethy_data_list() != null && !person.getMethy_data_list().isEmpty()) {
            addSectionHeader(llContent, "悦龄检测");
            for (LinkDataListBean.MethyDataItem item : person.getMethy_data_list()) {
                String line2 = "初始绑定：" + item.getFirst_link_name();
                String line3 = item.getBound_time() > 0
                        ? "采样日期：" + sdf.format(new Date(item.getBound_time() * 1000L)) : "";
                // Methylation items pass no format; getProcessIcon gives them icon_methy once
                // finished.
                int iconRes = getProcessIcon(null, false, item.getProcess_status());
                addDataCard(llContent, item.getProduct_name(), line2,
                        "样本编号：" + item.getBarcode(), line3, allOthers, person, item, iconRes);
            }
        }

        // 福可思检测
        if (person.getFocus_data_list() != null && !person.getFocus_data_list().isEmpty()) {
            addSectionHeader(llContent, "福可思检测");
            for (LinkDataListBean.FocusDataItem item : person.getFocus_data_list()) {
                String line2 = "初始绑定：" + item.getFirst_link_name();
                String line3 = item.getBound_time() > 0
                        ? "采样日期：" + sdf.format(new Date(item.getBound_time() * 1000L)) : "";
                // Icons for this section come from FocusReportNavigation, chosen by product name
                // and status instead of getProcessIcon.
                int iconRes = FocusReportNavigation.getStatusIcon(item.getProduct_name(), item.getProcess_status());
                addDataCard(llContent, item.getProduct_name(), line2,
                        "样本编号：" + item.getBarcode(), line3, allOthers, person, item, iconRes);
            }
        }

        // The person card is added after its sections are filled, so it sits right below the
        // spacer added at the start of this method.
        cardContainer.addView(card);
    }

    /**
     * 构建操作数组map，用于传给BE解析
     */
    public final java.util.Map buildSubmitMap() {
        // operations（现有数据链）
        java.util.List<java.util.Map> operations = new java.util.ArrayList<>();
        // create（新数据链）
        java.util.List<java.util.Map> creates = new java.util.ArrayList<>();

        // Each person adds exactly one entry. A person with link_id 0 goes to create with profile
        // fields, null strings sent as "". Everyone else goes to operations with only link_id. In
        // both cases data_ids holds the barcodes getDataBarcodes returns for that person.
        for (LinkDataListBean.LinkPerson person : persons) {
            java.util.List<String> allBarcodes = person.getDataBarcodes();

            if (person.getLink_id() == 0) {
                // 新数据链 → create
                java.util.Map<String, Object> createItem = new java.util.HashMap<>();
                createItem.put("name", person.getName() != null ? person.getName() : "");
                createItem.put("sex", person.getSex());
                // The long birthday is sent as an int.
                createItem.put("birthday", (int) person.getBirthday());
                createItem.put("surname", person.getSurname() != null ? person.getSurname() : "");
                createItem.put("ethnicity", person.getEthnicity() != null ? person.getEthnicity() : "");
                createItem.put("native_province", person.getNative_province() != null ? person.getNative_province() : "");
                createItem.put("native_city", person.getNative_city() != null ? person.getNative_city() : "");
                createItem.put("birth_province", person.getBirth_province() != null ? person.getBirth_province() : "");
                createItem.put("birth_city", person.getBirth_city() != null ? person.getBirth_city() : "");
                createItem.put("data_ids", allBarcodes);
                creates.add(createItem);
            } else {
                // 现有数据链 → operations
                java.util.Map<String, Object> opItem = new java.util.HashMap<>();
                opItem.put("link_id", person.getLink_id());
                opItem.put("data_ids", allBarcodes);
                operations.add(opItem);
            }
        }

        // The body is {"operations": [...], "create": [...]}; both keys are always present, even
        // as empty lists.
        java.util.Map<String, Object> result = new java.util.HashMap<>();
        result.put("operations", operations);
        result.put("create", creates);
        return result;
    }

    public final void removeEmptyPersons() {
        if (persons == null) return;
        boolean removed = false;
        // Iterating backward keeps the indices of entries not yet visited valid as items are
        // removed.
        for (int i = persons.size() - 1; i >= 0; i--) {
            if (!persons.get(i).hasData()) {
                persons.remove(i);
                removed = true;
            }
        }
        // Renders again and shows a toast only when something was removed; otherwise a tap changes
        // nothing.
        if (removed) {
            renderPersons(persons);
            ToastUtils.showThrottledTextToast("已删除空数据链");
        }
    }

    public final void updateDeleteButton() {
        // Returns early if the view has not been bound by initView yet.
        if (deleteButton == null) return;
        boolean hasEmpty = false;
        if (persons != null) {
            for (LinkDataListBean.LinkPerson p : persons) {
                if (!p.hasData()) {
                    hasEmpty = true;
                    break;
                }
            }
        }
        deleteButton.setEnabled(hasEmpty);
        deleteButton.setAlpha(hasEmpty ? 1f : 0.4f);
    }

    public final void submitData() {
        if (persons == null) return;
        // 删除空数据链（没有任何数据）
        for (int i = persons.size() - 1; i >= 0; i--) {
            if (!persons.get(i).hasData()) {
                persons.remove(i);
            }
        }
        java.util.Map body = buildSubmitMap();
        mPresenter.submit(body);
    }

    /**
     * 根据数据类型和处理状态返回对应图标
     */
    public final int getProcessIcon(String geneFormat, boolean isGeneData, int processStatus) {
        // Any status other than 6 shows the in-progress icon whatever the type. At 6, methylation
        // items get icon_methy, gene items with format "telririo_wgs_1" get icon_wgs, and any
        // other gene format (including null) gets icon_chip.
        if (processStatus != 6) {
            return com.telririo.commonlibrary.R.drawable.icon_inprogress;
        }
        if (!isGeneData) {
            // 悦龄（甲基化）
            return com.telririo.commonlibrary.R.drawable.icon_methy;
        }
        if ("telririo_wgs_1".equals(geneFormat)) {
            return com.telririo.commonlibrary.R.drawable.icon_wgs;
        }
        return com.telririo.commonlibrary.R.drawable.icon_chip;
    }

    /**
     * 显示迁移目标选择弹窗，宽高固定，超出滚动
     */
    public final void showMovePopup(View anchor, List<LinkDataListBean.LinkPerson> allOthers, Runnable onDismiss,
                                LinkDataListBean.LinkPerson fromPerson, Object dataItem) {
        LinearLayout popupLayout = new LinearLayout(this);
        popupLayout.setOrientation(LinearLayout.VERTICAL);
        popupLayout.setBackgroundResource(R.drawable.bg_move_popup);
        popupLayout.setPadding(0, 0, 0, 0);

        int divColor = Color.parseColor("#EEF1F2");
        float density = getResources().getDisplayMetrics().density;

        // Sizes are dp converted to pixels; at density 2.0 the popup is 240x600px, and extra items
        // scroll inside the ScrollView.
        int itemPadH = (int) (16 * density);
        int itemPadV = (int) (10 * density);
        int popupWidth = (int) (120 * density);
        int popupHeight = (int) (300 * density);

        // A one-element array lets the item click lambdas, built before the popup exists, reach it
        // later while staying effectively final.
        final PopupWindow[] popupHolder = new PopupWindow[1];

        for (int i = 0; i < allOthers.size(); i++) {
            // A 1dp divider goes between items, never above the first.
            if (i > 0) {
                View divider = new View(this);
                LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, (int) (1 * density));
                divider.setLayoutParams(divParams);
                divider.setBackgroundColor(divColor);
                popupLayout.addView(divider);
            }

            LinkDataListBean.LinkPerson target = allOthers.get(i);
            TextView item = new TextView(this);
            item.setText(target.getName());
            item.setTextColor(getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_black));
            item.setTextSize(14);
            item.setGravity(Gravity.CENTER);
            item.setPadding(itemPadH, itemPadV, itemPadH, itemPadV);
            item.setOnClickListener(v -> {
                // 从 fromPerson 移到目标人
                fromPerson.moveItemTo(target, dataItem);
                renderPersons(persons);
                if (popupHolder[0] != null) {
                    popupHolder[0].dismiss();
                }
            });
            popupLayout.addView(item);
        }

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(popupLayout);

        // Created focusable and outside-touchable so that tapping outside dismisses it and still
        // fires the dismiss listener.
        PopupWindow popup = new PopupWindow(scrollView, popupWidth, popupHeight, true);
        popupHolder[0] = popup;
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (onDismiss != null) onDismiss.run();
        });

        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);

        int screenW = getResources().getDisplayMetrics().widthPixels;
        int margin = (int) (20 * density);
        // Right-aligns the popup 20dp from the screen edge, just under the anchor. For example,
        // width 1080px at density 3.0 gives popupWidth 360 and margin 60, so x is 660.
        int popupX = screenW - popupWidth - margin;
        int popupY = loc[1] + anchor.getHeight();

        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, popupX, popupY);
    }
}
