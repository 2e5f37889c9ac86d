package com.example.sjt.user.model.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 余额类型是否显示（id 1-4 对应余额、红钻、黄钻、蓝钻）
 */
@Entity
public class Money {
    @Id
    private Long id;
    private boolean isVisibility;

    @Generated(hash = 177418536)
    public Money(Long id, boolean isVisibility) {
        this.id = id;
        this.isVisibility = isVisibility;
    }

    @Generated(hash = 177418537)
    public Money() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsVisibility() {
        return this.isVisibility;
    }

    public void setIsVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
    }
}
