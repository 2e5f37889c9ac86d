/*
 * One feedback category with its id and display name, filled by Gson and only read.
 */
package com.example.baselibrary.model.bean.userinfo;

//意见类型
public class GetIssTypes {

    /**
     * Id
     * Name
     */

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
