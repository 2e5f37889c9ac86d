package com.example.sjt.user.model.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 搜索历史
 */
@Entity
public class SearchResult {
    @Id
    private Long id;
    private String name;
    private Long shopid;

    @Generated(hash = 107146935)
    public SearchResult(Long id, String name, Long shopid) {
        this.id = id;
        this.name = name;
        this.shopid = shopid;
    }

    @Generated(hash = 107146936)
    public SearchResult() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getShopid() {
        return this.shopid;
    }

    public void setShopid(Long shopid) {
        this.shopid = shopid;
    }
}
