/*
 * Shows a bottom-sheet dialog whose tabbed pages in a ViewPager are chosen from the arguments that
 * one of the getInstance factories stored. Each factory only fills a Bundle. initData reads that
 * Bundle back and builds one of three setups: a single web page from title and url, a
 * comment-and-discussion set when caseId is present without pageIds, or pages driven by a
 * PageIdsBean. initData uses mViewPager and mTabLayout, so initView must have run before it. The
 * pages and their titles go to a ViewPagerAdapter, and the tab indicator is hidden when there is
 * only one page.
 */
package com.telririo.report.mvp.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telririo.commonlibrary.BaseFragment;
import com.telririo.commonlibrary.dialog.BaseBtmDialogFragment;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.report.R;
import com.telririo.commonlibrary.baseadapter.adapter.ViewPagerAdapter;
import com.telririo.report.bean.DetailInfoBean;
import com.telririo.report.mvp.comment.CommentFragment;
import com.telririo.report.mvp.discuss.DiscussFragment;
import com.telririo.report.mvp.discuss.StoryListFragment;
import com.telririo.report.mvp.scientificbasis.ScientificBasisFragment;
import com.telririo.report.util.BottomSheetUtils;
import com.telririo.report.util.ReportUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomItemDialog extends BaseBtmDialogFragment {
  private ViewPager mViewPager;
  private TabLayout mTabLayout;
  private ViewPagerAdapter mAdapter;

  /**
   * Builds a single web page: action is stored under "url" and no caseId is stored, so initData
   * takes the ScientificBasisFragment branch and uses title as the only tab label.
   */
  public static BottomItemDialog getInstance(String title, String action) {
    BottomItemDialog dialog = new BottomItemDialog();
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("url", action);
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * Stores no "pageIds" and no "answerId", and isFromLink is stored under "isSample". With a
   * non-empty caseId, initData therefore builds the comment page with a null answer id.
   */
  public static BottomItemDialog getInstance(boolean isFromLink, String caseId, String topicId,
      String topicTitle) {
    BottomItemDialog dialog = new BottomItemDialog();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isSample", isFromLink);
    bundle.putString("caseId", caseId);
    bundle.putString("topicId", topicId);
    bundle.putString("topicTitle", topicTitle);
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * A non-null pageIdsBean makes initData build the pages from the bean. A null bean falls back to
   * the caseId branch, as the other factories do.
   */
  public static BottomItemDialog getInstance(DetailInfoBean.PageIdsBean pageIdsBean,
      boolean isSample, String caseId, String topicId, String topicTitle) {
    BottomItemDialog dialog = new BottomItemDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("pageIds", pageIdsBean);
    bundle.putBoolean("isSample", isSample);
    bundle.putString("caseId", caseId);
    bundle.putString("topicId", topicId);
    bundle.putString("topicTitle", topicTitle);
    dialog.setArguments(bundle);
    return dialog;
  }

  /**
   * Same as the four-string overload, but it also stores "answerId", which initData passes on to
   * CommentFragment.
   */
  public static BottomItemDialog getInstance(boolean isFromLink, String caseId, String anwserId,
      String topicId, String topicTitle) {
    BottomItemDialog dialog = new BottomItemDialog();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isSample", isFromLink);
    bundle.putString("caseId", caseId);
    bundle.putString("answerId", anwserId);
    bundle.putString("topicId", topicId);
    bundle.putString("topicTitle", topicTitle);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public int getContentLayoutRes() {
    return R.layout.dialog_bottom_item;
  }

  @Override
  public void initView(View rootView) {
    mViewPager = rootView.findViewById(R.id.content_vp);
    mTabLayout = rootView.findViewById(R.id.tab_layout);
    rootView.findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
  }

  @Override
  public void initData() {
    // Every factory sets arguments, so bundle is non-null only when the dialog comes from a
    // factory; an instance made with new alone would fail on the next reads.
    Bundle bundle = getArguments();
    List<BaseFragment> fragmentList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    DetailInfoBean.PageIdsBean pageListsBean = bundle.getParcelable("pageIds");
    String caseId = bundle.getString("caseId");
    String topicId = bundle.getString("topicId");
    String topicTitle = bundle.getString("topicTitle");
    if (pageListsBean == null) {
      // An empty or null caseId means the title/url factory was used. For example,
      // getInstance("Basis", url) yields one page titled "Basis".
      if (TextUtils.isEmpty(caseId)) {
        String title = bundle.getString("title");
        fragmentList.add(
            ScientificBasisFragment.getInstance(bundle.getString("url"), true));
        titleList.add(title);
      } else {
        boolean isSample = bundle.getBoolean("isSample");
        fragmentList.add(
            CommentFragment.getInstance(getActivity(), caseId, bundle.getString("answerId"),
                topicId));
        titleList.add(getString(com.telririo.commonlibrary.R.string.comment));
        // The story tab is added only for the "ancestry" case when not in sample mode. It sits
        // between the comment and discussion tabs, giving three tabs instead of two.
        if (!isSample && TextUtils.equals(caseId, "ancestry")) {
          titleList.add(getString(com.telririo.commonlibrary.R.string.ancestry_story));
          fragmentList.add(new StoryListFragment());
        }
        fragmentList.add(DiscussFragment.getInstance(topicId, topicTitle));
        titleList.add(getString(R.string.community_discussion));
      }
    } else {
      boolean isSample = bundle.getBoolean("isSample");
      // Subtabs are built only when isSubtab equals 1 and the widget list is non-empty. Otherwise
      // a single page is built from the bean's caseid and id.
      if (pageListsBean.getIsSubtab() == 1
          && !AppUtil.isCollectionEmpty(pageListsBean.getWidgetRelease())) {
        for (DetailInfoBean.WidgetReleaseBean widgetReleaseBean : pageListsBean
            .getWidgetRelease()) {
          // Each widget becomes one tab, in list order. "questions_by_caseid" maps to the native
          // comment page and "questions" to the discussion page. Any other template loads a URL
          // built from the caseid, the widget id and isSample.
          String templateId = widgetReleaseBean.getTemplateId();
          String title;
          if (TextUtils.equals("questions_by_caseid", templateId)) {
            title = getString(com.telririo.commonlibrary.R.string.comment);
            fragmentList.add(CommentFragment.getInstance(getActivity(), caseId,
                bundle.getString("answerId"), topicId));
          } else if (TextUtils.equals("questions", templateId)) {
            title = getString(R.string.community_discussion);
            fragmentList.add(DiscussFragment.getInstance(topicId, topicTitle));
          } else {
            title = widgetReleaseBean.getTitle();
            fragmentList.add(ScientificBasisFragment.getInstance(ReportUtil.getWidgetUrl(
                pageListsBean.getCaseid(), widgetReleaseBean.getWidgetId(), isSample), true));
          }
          // titleList and fragmentList grow in step, so index i of each list describes the same
          // tab; the adapter pairs them by that index.
          titleList.add(title);
        }
      } else {
        String title = pageListsBean.getTitle();
        fragmentList.add(ScientificBasisFragment.getInstance(ReportUtil.getSplicingUrl(
            pageListsBean.getCaseid(), pageListsBean.getId(), isSample), true));
        titleList.add(title);
      }
    }

    // With zero or one page the selected-tab indicator is made transparent, so a lone tab shows no
    // underline.
    if (fragmentList.size() <= 1) {
      mTabLayout.setSelectedTabIndicatorColor(
          getResources().getColor(com.telririo.commonlibrary.R.color.transparent));
    } else {
      mTabLayout.setSelectedTabIndicatorColor(
          getResources().getColor(com.telririo.commonlibrary.R.color.theme_text_title));
    }

    // The child fragment manager ties the page fragments to this dialog's lifecycle rather than to
    // the host activity's.
    mAdapter = new ViewPagerAdapter(getChildFragmentManager());
    mAdapter.setTitleAndFragments(titleList.toArray(new String[0]), fragmentList);
    mViewPager.setAdapter(mAdapter);
    // setupWithViewPager fills the tabs from the adapter's page titles, so this call must come
    // after setAdapter.
    mTabLayout.setupWithViewPager(mViewPager);

    BottomSheetUtils.setupViewPager(mViewPager);
  }

  @Override
  public void onStart() {
    super.onStart();
    setDialogHeight(0, 0.3f);
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // 状态已保存时不再显示
    if (manager.isStateSaved()) {
      // The request is dropped, not queued; a caller that still needs the dialog has to call show
      // again once the host is resumed.
      return;
    }
    super.show(manager, tag);
  }
}
