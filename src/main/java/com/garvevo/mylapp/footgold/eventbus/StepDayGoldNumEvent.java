/*
 * Immutable event carrying a changed daily goal (num) together with the current step count, both
 * fixed at construction.
 */
package com.garvevo.mylapp.footgold.eventbus;

/**
 * 今日目标步数修改事件：目标步数、当前步数
 */
public class StepDayGoldNumEvent {
    private int num;
    private int step;

    public StepDayGoldNumEvent(int num, int step) {
        this.num = num;
        this.step = step;
    }

    public int getNum() {
        return num;
    }

    public int getStep() {
        return step;
    }
}
