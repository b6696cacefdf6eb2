/*
 * One sample record: a barcode, a name, a status code, a bound time and a forbidden flag held as
 * an int. It has getters only, so its fields are filled by reflection, and absent numbers read as
 * 0.
 */
package com.telririo.user.bean;

public class SampleInfoBean {
    private String barcode;
    private String name;
    private int process_status;
    private long bound_time;
    private int forbidden;

    public String getBarcode() {
        return barcode;
    }

    public String getName() {
        return name;
    }

    public int getProcess_status() {
        return process_status;
    }

    public long getBound_time() {
        return bound_time;
    }

    public int getForbidden() {
        return forbidden;
    }
}
