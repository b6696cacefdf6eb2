/*
 * Shows a cancelable dialog that summarises one user's genealogy profile. The constructor inflates
 * the layout and caches its views. initData then fills those views from a UserGeneInfoBean and
 * wires the profile and message buttons, so it only works after construction. If the bean is null
 * or has no uid, the views stay unfilled and only a warning toast appears. Both action buttons
 * close the dialog after their navigation step.
 */
package com.telririo.commonlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.bean.UserGeneInfoBean;
import com.telririo.commonlibrary.config.AppConfigManager;
import com.telririo.commonlibrary.utils.IntentUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.commonlibrary.utils.ToastUtils;
import com.telririo.commonlibrary.utils.ViewUtil;
import com.telririo.commonlibrary.view.GeneHeadImgView;

/**
 * 用户信息对话框
 */

public class UserGeneInfoDialog extends Dialog {

    /**
     * Colour passed to getHtmlString for the placeholder shown when the surname or native place is
     * empty.
     */
    public static final String GREY_COLOR = "#3f3f3f";

    private GeneHeadImgView avatarIv;
    private TextView titleView;
    // 用户基本信息
    private TextView nameTv;
    private TextView fatherTv;
    private TextView motherTv;
    private TextView lastNameTv;
    private TextView placeTv;
    private ImageView sexIv;
    private ImageView headOutIv;

    /**
     * Uses the library's default dialog style.
     */
    public UserGeneInfoDialog(Context context) {
        this(context, R.style.dialog_default_style);
    }

    public UserGeneInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Views are bound in the constructor, so every field initData writes to is already set
        // before it can be called.
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_usergeneinfo);
        titleView = findViewById(R.id.title_tv);
        nameTv = findViewById(R.id.tv_name);
        fatherTv = findViewById(R.id.tv_father_mt);
        motherTv = findViewById(R.id.tv_mother_mt);
        lastNameTv = findViewById(R.id.tv_last_name);
        placeTv = findViewById(R.id.tv_place);
        sexIv = findViewById(R.id.iv_sex);
        headOutIv = findViewById(R.id.iv_head_outside);
        avatarIv = findViewById(R.id.iv_head);

        // Cancel only dismisses. Together with the two setCanceled calls, the dialog can also be
        // closed with back or a tap outside.
        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        ViewUtil.initBottomWindow(this);
    }

    /**
     * 初始化数据
     *
     * @param infoBean 用户基因信息
     */
    public void initData(final UserGeneInfoBean infoBean) {
        // Without a uid the profile button has no user to open, so the method stops before
        // touching any view or listener.
        if (infoBean == null || TextUtils.isEmpty(infoBean.getUid())) {
            ToastUtils.showWarnToast(getContext().getString(R.string.data_error_retry));
            return;
        }

        titleView.setText(infoBean.getGenomesUserName());
        nameTv.setText(infoBean.getGenomesUserName());
        // The bean is captured as final, so the handler reads its uid at click time and converts
        // it with MathUitl.stringToInt for gotoPersonCenter.
        findViewById(R.id.btn_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoPersonCenter(getContext(),
                        MathUitl.stringToInt(infoBean.getUid()));
                dismiss();
            }
        });
        if (AppConfigManager.getInstance().isCurrentChannelInReview()) {
            // 审核过程中按钮隐藏发消息操作
            findViewById(R.id.btn_letter).setVisibility(View.GONE);
        }
        findViewById(R.id.btn_letter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs a user name. Without one the tap just closes the dialog.
                if (!TextUtils.isEmpty(infoBean.getUserName())) {
                    IntentUtil.gotoLetterDetail(getContext(),
                            MathUitl.stringToInt(infoBean.getDialogId()),
                            infoBean.getUserName());
                }
                dismiss();
            }
        });

        // Each haplogroup row is hidden when its value is empty, unlike the surname and place rows
        // below, which show a placeholder.
        if (TextUtils.isEmpty(infoBean.getHaplogroupY())) {
            fatherTv.setVisibility(View.GONE);
        } else {
            fatherTv.setText(getContext().getString(R.string.report_father_mt)
                    + infoBean.getHaplogroupY());
        }
        if (TextUtils.isEmpty(infoBean.getHaplogroupMt())) {
            motherTv.setVisibility(View.GONE);
        } else {
            motherTv.setText(getContext().getString(R.string.report_mother_mt)
                    + infoBean.getHaplogroupMt());
        }
        // An empty surname shows the label followed by a grey placeholder built as HTML, so that
        // Html.fromHtml renders the colour. The placeholder becomes <font color='#3f3f3f' > plus
        // the not_fill string and </font>.
        if (TextUtils.isEmpty(infoBean.getSurname())) {
            Spanned spannable = Html.fromHtml(getContext().getString(R.string.report_last_name)
                    + getHtmlString(getContext().getString(R.string.not_fill), GREY_COLOR)
            );
            lastNameTv.setText(spannable);
        } else {
            lastNameTv.setText(getContext().getString(R.string.report_last_name)
                    + infoBean.getSurname());
        }
        // Emptiness is judged on the city alone. When the city is set, the row reads label, then
        // province, then city, with no separator between them.
        if (TextUtils.isEmpty(infoBean.getNativeCity())) {
            Spanned spannable = Html.fromHtml(getContext().getString(R.string.report_place)
                    + getHtmlString(getContext().getString(R.string.not_fill), GREY_COLOR)
            );
            placeTv.setText(spannable);
        } else {
            placeTv.setText(new StringBuilder(getContext().getString(R.string.report_place))
                    .append(infoBean.getNativeProvince())
                    .append(infoBean.getNativeCity())
            );
        }
        // An empty sex value uses INVISIBLE, so the icon keeps its space, and the ring gets a
        // plain drawable. The exact string 男 picks the male assets, and any other non-empty value
        // picks the female ones.
        if (TextUtils.isEmpty(infoBean.getSex())) {
            sexIv.setVisibility(View.INVISIBLE);
            headOutIv.setImageResource((R.drawable.white));
        } else if (TextUtils.equals("男", infoBean.getSex())) {
            sexIv.setImageResource((R.drawable.ic_man));
            headOutIv.setImageResource((R.drawable.bg_outside_circle_man));
        } else {
            sexIv.setImageResource((R.drawable.ic_woman));
            headOutIv.setImageResource((R.drawable.bg_outside_circle_woman));
        }
        avatarIv.setHeadImgData(infoBean.getGenomesAvatarFile(),
                infoBean.getGenomesUserName(),
                infoBean.getUniqueId());
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * 得到特定色彩的html
     *
     * @param str   文本
     * @param color 颜色
     * @return html字符串
     */
    public static String getHtmlString(String str, String color) {
        // Wraps the text in a font tag for Html.fromHtml. For example, ("abc", GREY_COLOR) gives
        // <font color='#3f3f3f' >abc</font>.
        return "<font color='" + color + "' >" + str + "</font>";
    }

}
