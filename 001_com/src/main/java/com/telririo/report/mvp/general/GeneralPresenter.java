/*
 * Fetches ancestry, report-list and sidebar data through ReportGeneralApible and turns the report
 * beans into flat lists of BaseReportResultBean rows for display. Each request runs on the IO
 * scheduler, is bound to the view's lifecycle, and hands its bean or an error message to the view
 * on the main thread. The parse methods are called separately with a response's rsm bean.
 * parseReportList and parseDrugList both run setItemList, which sorts and buckets the rows, and
 * then group them per subcategory. Only the drug path fills the tab-index map, the subclass map
 * and the tab-name list that the getters expose, so those stay null until parseDrugList has
 * grouped at least one row.
 */
package com.telririo.report.mvp.general;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.JsonObject;
import com.telririo.commonlibrary.BaseApplication;
import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.basebean.BaseBean;
import com.telririo.commonlibrary.manager.SampleManager;
import com.telririo.commonlibrary.mvp.presenter.BasePresenter;
import com.telririo.commonlibrary.mvp.view.IView;
import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.LogUtil;
import com.telririo.commonlibrary.utils.MathUitl;
import com.telririo.report.api.ReportGeneralApible;
import com.telririo.report.bean.AncestryListBean;
import com.telririo.report.bean.BaseReportResultBean;
import com.telririo.report.bean.ReportListBean;
import com.telririo.report.bean.SidebarADBean;
import com.telririo.report.dagger.ReportModel;
import com.telririo.report.manager.ReddotCacheManager;
import com.telririo.report.util.ReportUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All three requests deliver through the same IView<BaseBean>.updateData, so the view receives
 * AncestryListBean, ReportListBean and SidebarADBean through one method.
 */
public class GeneralPresenter extends BasePresenter<IView<BaseBean>, ReportModel> {

    /**
     * Maps a tab position (0, 1, 2 … one per drug subcategory that has rows) to the index of that
     * tab's first row in the list parseDrugList returns. It is replaced on every grouping pass, so
     * a caller holding the old map keeps stale indices.
     */
    private LinkedHashMap<Integer , Integer> mTabItemIndexMap;
    /**
     * Keyed by third-category name, or "其他" for rows without one. Each value starts with a type 3
     * header row, then that category's rows, and may end with one type 0 description row.
     */
    private LinkedHashMap<String , List<BaseReportResultBean>> mSubclassMap;
    /**
     * Subcategory names in tab order; entry i names the tab whose start index is
     * mTabItemIndexMap.get(i).
     */
    private List<String>mDrugTabList;


    public GeneralPresenter(IView<BaseBean> layoutView, ReportModel model) {
        super(layoutView, model);
    }


