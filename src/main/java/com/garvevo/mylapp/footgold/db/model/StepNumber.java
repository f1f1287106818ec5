/*
 * Serializable bean of four int counters with plain getters and setters and no checks on the
 * values. Any field that is never set stays 0, including after deserialization of an object that
 * was saved before that field was set.
 */
package com.garvevo.mylapp.footgold.db.model;

import java.io.Serializable;

public class StepNumber implements Serializable {
    private int zongbishu;// 总得足点
    private int cengji;  //当前层级
    private int cengjibushu;//当前层级总步数
    private int jishu;  //计数

    public int getCengji() {
        return cengji;
    }
    public void setCengji(int cengji) {
        this.cengji = cengji;
    }
    public int getCengjibushu() {
        return cengjibushu;
    }
    public void setCengjibushu(int cengjibushu) {
        this.cengjibushu = cengjibushu;
    }
    public int getJishu() {
        return jishu;
    }
    public void setJishu(int jishu) {
        this.jishu = jishu;
    }

    public int getZongbishu() {
        return zongbishu;
    }
    public void setZongbishu(int zongbishu) {
        this.zongbishu = zongbishu;
    }
}
