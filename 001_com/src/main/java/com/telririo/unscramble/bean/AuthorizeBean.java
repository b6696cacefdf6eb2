/*
 * Gson response bean for an authorization check: the BaseBean fields plus an rsm object holding an
 * error type, a same-genotype count and the authorized genotype, all kept as strings.
 */
package com.telririo.unscramble.bean;

import com.google.gson.annotations.SerializedName;
import com.telririo.commonlibrary.basebean.BaseBean;

public class AuthorizeBean extends BaseBean {

    /**
     * rsm : {"error_type":"","same_genotype_count":"0","authorized_genotype":""}
     */

    private RsmBean rsm;
    /**
     * Has no SerializedName, so Gson can fill it only by its own field name, if the response
     * carries that key at all.
     */
    private boolean isProfessional;

    public RsmBean getRsm() {
        return rsm;
    }

    public void setRsm(RsmBean rsm) {
        this.rsm = rsm;
    }

    public boolean isProfessional() {
        return isProfessional;
    }

    public void setProfessional(boolean professional) {
        isProfessional = professional;
    }

    public static class RsmBean {
        /**
         * error_type :
         * same_genotype_count : 0
         * authorized_genotype :
         */

        @SerializedName("error_type")
        private String errorType;
        /**
         * The count arrives as a string, so callers must parse it before doing arithmetic; the
         * accessor spelling does not affect parsing, since Gson reads fields.
         */
        @SerializedName("same_genotype_count")
        private String genotypeCout;
        @SerializedName("authorized_genotype")
        private String authorizedGenotype;

        public String getErrorType() {
            return errorType;
        }

        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }

        public String getGenotypeCout() {
            return genotypeCout;
        }

        public void setGenotypeCout(String genotypeCout) {
            this.genotypeCout = genotypeCout;
        }

        public String getAuthorizedGenotype() {
            return authorizedGenotype;
        }

        public void setAuthorizedGenotype(String authorizedGenotype) {
            this.authorizedGenotype = authorizedGenotype;
        }
    }
}
