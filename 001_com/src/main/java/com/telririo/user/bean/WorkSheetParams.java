/*
 * Plain holder with public fields for a message, device details, a type name and image strings.
 */
package com.telririo.user.bean;

import java.util.List;

public class WorkSheetParams {

    public String message;
    public String mobile_model;
    public String mobile_sys_os;
    public String type_name;
    public List<String> image_list;
}
