package com.example.sjt.user.movie.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * Reply to creating a movie voucher order; callers only read its status.
 */
public class TicketCreate extends BaseModel {
}
