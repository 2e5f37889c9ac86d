/*
 * Empty class used as the element type of the comment-list response.
 */
package com.example.baselibrary.model.bean.winebuybean;

public class CommentList {
}
