/*
 * Wraps either a relationship entry or a gene-data entry from FindRelationBean behind one set of
 * getters, so both kinds of row can be shown the same way. The constructor used fixes type to
 * OTHER or SELF for the life of the object. Each getter branches on type to read the matching
 * bean, and the other bean field stays null.
 */
package com.telririo.explore.bean;

import com.telririo.commonlibrary.BaseApplication;
import com.telririo.explore.R;

public class RelationModel {
    public final static int OTHER = 1;
    public final static int SELF = 2;
    private FindRelationBean.RelationshipBean relationshipBean;
    private FindRelationBean.GeneDataBean geneDataBean;

    private int type;

    /**
     * The bean must not be null, because every getter on an OTHER model dereferences it without a
     * check; the same holds for the SELF constructor below.
     */
    public RelationModel(FindRelationBean.RelationshipBean relationshipBean) {
        this.relationshipBean = relationshipBean;
        type = OTHER;
    }

    public RelationModel(FindRelationBean.GeneDataBean geneDataBean) {
        this.geneDataBean = geneDataBean;
        type = SELF;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        if (type == OTHER)
            return relationshipBean.getName();
        else
            return geneDataBean.getName();
    }

    public String getUserName() {
        if (type == OTHER)
            return relationshipBean.getUserName();
        else
            return "";
    }

    public String getAvatarUrl() {
        if (type == OTHER)
            return relationshipBean.getGeneHeadUrl();
        else
            return geneDataBean.getAvatarUrl();
    }

    /**
     * For OTHER, a degree of 2 or less uses one fixed string, and a larger degree is passed as a
     * format argument, so degree 3 yields relation_explain filled with 3. SELF always yields the
     * same-account string.
     */
    public String getRelation() {
        if (type == OTHER) {
            if (relationshipBean.getDegreeOfRelationship() <= 2)
                return BaseApplication.getInstance().getString(R.string.two_relation_explain);
            else
                return BaseApplication.getInstance().getString(R.string.relation_explain,
                        relationshipBean.getDegreeOfRelationship());
        } else {
            return BaseApplication.getInstance().getString(R.string.under_the_same_account);
        }
    }

    public String getUniqueId() {
        if (type == OTHER) {
            return relationshipBean.getUniqueId();
        } else {
            return geneDataBean.getUniqueId();
        }
    }
}