    /**
     * 一般项目
     * 获取祖源数据。
     */
    public void getAncestryList(boolean isNeander){
        // An empty map is sent when isNeander is false; only the Neander variant adds the "sex"
        // parameter.
        Map<String,Object> paramsMap = new ArrayMap<>();

        if (isNeander){
            paramsMap.put("sex",SampleManager.getInstance().getSexParam());
        }

        // mIView.bindLife() is evaluated right here when the chain is built, so mIView must be
        // non-null when this method is called, even though the callbacks null-check it later.
        // bindLife is composed before observeOn, so the binding wraps the IO-side stream.
        mBaseModel.getRepositoryManager().getApi(ReportGeneralApible.class)
                .getAncestryList(ReportUtil.getReportType(isNeander) ,
                        paramsMap)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AncestryListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AncestryListBean bean) {
                        if (mIView == null){
                            return;
                        }
                        // A null rsm counts as an error unless errno is -3. With errno -3 and a
                        // null rsm the bean still reaches updateData, so the receiver has to
                        // handle a missing rsm.
                        if (bean.getRsm() == null && bean.getErrno() != -3){
                            mIView.showError(bean.getErr(),null);
                            return;
                        }

                        mIView.updateData(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is only logged; the view always gets the generic
                        // load_error string, never the exception text.
                        LogUtil.i(e.toString());

                        if (mIView != null){
                            mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getReportList(boolean isNeader ,String codeStr){
        // codeStr travels as the "id" property of the JSON body, while "sex" goes in the separate
        // parameter map.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id",codeStr);

        Map<String,Object> paramsMap = new ArrayMap<>();

        if (isNeader){
            paramsMap.put("sex",SampleManager.getInstance().getSexParam());
        }

        mBaseModel.getRepositoryManager().getApi(ReportGeneralApible.class)
                .getReportList(ReportUtil.getReportType(isNeader) ,
                        paramsMap ,jsonObject)
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReportListBean reportListBean) {
                        if (mIView == null){
                            return;
                        }

                        // Same rule as the ancestry request: a null rsm passes through only with
                        // errno -3.
                        if (reportListBean.getRsm() == null && reportListBean.getErrno() != -3){
                            mIView.showError(reportListBean.getErr(),null);
                            return;
                        }
                        mIView.updateData(reportListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The log line sits inside the view check, so a failure that arrives after
                        // the view is gone leaves no trace.
                        if (mIView != null){
                            LogUtil.i(e.toString());
                            if (mIView != null){
                                mIView.showError(BaseApplication.getInstance().getString(R.string.load_error),null);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 解析祖源数据
     */
    public List<BaseReportResultBean> parseAncestryList(Context context , AncestryListBean.RsmBean rsmBean , boolean isShort){
        // The short form gives five rows: my-ancestry header, composition, Y haplogroup, mt
        // haplogroup and Neandertal share. The full form adds four more (about header,
        // relationship, average face, surname), nine in all. rsmBean must be non-null.
        List<BaseReportResultBean> results = new ArrayList<>();

        //添加我的祖源饼形图部分
        BaseReportResultBean myGeneBean = new BaseReportResultBean(2);
        myGeneBean.setProjectName(context.getResources().getString(com.telririo.report.R.string.my_ancestry));
        myGeneBean.setIconUrl(rsmBean.getMyAncestryIcon());
        results.add(myGeneBean);

        //祖源成分
        BaseReportResultBean ancestryCompositionBean = new BaseReportResultBean(4);
        ancestryCompositionBean.setProjectName(context.getResources().getString(R.string.ancestry_composition));
        // The composition text is the formatted percentage, a single space, then the race name.
        ancestryCompositionBean.setProjectResult(MathUitl.getPercent(rsmBean.getAncestryCompositionArea()) + " " + rsmBean.getAncestryCompositionRace());
        results.add(ancestryCompositionBean);

        //y单倍结果
        BaseReportResultBean yHaplogroupBean = new BaseReportResultBean(4);
        yHaplogroupBean.setProjectName(context.getResources().getString(R.string.haplogroup_y));
        yHaplogroupBean.setProjectResultWithUnknown(rsmBean.getHaplogroupY());
        results.add(yHaplogroupBean);

        //mt单倍结果
        BaseReportResultBean mtHaplogroupBean = new BaseReportResultBean(4);
        mtHaplogroupBean.setProjectName(context.getResources().getString(R.string.haplogroup_mt));
        mtHaplogroupBean.setProjectResultWithUnknown(rsmBean.getHaplogroupMt());
        results.add(mtHaplogroupBean);

        //尼先祖源
        BaseReportResultBean neandertalAncestryBean = new BaseReportResultBean(4);
        neandertalAncestryBean.setProjectName(context.getResources().getString(com.telririo.report.R.string.ancient_ancestry_neandertal));
        neandertalAncestryBean.setProjectResult(MathUitl.getPercentWithoutLimit(rsmBean.getAncientAncestryNeandertal()));
        results.add(neandertalAncestryBean);

        if (!isShort){
            //关于祖源
            BaseReportResultBean aboutGeneBean = new BaseReportResultBean(2);
            aboutGeneBean.setProjectName(context.getResources().getString(com.telririo.report.R.string.report_ancestry));
            aboutGeneBean.setIconUrl(rsmBean.getAboutAncestryIcon());
            results.add(aboutGeneBean);

            //基因相似性
            BaseReportResultBean relationshipBean = new BaseReportResultBean(4);
            relationshipBean.setProjectName(context.getResources().getString(R.string.gene_relation));

            // -1 表示数据异常，-2 表示关系功能已关闭
            if (-1 != rsmBean.getRelationCount() && -1 != rsmBean.getFamilyCount()){
                if (-2 == rsmBean.getRelationCount()){
                    relationshipBean.setAncestryResult(context.getString(com.telririo.report.R.string.relation_off));
                }else {
                    relationshipBean.setAncestryResult(String.format(context.getResources().getString(com.telririo.report.R.string.relation_result) , rsmBean.getRelationCount() , rsmBean.getFamilyCount()));
                }
            }else {
                relationshipBean.setAncestryResult(AncestryListBean.RsmBean.FORMAT_ERROR_RESULT);
            }


            results.add(relationshipBean);

            //平均脸
            BaseReportResultBean averageFaceBean = new BaseReportResultBean(4);
            averageFaceBean.setProjectName(context.getResources().getString(R.string.average_face_title));
            // Average face and surname share the report_involved format string and differ only in
            // the count passed in.
            averageFaceBean.setAncestryResult(String.format(context.getResources().getString(R.string.report_involved) , rsmBean.getAverageFaceCount()));

            results.add(averageFaceBean);


            //遗传姓氏
            BaseReportResultBean surNameBean = new BaseReportResultBean(4);
            surNameBean.setProjectName(context.getResources().getString(R.string.surname));
            surNameBean.setAncestryResult(String.format(context.getResources().getString(R.string.report_involved) , rsmBean.getSurnameCount()));

            results.add(surNameBean);

        }

        return results;
    }

    /**
     * 解析一般项目部分
     */
    public List<BaseReportResultBean> parseReportList(Context context, ReportListBean.RsmBean rsmBean, boolean isNeander) {
        List<BaseReportResultBean> results = new ArrayList<>();

        List<ReportListBean.GeneReportBean>geneReports = rsmBean.getGeneReport();
        // A null or empty gene list returns an empty list, so the flat layout gets no header row
        // either.
        if (AppUtil.isCollectionEmpty(geneReports)) {
            return results;
        }

        // getResultConf() is dereferenced without a check, so the response must carry it. The flag
        // is only used in the flat branch.
        boolean descEmpty = TextUtils.isEmpty(rsmBean.getResultConf().getCategoryDesc());

        List<BaseReportResultBean> resultBeanList = new ArrayList<>();

        // Only the exact string "1" turns on per-row colours; anything else, including null, gives
        // status 0.
        boolean isColored = TextUtils.equals(rsmBean.getShowColor() ,"1");

        //此处分为有无小类的
        if (TextUtils.equals("group", rsmBean.getShowType()) || TextUtils.equals("subclass", rsmBean.getShowType())) {
            // If a colour fails to parse, setItemList throws before its final addAll, so
            // resultBeanList stays empty and this branch ends with no rows at all.
            try {
                setItemList(resultBeanList, geneReports, isColored);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            if (isNeander) {
                // The upload flag has to be copied onto the rows before setGroupData, which reads
                // isExamUploaded to mark group headers.
                setExamUpload(resultBeanList);
            }

            setGroupData(resultBeanList, rsmBean.getSubcategoryIconMap(), rsmBean.getSubcategoryDescList(), isNeander);
        } else {
            BaseReportResultBean projectTitleBean = new BaseReportResultBean(3);
            projectTitleBean.setProjectName(context.getResources().getString(R.string.report_project));
            projectTitleBean.setProjectResult(context.getResources().getString(com.telririo.report.R.string.report_result));
            results.add(projectTitleBean);
            try {
                // The header is dropped only when no row has a non-empty result and the category
                // description is non-empty. After a colour-parse exception the removal is skipped,
                // and the list holds just the header.
                if (!setItemList(resultBeanList, geneReports, isColored) && !descEmpty) {
                    results.remove(projectTitleBean);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        results.addAll(resultBeanList);

        return results;
    }
    private void setExamUpload(List<BaseReportResultBean> mCheckResults) {
        // Only rows whose attached bean is a GeneReportBean get the flag; other rows keep their
        // current value.
        if (!AppUtil.isCollectionEmpty(mCheckResults)) {
            for (BaseReportResultBean resultBean : mCheckResults) {
                if (resultBean.getBean() instanceof ReportListBean.GeneReportBean) {
                    ReportListBean.GeneReportBean bean = (ReportListBean.GeneReportBean) resultBean.getBean();
                    resultBean.setExamUploaded(bean.isExamUploaded());
                }
            }
        }
    }

    //按resultRank降序排序后，依次按新增、更新、普通、锁定分组加入列表
    private boolean  setItemList(List<BaseReportResultBean> itemList, List<ReportListBean.GeneReportBean> geneReportList, boolean isColored) throws IllegalArgumentException{
        //是否显示result字段

        boolean showResult = false;
        // Sorting happens in place, so the caller's geneReportList is reordered too. B is compared
        // against A to get descending order: ranks 1.5, 3, 2 become 3, 2, 1.5, and each bucket
        // below keeps this order.
        Collections.sort(geneReportList, (geneReportBeanA, geneReportBeanB) -> Float.compare(geneReportBeanB.getResultRank(), geneReportBeanA.getResultRank()));

        List<BaseReportResultBean> addList = new ArrayList<>();
        List<BaseReportResultBean> updateList = new ArrayList<>();
        List<BaseReportResultBean> normalList = new ArrayList<>();
        List<BaseReportResultBean> lockList = new ArrayList<>();

        for (int i = 0; i < geneReportList.size(); i++) {
            ReportListBean.GeneReportBean geneReportBean = geneReportList.get(i);
            BaseReportResultBean resultBean = new BaseReportResultBean(4);
            resultBean.setProjectName(geneReportBean.getDescription());
            resultBean.setProjectStatus(geneReportBean.getLabel());
            // The prefix and case id are joined into one key, which is the key ReddotCacheManager
            // checks for read state.
            resultBean.setCaseId(geneReportBean.getPrefix() + geneReportBean.getCaseId());
            resultBean.setBean(geneReportBean);
            resultBean.setCategoryChild(geneReportBean.getSubCategory());
            resultBean.setProjectResult(geneReportBean.getResult());
            resultBean.setThirdCategory(geneReportBean.getThirdCategory());
            resultBean.setLocked(geneReportBean.isLocked());

            if (isColored){
                // Color.parseColor throws IllegalArgumentException on an unparseable string. The
                // method rethrows it, which is why every caller wraps the call.
                resultBean.setResultStatus(Color.parseColor(geneReportBean.getColor()));
            }else {
                resultBean.setResultStatus(0);
            }

            // showResult becomes true as soon as any one row has a non-empty result.
            if (!TextUtils.isEmpty(resultBean.getProjectResult())) {
                showResult = true;
            }

            // An add or update item the user has already read goes to the normal bucket with its
            // status cleared. That keeps it out of updateCount in setDrugGroupData. Every item
            // keeps the server's lock, but only items that are neither add nor update are moved
            // to lockList.
            if (TextUtils.equals("add", resultBean.getProjectStatus())) {
                if (ReddotCacheManager.getInstance().isCaseReportRead(resultBean.getCaseId())) {
                    normalList.add(resultBean);
                    resultBean.setProjectStatus("");
                } else {
                    addList.add(resultBean);
                }
            } else if (TextUtils.equals("update", resultBean.getProjectStatus())) {
                if (ReddotCacheManager.getInstance().isCaseReportRead(resultBean.getCaseId())) {
                    normalList.add(resultBean);
                    resultBean.setProjectStatus("");
                } else {
                    updateList.add(resultBean);
                }
            } else {
                if (geneReportBean.isLocked()) {
                    lockList.add(resultBean);
                } else {
                    normalList.add(resultBean);
                }
            }
        }

        // Output order is unread add, unread update, normal (read add and update included), then
        // locked. For example: unread add X, read update Y, locked Z, plain W gives X, Y, W, Z,
        // with W and Y in rank order. Clearing the buckets afterwards does not touch itemList,
        // because addAll already copied the references.
        itemList.addAll(addList);
        itemList.addAll(updateList);
        itemList.addAll(normalList);
        itemList.addAll(lockList);
        addList.clear();
        updateList.clear();
        normalList.clear();
        lockList.clear();
        return showResult;
    }

    /**
     * The getters hand out the live fields, not copies. Changes the caller makes show up here
     * until the next parseDrugList call replaces the fields.
     */
    public LinkedHashMap<Integer , Integer> getTabItemIndexMap(){
        return mTabItemIndexMap;
    }

    public LinkedHashMap<String , List<BaseReportResultBean>> getSubclassMap(){
        return mSubclassMap;
    }

    public List<String> getDrugTabList(){
        return mDrugTabList;
    }
    /**
     * 加入组的表头，即IconUrl和CategoryName
     */
    private void setGroupData(List<BaseReportResultBean> results, List<ReportListBean.SubcategoryBean> subcategoryBeans, List<ReportListBean.SubcategoryDescBean> subcategoryDescBeans, boolean isExam) {
        // Group order follows subcategoryBeans, and that list is iterated without a null check. A
        // repeated name replaces the earlier header list but keeps the first position, because
        // LinkedHashMap.put does not reorder existing keys.
        LinkedHashMap<String, List<BaseReportResultBean>> subcategoryMap = new LinkedHashMap<>();
        for (ReportListBean.SubcategoryBean categoryBean : subcategoryBeans) {
            String subcategoryName = categoryBean.getSubCategoryName();
            if (TextUtils.isEmpty(subcategoryName)) {
                continue;
            }

            List<BaseReportResultBean> subcategoryList = new ArrayList<>();

            BaseReportResultBean categoryTitleBean = new BaseReportResultBean(2);
            categoryTitleBean.setProjectName(subcategoryName);
            categoryTitleBean.setIconUrl(categoryBean.getSubcategoryIconUrl());

            subcategoryList.add(categoryTitleBean);
            subcategoryMap.put(subcategoryName, subcategoryList);
        }

        if (subcategoryDescBeans != null) {
            for (ReportListBean.SubcategoryDescBean descBean : subcategoryDescBeans) {
                if (subcategoryMap.get(descBean.getSubCategoryName()) != null) {
                    // Each description goes to the group's header row at index 0. Names without a
                    // group are ignored.
                    subcategoryMap.get(descBean.getSubCategoryName()).get(0).setCategoryDesc(descBean.getSubCategoryDesc());
                }
            }
        }

        for (BaseReportResultBean resultBean : results) {
            // Only type 4 rows are grouped. A row whose categoryChild matches no subcategory is
            // dropped from the output.
            if (resultBean.getType() != 4) {
                continue;
            }

            List<BaseReportResultBean> subcategoryItemList = subcategoryMap.get(resultBean.getCategoryChild());
            if (subcategoryItemList != null) {
                BaseReportResultBean groupTitle = subcategoryItemList.get(0);
                // In exam mode, a single locked row locks its group header, and a single uploaded
                // row sets the header's exam group type to 2.
                if (isExam) {
                    if (resultBean.isLocked()) {
                        groupTitle.setLocked(true);
                    }
                    if (resultBean.isExamUploaded()) {
                        groupTitle.setExamGroupType(2);
                    }
                }
                subcategoryItemList.add(resultBean);
            }
        }
        // The caller's list is rebuilt in place. Groups holding only their header (size 1) are
        // left out.
        results.clear();
        Set<Map.Entry<String, List<BaseReportResultBean>>> set = subcategoryMap.entrySet();
        for (Map.Entry<String, List<BaseReportResultBean>> entry : set) {
            List<BaseReportResultBean> subcategoryList = entry.getValue();
            if (subcategoryList.size() > 1) {
                // A header still at 0 becomes 1, and every row in the group copies the header's
                // value. A group with one uploaded row is therefore 2 throughout; a group with
                // none is 1 throughout.
                if (isExam) {
                    BaseReportResultBean titleBean = subcategoryList.get(0);
                    if (titleBean.getExamGroupType() == 0) {
                        titleBean.setExamGroupType(1);
                    }
                    for (int i = 1; i < subcategoryList.size(); i++) {
                        subcategoryList.get(i).setExamGroupType(titleBean.getExamGroupType());
                    }
                }
                results.addAll(subcategoryList);
            }
        }
        subcategoryMap.clear();
    }

    /**
     * 解析药物列表部分
     */
    public List<BaseReportResultBean> parseDrugList(Context context, ReportListBean.RsmBean rsmBean) {
        List<BaseReportResultBean> results = new ArrayList<>();


        List<ReportListBean.GeneReportBean>geneReports = rsmBean.getGeneReport();
        // Returning early here skips setDrugGroupData, so the tab fields keep the previous call's
        // values, or stay null on a first call.
        if (AppUtil.isCollectionEmpty(geneReports)) {
            return results;
        }

        List<BaseReportResultBean> resultBeanList = new ArrayList<>();

        // A colour failure leaves resultBeanList empty. setDrugGroupData still runs and replaces
        // the tab fields with empty results.
        boolean isColored = TextUtils.equals(rsmBean.getShowColor() , "1");
        try {
            setItemList(resultBeanList, geneReports, isColored);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        setDrugGroupData(context, resultBeanList, rsmBean.getSubcategoryIconMap(), rsmBean.getSubcategoryDescList());

        results.addAll(resultBeanList);

        return results;
    }
    /**
     * 加入模糊分组
     */
    private void setDrugGroupData(Context context, List<BaseReportResultBean> results, List<ReportListBean.SubcategoryBean> subcategoryBeans, List<ReportListBean.SubcategoryDescBean> subcategoryDescBeans) {
        // drugPartMap holds one future tab per subcategory: a type 2 header followed by one entry
        // row per third category found in the results. The presenter fields are replaced here,
        // before any row is processed.
        LinkedHashMap<String, List<BaseReportResultBean>> drugPartMap = new LinkedHashMap<>();
        mSubclassMap = new LinkedHashMap<>();
        LinkedHashMap<String, ReportListBean.SubclassDescBean> subclassIconMap = new LinkedHashMap<>();

        // Third-category names get one running index across all subcategories, in order.
        // Subcategory A with thirds [p, q] and B with [r] give p=0, q=1, r=2. A repeated name
        // keeps the later index.
        Map<String , Integer> thirdNameMap = new LinkedHashMap<>();

        int count = 0;


        for (ReportListBean.SubcategoryBean categoryBean : subcategoryBeans) {
            String subcategoryName = categoryBean.getSubCategoryName();
            if (TextUtils.isEmpty(subcategoryName)) {
                continue;
            }

            List<BaseReportResultBean> subcategoryList = new ArrayList<>();

            BaseReportResultBean categoryTitleBean = new BaseReportResultBean(2);
            categoryTitleBean.setProjectName(subcategoryName);
            categoryTitleBean.setIconUrl(categoryBean.getSubcategoryIconUrl());

            subcategoryList.add(categoryTitleBean);
            drugPartMap.put(subcategoryName, subcategoryList);

            if (categoryBean.getThirdCategory() != null) {
                for (ReportListBean.SubcategoryBean thirdCategoryBean : categoryBean.getThirdCategory()) {
                    thirdNameMap.put(thirdCategoryBean.getSubCategoryName(), count);
                    count  += 1;
                }
            }

            // Built for every named subcategory, so subclassIconMap has the same keys as
            // drugPartMap. It holds the third-category descriptions used when the tabs are laid
            // out.
            ReportListBean.SubclassDescBean descBean = new ReportListBean.SubclassDescBean();
            descBean.setSubcategoryBeans(categoryBean.getThirdCategory());
            subclassIconMap.put(categoryBean.getSubCategoryName(), descBean);
        }

        if (subcategoryDescBeans != null) {
            for (ReportListBean.SubcategoryDescBean descBean : subcategoryDescBeans) {
                if (drugPartMap.get(descBean.getSubCategoryName()) != null) {
                    drugPartMap.get(descBean.getSubCategoryName()).get(0).setCategoryDesc(descBean.getSubCategoryDesc());
                }

                // Third-category descriptions are stored per subcategory, to be matched later
                // against entry rows by name.
                ReportListBean.SubclassDescBean subclassDescBean = subclassIconMap.get(descBean.getSubCategoryName());
                if (subclassDescBean != null) {
                    subclassDescBean.setSubcategoryDescBeans(descBean.getThirdCategory());
                }
            }
        }

        //整理按顺序好的添加到新的数据map
        mTabItemIndexMap = new LinkedHashMap<>();


        //按Third顺序排序
        Collections.sort(results, (resultBeanA, resultBeanB) -> {
            // Rows whose third category has no index sort after all indexed rows and compare
            // equal to each other.
            // Collections.sort is stable, so tied rows keep the resultRank order from setItemList.
            Integer indexA = thirdNameMap.get(resultBeanA.getThirdCategory());
            Integer indexB = thirdNameMap.get(resultBeanB.getThirdCategory());
            if (indexA == null || indexB == null){
                return indexA == null ? (indexB == null ? 0 : 1) : -1;
            }
            // With p=0 and r=2 as above, rows in r, p and an unindexed category sort to p, r, then
            // the unindexed one.
            return Integer.compare(indexA, indexB);
        });

        //大类不参与索引
        for (BaseReportResultBean resultBean : results) {
            // setItemList creates only type 4 rows, so for drug data this check skips nothing.
            if (resultBean.getType() != 4) {
                continue;
            }

            String thirdCategory = resultBean.getThirdCategory();
            //添加到已有数据中
            if (thirdCategory != null) {
                List<BaseReportResultBean> existList = mSubclassMap.get(thirdCategory);
                if (existList == null) {
                    List<BaseReportResultBean> newList = new ArrayList<>();
                    BaseReportResultBean titleBean = new BaseReportResultBean(3);
                    titleBean.setProjectName(context.getResources().getString(R.string.report_project));
                    titleBean.setProjectResult(context.getResources().getString(com.telririo.report.R.string.report_result));
                    titleBean.setSubclassProjectName(thirdCategory);

                    newList.add(titleBean);
                    newList.add(resultBean);


                    mSubclassMap.put(thirdCategory, newList);
                    BaseReportResultBean drugListBean = new BaseReportResultBean(4);
                    drugListBean.setProjectName(thirdCategory);
                    drugListBean.setThirdCategory(thirdCategory);
                    drugListBean.setDrugSubclass(true);

                    if (drugPartMap.get(resultBean.getCategoryChild()) != null) {
                        drugPartMap.get(resultBean.getCategoryChild()).add(drugListBean);
                    }
                } else {
                    existList.add(resultBean);
                }
            } else {
                // Rows without a third category share the "其他" list. If the first such row's
                // subcategory is unknown, a separate "其他" tab with its own type 2 header is
                // created, after all server subcategories.
                List<BaseReportResultBean> existList = mSubclassMap.get("其他");
                if (existList == null) {
                    List<BaseReportResultBean> newList = new ArrayList<>();
                    BaseReportResultBean titleBean = new BaseReportResultBean(3);
                    titleBean.setProjectName(context.getResources().getString(R.string.report_project));
                    titleBean.setProjectResult(context.getResources().getString(com.telririo.report.R.string.report_result));
                    titleBean.setSubclassProjectName("其他");

                    newList.add(titleBean);
                    newList.add(resultBean);

                    mSubclassMap.put("其他", newList);

                    BaseReportResultBean drugListBean = new BaseReportResultBean(4);
                    drugListBean.setProjectName("其他");
                    drugListBean.setThirdCategory("其他");
                    drugListBean.setDrugSubclass(true);

                    if (drugPartMap.get(resultBean.getCategoryChild()) != null) {
                        drugPartMap.get(resultBean.getCategoryChild()).add(drugListBean);
                    } else {
                        List<BaseReportResultBean> drugSubclassList = new ArrayList<>();
                        BaseReportResultBean drugSubBean = new BaseReportResultBean(2);
                        drugSubBean.setProjectName("其他");
                        drugSubclassList.add(drugSubBean);
                        drugSubclassList.add(drugListBean);

                        drugPartMap.put("其他", drugSubclassList);
                    }
                } else {
                    existList.add(resultBean);
                }
            }
        }

        // results is refilled with the rows each tab shows: its header and entry rows, not the
        // individual drug rows, which live in mSubclassMap.
        results.clear();
        mDrugTabList = new ArrayList<>();
        Set<Map.Entry<String, List<BaseReportResultBean>>> set = drugPartMap.entrySet();
        int tabCount = 0;
        int pageIndex = 0;
        for (Map.Entry<String, List<BaseReportResultBean>> entry : set) {
            List<BaseReportResultBean> subcategoryList = entry.getValue();

            // Tabs holding only a header are skipped and use up no tab number, so tab positions
            // stay consecutive.
            if (subcategoryList.size() > 1) {
                mTabItemIndexMap.put(tabCount, pageIndex);
                mDrugTabList.add(entry.getKey());
                tabCount += 1;

                BaseReportResultBean otherBean = null;
                // The last row named "其他" is moved to the end of its tab so the catch-all entry
                // shows after the named third categories.
                for (BaseReportResultBean resultBean : subcategoryList) {
                    if ("其他".equals(resultBean.getProjectName())) {
                        otherBean = resultBean;
                    }
                }

                if (otherBean != null) {
                    subcategoryList.remove(otherBean);
                    subcategoryList.add(otherBean);
                }
                ReportListBean.SubclassDescBean descBean = subclassIconMap.get(entry.getKey());
                List<ReportListBean.SubcategoryDescBean> descBeans = null;

                if (descBean != null) {
                    descBeans = descBean.getSubcategoryDescBeans();
                }

                for (BaseReportResultBean resultBean : subcategoryList) {
                    // The lookup is by display name, so any row in the tab, the header included,
                    // whose name matches an mSubclassMap key gets a count and a description.
                    List<BaseReportResultBean> beans = mSubclassMap.get(resultBean.getProjectName());

                    if (beans != null) {
                        int updateCount = 0;

                        for (BaseReportResultBean bean : beans) {
                            // Only unread changes count here. Rows unread add, read add and unread
                            // update give 2, because setItemList cleared the read row's status.
                            // The type 3 header has no status.
                            if (TextUtils.equals(bean.getProjectStatus(), "add") || TextUtils.equals(bean.getProjectStatus(), "update")) {
                                updateCount += 1;
                            }
                        }

                        resultBean.setUpdateCount(updateCount);

                        BaseReportResultBean newDescBean = null;
                        if (descBeans != null) {
                            for (ReportListBean.SubcategoryDescBean subcategoryDescBean : descBeans) {
                                if (TextUtils.equals(subcategoryDescBean.getSubCategoryName(), resultBean.getProjectName())) {
                                    // Only the first description with a matching name is used. It
                                    // is appended as a type 0 row after all rows of that third
                                    // category.
                                    newDescBean = new BaseReportResultBean(0);
                                    newDescBean.setThirdCategory(resultBean.getThirdCategory());
                                    newDescBean.setCategoryDesc(subcategoryDescBean.getSubCategoryDesc());
                                    break;
                                }
                            }
                        }

                        if (newDescBean != null) {
                            beans.add(newDescBean);
                        }
                    }
                    // pageIndex counts every row added to results, headers included. Tab A
                    // [header, p, q] and tab B [header, r] give mTabItemIndexMap 0→0 and 1→3.
                    pageIndex += 1;
                    results.add(resultBean);
                }
            }

        }
        drugPartMap.clear();

    }

    public void get_sidebar_window() {
        // The sidebar request passes no parameters. Only a bean with a non-null rsm reaches the
        // view; errors are logged and the view is never told.
        mBaseModel.getRepositoryManager().getApi(ReportGeneralApible.class)
                .get_sidebar_window()
                .subscribeOn(Schedulers.io())
                .compose(mIView.bindLife())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SidebarADBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SidebarADBean bean) {
                        if (mIView == null){
                            return;
                        }
                        if (bean.getRsm() != null){
                            mIView.updateData(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.i(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
