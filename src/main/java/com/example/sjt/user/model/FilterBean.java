/*
 * Holds one private name, with no constructor argument or accessor to reach it.
 */
package com.example.sjt.user.model;

public class FilterBean {

    private String name;
}
