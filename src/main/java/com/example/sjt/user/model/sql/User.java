package com.example.sjt.user.model.sql;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户
 */
@Entity
public class User {
    @Id
    private Long id;
    private String name;

    @Generated(hash = 150585321)
    public User(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Generated(hash = 150585322)
    public User() {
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
}
