/*
 * Fills a vertical family-tree panel from a relation bean: four generation rows (grandparents,
 * parents, siblings with self, children) plus a wrapping block of friend rows. Each generation row
 * is handed the row below it once, at construction. setFamilyTree then picks people out of each
 * relation list by their English relation key and links them with setLover and setParent before
 * passing each list to its row. Missing relatives become fresh beans, so the tree always keeps its
 * shape. showLoading builds the same shape from empty beans for the rows' loading state.
 */
package com.telririo.explore.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.telririo.commonlibrary.utils.AppUtil;
import com.telririo.commonlibrary.utils.DensityUtil;
import com.telririo.explore.R;
import com.telririo.explore.bean.FamilyPersonBean;
import com.telririo.explore.bean.FamilyTreeBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyTreeView extends LinearLayout {
    private GeneGenerationView mGrandParentGgv;
    private GeneGenerationView mParentGgv;
    private GeneGenerationView mGenerationGgv;
    private GeneGenerationView mChildrenGgv;
    private LinearLayout mFriendsLl;
    /**
     * Read back through getCategory, which turns null into an empty string.
     */
    private String mCategory = "test";

    public FamilyTreeView(Context context) {
        this(context, null);
    }

    public FamilyTreeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyTreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        setPadding(0, DensityUtil.dip2px(context, 5), 0, DensityUtil.dip2px(context, 5));
        View root = LayoutInflater.from(context).inflate(R.layout.view_family_tree, this);
        mGrandParentGgv = root.findViewById(R.id.ggv_grandparent);
        mParentGgv = root.findViewById(R.id.ggv_parent);
        mGenerationGgv = root.findViewById(R.id.ggv_generation);
        mChildrenGgv = root.findViewById(R.id.ggv_children);
        mFriendsLl = root.findViewById(R.id.ll_friends);

        // Each row is given the row beneath it (grandparent → parent → own generation → children);
        // this wiring is done once here and is not redone by setFamilyTree.
        mGrandParentGgv.setChildView(mParentGgv);
        mParentGgv.setChildView(mGenerationGgv);
        mGenerationGgv.setChildView(mChildrenGgv);
    }

    public void setCategory(String category) {
        this.mCategory = category;
    }

    public String getCategory() {
        return mCategory == null ? "" : mCategory;
    }

    /**
     * Person lists are rebuilt on every call, and parent and lover links are set on the beans
     * passed in. zoomOut is handed unchanged to every row, friend rows included.
     */
    public void setFamilyTree(FamilyTreeBean.FamilyRelationBean data, boolean zoomOut, FamilyTreeBean.GeneProfileBean geneProfile) {
        // grandparents
        List<FamilyPersonBean> grandparentBeans = new ArrayList<>();
        // getPersonBean never returns null, so the setLover and setParent calls below work even
        // when a grandparent is absent from the data.
        FamilyPersonBean paternalGrandfather = getPersonBean(data.getGrandparents(), "paternalGrandfather");
        FamilyPersonBean paternalGrandmother = getPersonBean(data.getGrandparents(), "paternalGrandmother");
        FamilyPersonBean grandfather = getPersonBean(data.getGrandparents(), "grandfather");
        FamilyPersonBean grandmother = getPersonBean(data.getGrandparents(), "grandmother");
        paternalGrandfather.setLover(paternalGrandmother);
        grandfather.setLover(grandmother);

        grandparentBeans.add(paternalGrandfather);
        grandparentBeans.add(paternalGrandmother);
        grandparentBeans.add(grandfather);
        grandparentBeans.add(grandmother);
        mGrandParentGgv.setPersonList(grandparentBeans, zoomOut);

        // parents
        List<FamilyPersonBean> parentBeans = new ArrayList<>();

        FamilyPersonBean father = getPersonBean(data.getParents(), "father");
        FamilyPersonBean mother = getPersonBean(data.getParents(), "mother");
        father.setLover(mother);
        // Father hangs off the paternal grandfather and mother off the other grandfather, linking
        // each parent to one side of the row above.
        father.setParent(paternalGrandfather);
        mother.setParent(grandfather);

        parentBeans.add(father);
        parentBeans.add(mother);
        mParentGgv.setPersonList(parentBeans, zoomOut);

        // generation
        List<FamilyPersonBean> generationBeans = new ArrayList<>();

        FamilyPersonBean partner = getPersonBean(data.getSiblings(), "partner");
        FamilyPersonBean self = getPersonBean(data.getSiblings(), "self");
        partner.setLover(self);
        self.setParent(father);
        // Only self takes the profile's unique id and head image; the sibling entry for self is
        // otherwise used as found.
        if (geneProfile != null) {
            self.setUniqueId(geneProfile.getUniqueId());
            self.setGeneHeadUrl(geneProfile.getGeneHeadUrl());
        }
        List<FamilyPersonBean> brotherSister = data.getBrothersister();
        for (FamilyPersonBean personBean : brotherSister) {
            personBean.setParent(father);
        }

        // Passing null always yields a new bean keyed "brothersister"; it is appended last and
        // parented to the father like the real siblings.
        FamilyPersonBean addSibling = getPersonBean(null, "brothersister");
        addSibling.setParent(father);
        generationBeans.add(partner);
        generationBeans.add(self);
        generationBeans.addAll(brotherSister);
        generationBeans.add(addSibling);
        mGenerationGgv.setPersonList(generationBeans, zoomOut);

        // children
        List<FamilyPersonBean> childBeans = new ArrayList<>();

        List<FamilyPersonBean> childrens = data.getChildrens();
        for (FamilyPersonBean personBean : childrens) {
            personBean.setParent(self);
        }
        // Same pattern as siblings: a trailing "childrens" bean after the real children, all
        // parented to self.
        FamilyPersonBean child = getPersonBean(null, "childrens");
        child.setParent(self);
        childBeans.addAll(childrens);
        childBeans.add(child);
        mChildrenGgv.setPersonList(childBeans, zoomOut);

        //friends
        List<FamilyPersonBean> friendBeans = new ArrayList<>();
        friendBeans.addAll(data.getFriends());
        // A "friends" bean is appended, so the list always has at least one entry and at least one
        // row is built.
        friendBeans.add(getPersonBean(null, "friends"));
        mFriendsLl.removeAllViews();
        int size = friendBeans.size();
        // Friends are laid out four per row. Example: 6 friends plus the appended bean gives size
        // 7, count 1, so one full row of indexes 0–3, then the remainder block adds a row with
        // indexes 4–6.
        int count = size / 4;
        for (int i = 0; i < count; i++) {
            GeneGenerationView ggv = new GeneGenerationView(getContext());
            mFriendsLl.addView(ggv);
            ggv.setPersonList(friendBeans.subList(i * 4, (i + 1) * 4), zoomOut);
            // Every friend row after the first gets setTopDis(0); the first keeps its default.
            if (mFriendsLl.getChildCount() > 1) {
                ggv.setTopDis(0);
            }
        }

        if (size % 4 != 0) {
            GeneGenerationView ggv = new GeneGenerationView(getContext());
            mFriendsLl.addView(ggv);
            ggv.setPersonList(friendBeans.subList(count * 4, size), zoomOut);
            if (mFriendsLl.getChildCount() > 1) {
                ggv.setTopDis(0);
            }
        }
    }

    /**
     * Returns the first bean in the list whose English relation equals returnType, marking it with
     * setSelf when that key is "self". An empty list, or no match, gives a new bean built from
     * returnType, so callers never receive null.
     */
    private FamilyPersonBean getPersonBean(List<FamilyPersonBean> orignData, String returnType) {
        if (AppUtil.isCollectionEmpty(orignData)) {
            return new FamilyPersonBean(returnType);
        }
        for (FamilyPersonBean data : orignData) {
            if (TextUtils.equals(data.getRelationEn(), returnType)) {
                if (TextUtils.equals(data.getRelationEn(), "self")) {
                    data.setSelf();
                }
                return data;
            }
        }
        return new FamilyPersonBean(returnType);
    }

    /**
     * Mirrors setFamilyTree's shape with unkeyed beans sent to setLoading: 4 grandparents, 2
     * parents, partner, self and 2 more in the generation row, 3 children, and one friend row
     * holding one bean. The same lover and parent links are set, so the rows can draw connections
     * while loading.
     */
    public void showLoading() {
        List<FamilyPersonBean> grandparentBeans = new ArrayList<>();
        FamilyPersonBean paternalGrandfather = new FamilyPersonBean();
        FamilyPersonBean paternalGrandmother = new FamilyPersonBean();
        FamilyPersonBean grandfather = new FamilyPersonBean();
        FamilyPersonBean grandmother = new FamilyPersonBean();
        paternalGrandfather.setLover(paternalGrandmother);
        grandfather.setLover(grandmother);

        grandparentBeans.add(paternalGrandfather);
        grandparentBeans.add(paternalGrandmother);
        grandparentBeans.add(grandfather);
        grandparentBeans.add(grandmother);
        mGrandParentGgv.setLoading(grandparentBeans);

        List<FamilyPersonBean> parentBeans = new ArrayList<>();
        FamilyPersonBean father = new FamilyPersonBean();
        FamilyPersonBean mother = new FamilyPersonBean();
        father.setLover(mother);
        father.setParent(paternalGrandfather);
        mother.setParent(grandfather);

        parentBeans.add(father);
        parentBeans.add(mother);
        mParentGgv.setLoading(parentBeans);

        List<FamilyPersonBean> generationBeans = new ArrayList<>();

        FamilyPersonBean partner = new FamilyPersonBean();
        FamilyPersonBean self = new FamilyPersonBean();
        partner.setLover(self);
        self.setParent(father);
        FamilyPersonBean addTemp = new FamilyPersonBean();
        FamilyPersonBean addTemp2 = new FamilyPersonBean();
        addTemp.setParent(father);
        addTemp2.setParent(father);
        generationBeans.add(partner);
        generationBeans.add(self);
        generationBeans.add(addTemp);
        generationBeans.add(addTemp2);
        mGenerationGgv.setLoading(generationBeans);

        List<FamilyPersonBean> childBeans = new ArrayList<>();

        FamilyPersonBean addOne = new FamilyPersonBean();
        FamilyPersonBean addTwo = new FamilyPersonBean();
        FamilyPersonBean addThree = new FamilyPersonBean();
        addOne.setParent(self);
        addTwo.setParent(self);
        addThree.setParent(self);
        childBeans.add(addOne);
        childBeans.add(addTwo);
        childBeans.add(addThree);
        mChildrenGgv.setLoading(childBeans);

        List<FamilyPersonBean> friendBeans = new ArrayList<>();
        // The friend block is emptied first so only this single placeholder row remains, whatever
        // setFamilyTree had added.
        GeneGenerationView ggv = new GeneGenerationView(getContext());
        friendBeans.add(new FamilyPersonBean());
        ggv.setLoading(friendBeans);
        mFriendsLl.removeAllViews();
        mFriendsLl.addView(ggv);
    }
}
