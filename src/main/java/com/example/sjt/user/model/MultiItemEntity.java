/*
 * Lets an implementing class report an int item type through getItemType.
 */
package com.example.sjt.user.model;

public interface MultiItemEntity {
    int getItemType();
}
