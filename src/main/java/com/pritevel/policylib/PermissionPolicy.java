/*
 * Serializable data holder for one permission entry; only its title, description text and icon
 * resource id are read, by PolicyAdapter rows.
 */
package com.pritevel.policylib;

import java.io.Serializable;

public class PermissionPolicy implements Serializable {
    private int id;
    private String title;
    private String des;
    private String[] permission;
    private int icon;
    private boolean request;

    public String getDes() {
        return des;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
