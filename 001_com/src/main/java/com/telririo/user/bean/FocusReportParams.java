/*
 * Request bodies for the focus report calls. The base class carries only the barcode, and
 * HealthRisk adds a type. Both fields are final and public, so constructors set them once, and
 * Gson writes out the inherited barcode together with the subclass field.
 */
package com.telririo.user.bean;

public class FocusReportParams {
    public final String barcode;

    public FocusReportParams(String barcode) {
        this.barcode = barcode;
    }

    public static final class HealthRisk extends FocusReportParams {
        public final String type;

        /**
         * The barcode goes to super first, because the final base field can only be set by the
         * base constructor.
         */
        public HealthRisk(String barcode, String type) {
            super(barcode);
            this.type = type;
        }
    }
}
