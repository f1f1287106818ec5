/*
 * Immutable event, built by Utils.postStep and posted on EventBus, that carries today's step total
 * with the distance and calories already rounded from it.
 */
package com.garvevo.mylapp.footgold.eventbus.step;

/**
 * 计步事件：当天步数、距离（公里）、热量（卡）
 */
public class StepEvent {
    private int step;
    private double mDistance;
    private double mCalories;

    public StepEvent(int step, double distance, double calories) {
        this.step = step;
        this.mDistance = distance;
        this.mCalories = calories;
    }

    public int getStep() {
        return step;
    }

    public double getmDistance() {
        return mDistance;
    }

    public double getmCalories() {
        return mCalories;
    }
}
