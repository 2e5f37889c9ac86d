/*
 * Holds public description text and a list of child strings, read and written by direct field
 * access.
 */
package com.example.sjt.user.model;

import java.util.List;

public class FilterType {
    public String desc;
    
    public List<String> child;
    
}
