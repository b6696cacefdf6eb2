// Stand-in for the Qiyu customer-service SDK
// (com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry): the SDK's request for
// permissions in one scene.
package com.qiyukf.unicorn.api.event.entry;

import java.util.List;

public class RequestPermissionEventEntry {

    private int scenesType;
    private List<String> permissionList;

    public int getScenesType() {
        return scenesType;
    }

    public List<String> getPermissionList() {
        return permissionList;
    }
}
