package com.example.baselibrary.model.bean.movietticket;

//取消电影票订单
public class CancelOrderCinemaTicket {
}
