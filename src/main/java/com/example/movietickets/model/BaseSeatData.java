/*
 * Extends SeatData with a seat code string, held until a caller reads it back.
 */
package com.example.movietickets.model;

import com.kokozu.widget.seatview.SeatData;

//获取座位码的中转站
public class BaseSeatData extends SeatData {
    String code;//座位码

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
